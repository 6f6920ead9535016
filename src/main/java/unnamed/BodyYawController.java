/*
 * Keeps a living entity's body yaw in step with how it moves. Once the entity has moved
 * horizontally, body yaw snaps to rotationYaw and head yaw is kept within 75 degrees of it. While
 * the entity stands still, body yaw turns toward head yaw within a limit that shrinks after ten
 * quiet ticks.
 */
package unnamed;

/**
 * Body yaw controller.
 */
public class BodyYawController {

    private EntityLivingBase entity;

    /**
     * Counts consecutive still ticks in which head yaw stayed within 15 degrees of lastYaw.
     */
    private int stillTicks = 0;

    private float lastYaw = 0.0F;

    public BodyYawController(EntityLivingBase entityLiving) {
        entity = entityLiving;
    }

    public void update() {
        double dx = entity.posX - entity.prevPosX;
        double dz = entity.posZ - entity.prevPosZ;

        if (dx * dx + dz * dz > 2.500000277905201E-7D) {
            entity.bodyYaw = entity.rotationYaw;
            entity.headYaw = approachAngle(entity.bodyYaw, entity.headYaw, 75.0F);

            lastYaw = entity.headYaw;
            stillTicks = 0;
        } else {
            float maximum = 75.0F;

            if (Math.abs(entity.headYaw - lastYaw) > 15.0F) {
                stillTicks = 0;
                lastYaw = entity.headYaw;
            } else {
                ++stillTicks;

                if (stillTicks > 10) {
                    // From the eleventh quiet tick the limit drops by 7.5 degrees per tick. For
                    // example, stillTicks 15 gives (1 - 0.5) * 75 = 37.5, and from 20 on the limit
                    // is 0, so body yaw equals head yaw.
                    maximum = Math.max(1.0F - (float) (stillTicks - 10) / 10.0F, 0.0F) * 75.0F;
                }
            }

            entity.bodyYaw = approachAngle(entity.headYaw, entity.bodyYaw, maximum);
        }
    }

    /**
     * Returns the angle nearest target that lies within value degrees of base. For example, base
     * 0, target 100, value 75 wraps the gap to -100, clamps it to -75 and returns 75.
     */
    private float approachAngle(float base, float target, float value) {
        float f3 = MathHelper.wrapDegrees(base - target);

        if (f3 < -value) {
            f3 = -value;
        }

        if (f3 >= value) {
            f3 = value;
        }

        return base - f3;
    }
}
