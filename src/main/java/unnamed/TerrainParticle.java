package unnamed;

public class TerrainParticle extends Particle {

    public TerrainParticle(World world, double x, double y, double z, Item item) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.setTextureIndex(item.getIconFromDamage(0));
        this.red = this.green = this.blue = 1.0F;
        this.gravity = Block.snow.slipperiness;
        this.particleScale /= 2.0F;
    }

    public TerrainParticle(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, Item item) {
        this(world, x, y, z, item);
        this.motionX *= 0.10000000149011612D;
        this.motionY *= 0.10000000149011612D;
        this.motionZ *= 0.10000000149011612D;
        this.motionX += velocityX;
        this.motionY += velocityY;
        this.motionZ += velocityZ;
    }

    @Override
    public int getFXLayer() {
        return 2;
    }

    @Override
    public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
        float minU = ((float) (this.getTextureIndex() % 16) + this.textureOffsetU / 4.0F) / 16.0F;
        float maxU = minU + 0.015609375F;
        float minV = ((float) (this.getTextureIndex() / 16) + this.textureOffsetV / 4.0F) / 16.0F;
        float maxV = minV + 0.015609375F;
        float size = 0.1F * this.particleScale;
        float renderX = (float) (this.prevPosX + (this.posX - this.prevPosX) * (double) partialTicks - interpPosX);
        float renderY = (float) (this.prevPosY + (this.posY - this.prevPosY) * (double) partialTicks - interpPosY);
        float renderZ = (float) (this.prevPosZ + (this.posZ - this.prevPosZ) * (double) partialTicks - interpPosZ);
        float brightness = 1.0F;
        tessellator.setColorOpaque(brightness * this.red, brightness * this.green, brightness * this.blue);
        tessellator.addVertexWithUV(renderX - rotX * size - rotYZ * size, renderY - rotXZ * size, renderZ - rotZ * size - rotXY * size, minU, maxV);
        tessellator.addVertexWithUV(renderX - rotX * size + rotYZ * size, renderY + rotXZ * size, renderZ - rotZ * size + rotXY * size, minU, minV);
        tessellator.addVertexWithUV(renderX + rotX * size + rotYZ * size, renderY + rotXZ * size, renderZ + rotZ * size + rotXY * size, maxU, minV);
        tessellator.addVertexWithUV(renderX + rotX * size - rotYZ * size, renderY - rotXZ * size, renderZ + rotZ * size - rotXY * size, maxU, maxV);
    }
}
