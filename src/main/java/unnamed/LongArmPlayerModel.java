/*
 * Turns the player model into a tall figure with thin 30-unit arms and legs, with every part
 * raised 14 units. The constructor lets the parent build all the parts and then replaces the hat,
 * body, arms and legs with new boxes. setRotationAngles runs the parent's animation first and then
 * rewrites it: limb swings are halved and capped, fixed pivots are restored, and the armsRaised
 * and headLowered flags apply their poses last. Callers therefore set those flags before
 * rendering.
 */
package unnamed;

public class LongArmPlayerModel extends PlayerModel {

    public boolean armsRaised = false;
    public boolean headLowered = false;

    public LongArmPlayerModel() {
        super(0.0f, -14.0f);
        final float yOffset = -14.0f;
        final float inflate = 0.0f;
        (this.hat = new ModelRenderer(this, 0, 16)).addBoxInflated(-4.0f, -8.0f, -4.0f, 8, 8, 8, inflate - 0.5f);
        this.hat.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        (this.body = new ModelRenderer(this, 32, 16)).addBoxInflated(-4.0f, 0.0f, -2.0f, 8, 12, 4, inflate);
        this.body.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        (this.rightArm = new ModelRenderer(this, 56, 0)).addBoxInflated(-1.0f, -2.0f, -1.0f, 2, 30, 2, inflate);
        this.rightArm.setRotationPoint(-3.0f, 2.0f + yOffset, 0.0f);
        (this.leftArm = new ModelRenderer(this, 56, 0)).mirror = true;
        this.leftArm.addBoxInflated(-1.0f, -2.0f, -1.0f, 2, 30, 2, inflate);
        this.leftArm.setRotationPoint(5.0f, 2.0f + yOffset, 0.0f);
        (this.rightLeg = new ModelRenderer(this, 56, 0)).addBoxInflated(-1.0f, 0.0f, -1.0f, 2, 30, 2, inflate);
        this.rightLeg.setRotationPoint(-2.0f, 12.0f + yOffset, 0.0f);
        (this.leftLeg = new ModelRenderer(this, 56, 0)).mirror = true;
        this.leftLeg.addBoxInflated(-1.0f, 0.0f, -1.0f, 2, 30, 2, inflate);
        this.leftLeg.setRotationPoint(2.0f, 12.0f + yOffset, 0.0f);
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The head is forced visible on every call, whatever a caller set before.
        this.head.showModel = true;
        final float yOffset = -14.0f;
        this.body.rotateAngleX = 0.0f;
        this.body.rotationPointY = 0.0f + yOffset;
        this.body.rotationPointZ = -0.0f;
        this.rightLeg.rotateAngleX -= 0.0f;
        this.leftLeg.rotateAngleX -= 0.0f;
        // Halving and then clamping to ±0.4 limits the stride. With limbSwingAmount 1, the
        // parent's leg angle reaches up to 1.4; halving gives 0.7, which is then capped at 0.4.
        this.rightArm.rotateAngleX *= 0.5F;
        this.leftArm.rotateAngleX *= 0.5F;
        this.rightLeg.rotateAngleX *= 0.5F;
        this.leftLeg.rotateAngleX *= 0.5F;
        final float maxLimbAngle = 0.4f;
        if (this.rightArm.rotateAngleX > maxLimbAngle) {
            this.rightArm.rotateAngleX = maxLimbAngle;
        }
        if (this.leftArm.rotateAngleX > maxLimbAngle) {
            this.leftArm.rotateAngleX = maxLimbAngle;
        }
        if (this.rightArm.rotateAngleX < -maxLimbAngle) {
            this.rightArm.rotateAngleX = -maxLimbAngle;
        }
        if (this.leftArm.rotateAngleX < -maxLimbAngle) {
            this.leftArm.rotateAngleX = -maxLimbAngle;
        }
        if (this.rightLeg.rotateAngleX > maxLimbAngle) {
            this.rightLeg.rotateAngleX = maxLimbAngle;
        }
        if (this.leftLeg.rotateAngleX > maxLimbAngle) {
            this.leftLeg.rotateAngleX = maxLimbAngle;
        }
        if (this.rightLeg.rotateAngleX < -maxLimbAngle) {
            this.rightLeg.rotateAngleX = -maxLimbAngle;
        }
        if (this.leftLeg.rotateAngleX < -maxLimbAngle) {
            this.leftLeg.rotateAngleX = -maxLimbAngle;
        }
        // This runs after the clamp, so raised arms hold -0.5 even though that is past the -0.4
        // limit.
        if (this.armsRaised) {
            this.rightArm.rotateAngleX = -0.5f;
            this.leftArm.rotateAngleX = -0.5f;
            this.rightArm.rotateAngleZ = 0.05f;
            this.leftArm.rotateAngleZ = -0.05f;
        }
        // The parent's sneaking branch writes pivots without any Y offset. These lines restore
        // fixed pivots that include the -14 offset on every call.
        this.rightArm.rotationPointZ = 0.0f;
        this.leftArm.rotationPointZ = 0.0f;
        this.rightLeg.rotationPointZ = 0.0f;
        this.leftLeg.rotationPointZ = 0.0f;
        // The legs sit at 9 - 14 = -5 every frame, not at the -2 the constructor used.
        this.rightLeg.rotationPointY = 9.0f + yOffset;
        this.leftLeg.rotationPointY = 9.0f + yOffset;
        this.head.rotationPointZ = -0.0f;
        this.head.rotationPointY = 1.0f + yOffset;
        // The hat takes the head's full pivot and all three angles, including Z, so it stays on
        // the head.
        this.hat.rotationPointX = this.head.rotationPointX;
        this.hat.rotationPointY = this.head.rotationPointY;
        this.hat.rotationPointZ = this.head.rotationPointZ;
        this.hat.rotateAngleX = this.head.rotateAngleX;
        this.hat.rotateAngleY = this.head.rotateAngleY;
        this.hat.rotateAngleZ = this.head.rotateAngleZ;
        // The hat copied the head pivot just before this, so lowering the head by 5 units in Y
        // leaves the hat at the unlowered height.
        if (this.headLowered) {
            this.head.rotationPointY -= 1.0f * 5.0f;
        }
    }
}
