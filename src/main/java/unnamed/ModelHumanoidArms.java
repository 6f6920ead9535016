/*
 * Reposes the arms of the inherited player model after super.setRotationAngles. Both arms point
 * straight forward, lift with swingProgress and sway slowly with ageInTicks in mirrored
 * directions.
 */
package unnamed;

public class ModelHumanoidArms extends PlayerModel {
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        float swing = MathHelper.sin(this.swingProgress * 3.1415927F);
        // swing peaks at swingProgress 0.5, while easedSwing peaks earlier. At 0.5, swing is 1 and
        // easedSwing is sin(0.75π) ≈ 0.707, so 1.2 - 0.283 ≈ 0.917 is subtracted from each arm's X
        // angle of -π/2.
        float easedSwing = MathHelper.sin((1.0F - (1.0F - this.swingProgress) * (1.0F - this.swingProgress)) * 3.1415927F);
        this.rightArm.rotateAngleZ = 0.0F;
        this.leftArm.rotateAngleZ = 0.0F;
        this.rightArm.rotateAngleY = -(0.1F - swing * 0.6F);
        this.leftArm.rotateAngleY = 0.1F - swing * 0.6F;
        this.rightArm.rotateAngleX = -1.5707964F;
        this.leftArm.rotateAngleX = -1.5707964F;
        this.rightArm.rotateAngleX -= swing * 1.2F - easedSwing * 0.4F;
        this.leftArm.rotateAngleX -= swing * 1.2F - easedSwing * 0.4F;
        this.rightArm.rotateAngleZ += MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.rotateAngleZ -= MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.rightArm.rotateAngleX += MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
        this.leftArm.rotateAngleX -= MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
    }
}
