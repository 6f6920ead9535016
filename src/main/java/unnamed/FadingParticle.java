package unnamed;

public class FadingParticle extends Particle {
    float initialScale;

    public FadingParticle(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z, velocityX, velocityY, velocityZ, 1.0F);
    }

    public FadingParticle(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, float scale) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.motionX *= 0.10000000149011612D;
        this.motionY *= 0.10000000149011612D;
        this.motionZ *= 0.10000000149011612D;
        this.motionX += velocityX * 0.4D;
        this.motionY += velocityY * 0.4D;
        this.motionZ += velocityZ * 0.4D;
        float brightness = (float) (Math.random() * 0.30000001192092896D + 0.6000000238418579D);
        this.red = brightness;
        this.green = brightness;
        this.blue = brightness;
        this.particleScale *= 0.75F;
        this.particleScale *= scale;
        this.initialScale = this.particleScale;
        this.lifetime2 = (int) (6.0D / (Math.random() * 0.8D + 0.6D));
        this.lifetime2 = (int) ((float) this.lifetime2 * scale);
        this.isImmobile = false;
        this.setTextureIndex(65);
        this.onUpdate();
    }

    @Override
    public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
        float fade = ((float) this.age + partialTicks) / (float) this.lifetime2 * 32.0F;
        if (fade < 0.0F) {
            fade = 0.0F;
        }

        if (fade > 1.0F) {
            fade = 1.0F;
        }

        this.particleScale = this.initialScale * fade;
        super.renderParticle(tessellator, partialTicks, rotX, rotXZ, rotZ, rotYZ, rotXY);
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        if (this.age++ >= this.lifetime2) {
            this.setDead();
        }

        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.green = (float) ((double) this.green * 0.96D);
        this.blue = (float) ((double) this.blue * 0.9D);
        this.motionX *= 0.699999988079071D;
        this.motionY *= 0.699999988079071D;
        this.motionZ *= 0.699999988079071D;
        this.motionY -= 0.019999999552965164D;
        if (this.onGround) {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }

    }
}
