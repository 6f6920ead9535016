/*
 * Base entity whose movement is damped by its surroundings and which takes no fall damage. travel
 * applies the input acceleration, moves, then multiplies motion by 0.8 in water, 0.5 in lava, or
 * by a friction value on land or in air. After moving, it eases a limb-swing value toward the
 * horizontal distance covered and adds that value to distanceWalked.
 */
package unnamed;

public abstract class FluidMob extends Entity {

    public FluidMob(World world) {
        super(world);
    }

    @Override
    protected void updateFallDamage(float distance) {}

    @Override
    public void travel(float walk, float strafe) {

        // Swimming in water
        if (this.isInWater()) {
            this.moveFlying(walk, strafe, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.800000011920929D;
            this.motionY *= 0.800000011920929D;
            this.motionZ *= 0.800000011920929D;
        }

        else if (this.isInLava())
        {
            this.moveFlying(walk, strafe, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.5D;
            this.motionY *= 0.5D;
            this.motionZ *= 0.5D;
        }

        else {
            // 0.91 is the airborne value; on the ground it starts at 0.546 and becomes 0.91 times
            // a value of the block below whenever that block id is positive.
            float friction = 0.91F;

            if (this.onGround)
            {
                friction = 0.54600006F;
                int blockId = worldObj.getBlockId(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.boundingBox.minY) - 1, MathHelper.floorDouble(this.posZ));

                if (blockId > 0)
                {
                    friction = Block.blocksList[blockId].blockLightOpacity * 0.91F;
                }
            }

            // Ground acceleration scales inversely with the cube of friction: 0.546 cubed is about
            // 0.16277, so the default gives accelFactor about 1 and acceleration 0.1, and lower
            // friction gives larger acceleration.
            float accelFactor = 0.16277136F / (friction * friction * friction);
            float acceleration;

            if (this.onGround)
                acceleration = 0.1F * accelFactor;
            else
                acceleration = 0.02F;

            this.moveFlying(walk, strafe, acceleration);
            // Friction is reset and recomputed the same way before the move, because the value
            // above was used only for acceleration.
            friction = 0.91F;

            if (this.onGround)
            {
                friction = 0.54600006F;
                int blockId = worldObj.getBlockId(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.boundingBox.minY) - 1, MathHelper.floorDouble(this.posZ));

                if (blockId > 0)
                {
                    friction = Block.blocksList[blockId].blockLightOpacity * 0.91F;
                }
            }
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= friction;
            this.motionY *= friction;
            this.motionZ *= friction;
        }

        this.prevSwing = this.swing;
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        // Takes the horizontal distance moved this tick times 4, capped at 1; moving 0.1 gives
        // 0.4.
        float swingAmount = MathHelper.sqrtDouble(dx * dx + dz * dz) * 4.0F;

        if (swingAmount > 1.0F)
        {
            swingAmount = 1.0F;
        }

        // Moves swing 40% of the way toward that amount each tick, so from 0 it rises to 0.16 in
        // the example above.
        this.swing += (swingAmount - this.swing) * 0.4F;
        this.distanceWalked += this.swing;
    }

    @Override
    public boolean canFly() {
        return false;
    }

}
