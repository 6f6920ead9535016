/*
 * Spawns a tiny white particle thrown upward at 0.1 to 0.3 that falls with gravity 0.06 and loses
 * 2% of its speed per tick. It is removed when its lifetime runs out, with even odds on each tick
 * it spends on the ground, or when it sinks below the surface of a liquid or solid block.
 */
package unnamed;

// Small falling particle that disappears on landing or inside liquid and solid blocks
public class WaterSplashParticle2 extends Particle {
    public WaterSplashParticle2(World world, double x, double y, double z) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        // Keeps 30% of whatever horizontal motion the base constructor set.
        this.motionX *= 0.30000001192092896D;
        this.motionY = (float) Math.random() * 0.2F + 0.1F;
        this.motionZ *= 0.30000001192092896D;
        this.red = 1.0F;
        this.green = 1.0F;
        this.blue = 1.0F;
        this.setTextureIndex(19 + this.rand.nextInt(4));
        this.setSize(0.01F, 0.01F);
        this.gravity = 0.06F;
        // 8 divided by a value from 0.2 to 1.0 gives 8 to 40 ticks; a roll of 0.3 gives 8 / 0.44,
        // which truncates to 18.
        this.lifetime2 = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY -= (double) this.gravity;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9800000190734863D;
        this.motionY *= 0.9800000190734863D;
        this.motionZ *= 0.9800000190734863D;
        if (this.lifetime2-- <= 0) {
            this.setDead();
        }

        if (this.onGround) {
            if (Math.random() < 0.5D) {
                this.setDead();
            }

            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }

        Material material = this.worldObj.getBlockMaterial(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ));
        if (material.isLiquid() || material.isSolid()) {
            // The surface is the top of the block minus the height getLiquidHeight returns for the
            // block's data, and the particle dies once it is below that level.
            double surfaceY = (double) (MathHelper.floorDouble(this.posY) + 1) - MathUtil.getLiquidHeight(this.worldObj.getBlockData(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ)));
            if (this.posY < surfaceY) {
                this.setDead();
            }
        }

    }
}
