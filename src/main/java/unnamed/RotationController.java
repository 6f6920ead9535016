/*
 * Turns a living entity's head toward a point. setTarget records the point and per-call step
 * limits; update uses them once and clears the flag, so tracking needs a new setTarget before each
 * update. Without a target, head yaw returns toward body yaw by at most 10 degrees per call.
 */
package unnamed;

/**
 * Rotation controller.
 */
public class RotationController {

    private EntityLivingBase entity;

    private float maxYawStep;

    private float maxPitchStep;

    private boolean hasTarget = false;

    private double targetX;

    private double targetY;

    private double targetZ;

    public RotationController(EntityLivingBase entityLiving) {
        entity = entityLiving;
    }

    public void setTarget(Entity entity, float maxYawStep, float maxPitchStep) {
        targetX = entity.posX;

        // Living targets are aimed at eye level; other entities at the vertical middle of their
        // bounding box.
        if (entity instanceof EntityLivingBase) {
            targetY = entity.posY + entity.getEyeHeight();
        } else {
            targetY = (entity.boundingBox.minY + entity.boundingBox.maxY) / 2.0D;
        }

        targetZ = entity.posZ;

        this.maxYawStep = maxYawStep;
        this.maxPitchStep = maxPitchStep;

        hasTarget = true;
    }

    public void setTarget(double x, double y, double z, float maxYawStep, float maxPitchStep) {
        targetX = x;
        targetY = y;
        targetZ = z;

        this.maxYawStep = maxYawStep;
        this.maxPitchStep = maxPitchStep;

        hasTarget = true;
    }

    /**
     * Rotates pitch and head yaw towards the target, keeping the head within 75 degrees of the body.
     */
    public void update() {
        // Pitch is reset on every call, so with a target it ends up as the target pitch clamped to
        // ±maxPitchStep, and without one it stays 0.
        entity.rotationPitch = 0.0F;

        if (hasTarget) {
            hasTarget = false;

            double dx = targetX - entity.posX;
            double dy = targetY - (entity.posY + entity.getEyeHeight());
            double dz = targetZ - entity.posZ;

            double d3 = (double) MathHelper.sqrtDouble(dx * dx + dz * dz);

            // atan2 measures from +x, and subtracting 90 makes yaw 0 face +z; for example dx 0, dz
            // 1 gives 90 - 90 = 0.
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / 3.1415927410125732D) - 90.0F;

            // Negated so that a target above the eyes gives a negative pitch.
            float pitch = (float) (-(Math.atan2(dy, d3) * 180.0D / 3.1415927410125732D));

            entity.rotationPitch = rotateTowards(entity.rotationPitch, pitch, maxPitchStep);

            entity.headYaw = rotateTowards(entity.headYaw, yaw, maxYawStep);
        } else {
            entity.headYaw = rotateTowards(entity.headYaw, entity.bodyYaw, 10.0F);
        }

        float f3 = MathHelper.wrapDegrees(entity.headYaw - entity.bodyYaw);

        // The head is clamped within 75 degrees of the body only while the navigator has a path.
        if (!entity.getNavigator().noPath()) {
            if (f3 < -75.0F) entity.headYaw = entity.bodyYaw - 75.0F;
            if (f3 > 75.0F) entity.headYaw = entity.bodyYaw + 75.0F;
        }
    }

    /**
     * Steps along the shorter arc; for example, from 170 to -170 the wrapped gap is 20, so it
     * returns 190, which is not wrapped.
     */
    private float rotateTowards(float from, float to, float max) {
        float f3 = MathHelper.wrapDegrees(to - from);

        if (f3 > max) f3 = max;
        if (f3 < -max) f3 = -max;

        return from + f3;
    }

    public void setLookPositionWithEntity(Entity entity, float maxYawStep, float maxPitchStep) {
        setTarget(entity, maxYawStep, maxPitchStep);
    }

    public void setLookPosition(double x, double y, double z, float maxYawStep, float maxPitchStep) {
        setTarget(x, y, z, maxYawStep, maxPitchStep);
    }
}
