package unnamed;

public class SplashParticle extends Particle {

    public SplashParticle(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.red = this.green = this.blue = 1.0F;
        this.setTextureIndex(32);
        this.setSize(0.02F, 0.02F);
        this.particleScale *= this.rand.nextFloat() * 0.6F + 0.2F;
        this.motionX = velocityX * 0.20000000298023224D + (double) ((float) (Math.random() * 2.0D - 1.0D) * 0.02F);
        this.motionY = velocityY * 0.20000000298023224D + (double) ((float) (Math.random() * 2.0D - 1.0D) * 0.02F);
        this.motionZ = velocityZ * 0.20000000298023224D + (double) ((float) (Math.random() * 2.0D - 1.0D) * 0.02F);
        this.lifetime2 = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY += 0.002D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.8500000238418579D;
        this.motionY *= 0.8500000238418579D;
        this.motionZ *= 0.8500000238418579D;
        if (this.worldObj.getBlockMaterial(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ)) != Material.DARK_BLUE_LIQUID) {
            this.setDead();
        }

        if (this.lifetime2-- <= 0) {
            this.setDead();
        }

    }
}
