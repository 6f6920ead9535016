/*
 * Builds a small particle that takes a block's texture and tint. The constructor picks the texture
 * from the block's side 0 with the given metadata, takes gravity from the block's slipperiness,
 * and starts gray at 0.6 per channel at half scale. applyColorMultiplier can then tint it from the
 * block's colour at a world position, and renderParticle draws a camera-facing quad cut from part
 * of the block's tile.
 */
package unnamed;

// Particle textured with a block's texture
public class BlockDustParticle extends Particle {
    private Block block;

    public BlockDustParticle(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, Block block, int side, int metadata) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.block = block;
        // The side argument is not used, so the texture always comes from side 0 with the given
        // metadata.
        this.setTextureIndex(block.getBlockTextureFromSideAndMetadata(0, metadata));
        this.gravity = block.slipperiness;
        this.blue = this.green = this.red = 0.6F;
        this.particleScale /= 2.0F;
    }

    /**
     * Scales each channel by the matching byte of the packed RGB value, so a multiplier of
     * 0x80FF00 turns 0.6 gray into red about 0.30, green 0.6 and blue 0. Air keeps its colour, and
     * this is returned so the call can be chained.
     */
    public BlockDustParticle applyColorMultiplier(int x, int y, int z) {
        if (this.block == Block.air) {
            return this;
        } else {
            int color = this.block.colorMultiplier(this.worldObj, x, y, z);
            this.red *= (float) (color >> 16 & 255) / 255.0F;
            this.green *= (float) (color >> 8 & 255) / 255.0F;
            this.blue *= (float) (color & 255) / 255.0F;
            return this;
        }
    }

    @Override
    public int getFXLayer() {
        return 1;
    }

    @Override
    public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotY, float rotZ, float rotXY, float rotXZ) {
        // The texture index is a cell in a 16x16 grid, with column index % 16 and row index / 16,
        // and offset/4 moves the start inside that cell. Index 35 with offset 2 gives minU = (3 +
        // 0.5) / 16. The span added for the max is a little under 1/64.
        float minU = ((float) (this.getTextureIndex() % 16) + this.textureOffsetU / 4.0F) / 16.0F;
        float maxU = minU + 0.015609375F;
        float minV = ((float) (this.getTextureIndex() / 16) + this.textureOffsetV / 4.0F) / 16.0F;
        float maxV = minV + 0.015609375F;
        float size = 0.1F * this.particleScale;
        // Blends the last and current tick by partialTicks, then subtracts the interp origin so
        // the vertices are relative to the view.
        float renderX = (float) (this.prevPosX + (this.posX - this.prevPosX) * (double) partialTicks - interpPosX);
        float renderY = (float) (this.prevPosY + (this.posY - this.prevPosY) * (double) partialTicks - interpPosY);
        float renderZ = (float) (this.prevPosZ + (this.posZ - this.prevPosZ) * (double) partialTicks - interpPosZ);
        float brightness = 1.0F;
        tessellator.setColor(brightness * this.red, brightness * this.green, brightness * this.blue);
        // Each corner steps out from the centre by size along the camera rotation vectors, and V
        // is flipped so the lower corners take maxV.
        tessellator.addVertexWithUV((double) (renderX - rotX * size - rotXY * size), (double) (renderY - rotY * size), (double) (renderZ - rotZ * size - rotXZ * size), (double) minU, (double) maxV);
        tessellator.addVertexWithUV((double) (renderX - rotX * size + rotXY * size), (double) (renderY + rotY * size), (double) (renderZ - rotZ * size + rotXZ * size), (double) minU, (double) minV);
        tessellator.addVertexWithUV((double) (renderX + rotX * size + rotXY * size), (double) (renderY + rotY * size), (double) (renderZ + rotZ * size + rotXZ * size), (double) maxU, (double) minV);
        tessellator.addVertexWithUV((double) (renderX + rotX * size - rotXY * size), (double) (renderY - rotY * size), (double) (renderZ + rotZ * size - rotXZ * size), (double) maxU, (double) maxV);
    }
}
