/*
 * Builds a humanoid from boxes and poses it each frame from walk, head, swing, pose and flag
 * inputs. The boxes are a head, a larger hat layer, a body, two arms, two legs, an ear panel and a
 * cape. render poses the model through setRotationAngles and then draws the head, body, limbs and
 * hat. The ear and cape are drawn only by renderEars and renderCape, which use whatever angles the
 * last setRotationAngles call left. The sneaking branch and its else write the same fields, so
 * neither state carries over to the next frame.
 */
package unnamed;

public class PlayerModel extends ModelBase {

    public ModelRenderer head;
    public ModelRenderer hat;
    public ModelRenderer body;
    public ModelRenderer rightArm;
    public ModelRenderer leftArm;
    public ModelRenderer rightLeg;
    public ModelRenderer leftLeg;
    public ModelRenderer ear;
    public ModelRenderer cape;

    public int leftArmPose = 0;
    public int rightArmPose = 0;
    public boolean sneaking = false;
    public boolean riding = false;

    public PlayerModel() {
        this(0.0f);
    }

    public PlayerModel(float inflate) {
        this(inflate, 0);
    }

    /**
     * inflate is passed to every box. yOffset is added to the pivot Y of the head, hat, body, arms
     * and legs, but not to the ear or cape.
     */
    public PlayerModel(float inflate, float yOffset) {
        this.cape = new ModelRenderer(this, 0, 0);
        this.cape.addBoxInflated(-5.0f, 0.0f, -1.0f, 10, 16, 1, inflate);
        
        this.ear = new ModelRenderer(this, 24, 0);
        this.ear.addBoxInflated(-3.0f, -6.0f, -1.0f, 6, 6, 1, inflate);
        
        this.head = new ModelRenderer(this, 0, 0);
        this.head.addBoxInflated(-4.0f, -8.0f, -4.0f, 8, 8, 8, inflate);
        this.head.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        
        this.hat = new ModelRenderer(this, 32, 0);
        // This is the same box as the head with 0.5 extra inflation.
        this.hat.addBoxInflated(-4.0f, -8.0f, -4.0f, 8, 8, 8, inflate + 0.5f);
        this.hat.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        
        this.body = new ModelRenderer(this, 16, 16);
        this.body.addBoxInflated(-4.0f, 0.0f, -2.0f, 8, 12, 4, inflate);
        this.body.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        
        this.rightArm = new ModelRenderer(this, 40, 16);
        this.rightArm.addBoxInflated(-3.0f, -2.0f, -2.0f, 4, 12, 4, inflate);
        this.rightArm.setRotationPoint(-5.0f, 2.0f + yOffset, 0.0f);
        
        this.leftArm = new ModelRenderer(this, 40, 16);
        // The left limbs reuse the right limbs' texture area with mirror set.
        this.leftArm.mirror = true;
        this.leftArm.addBoxInflated(-1.0f, -2.0f, -2.0f, 4, 12, 4, inflate);
        this.leftArm.setRotationPoint(5.0f, 2.0f + yOffset, 0.0f);
        
        this.rightLeg = new ModelRenderer(this, 0, 16);
        this.rightLeg.addBoxInflated(-2.0f, 0.0f, -2.0f, 4, 12, 4, inflate);
        this.rightLeg.setRotationPoint(-2.0f, 12.0f + yOffset, 0.0f);
        
        this.leftLeg = new ModelRenderer(this, 0, 16);
        this.leftLeg.mirror = true;
        this.leftLeg.addBoxInflated(-2.0f, 0.0f, -2.0f, 4, 12, 4, inflate);
        this.leftLeg.setRotationPoint(2.0f, 12.0f + yOffset, 0.0f);
    }

    @Override
    public void render(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Angles are set first so that every part draws with this frame's pose; the hat is drawn
        // last.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.render(scale);
        this.body.render(scale);
        this.rightArm.render(scale);
        this.leftArm.render(scale);
        this.rightLeg.render(scale);
        this.leftLeg.render(scale);
        this.hat.render(scale);
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // 57.295776 is 180/π, so these lines convert degrees to radians.
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        this.head.rotateAngleX = headPitch / 57.295776f;
        this.hat.rotateAngleY = this.head.rotateAngleY;
        this.hat.rotateAngleX = this.head.rotateAngleX;
        // Arms and legs share the 0.6662 cycle. The +π phase puts each arm opposite the other arm
        // and opposite its same-side leg. Arm amplitude is limbSwingAmount (2 × 0.5), and leg
        // amplitude is 1.4 × limbSwingAmount.
        this.rightArm.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 2.0f * limbSwingAmount * 0.5f;
        this.leftArm.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 2.0f * limbSwingAmount * 0.5f;
        this.rightArm.rotateAngleZ = 0.0f;
        this.leftArm.rotateAngleZ = 0.0f;
        this.rightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        this.leftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
        this.rightLeg.rotateAngleY = 0.0f;
        this.leftLeg.rotateAngleY = 0.0f;
        // When isRiding is set, both arms tilt by -π/5, the legs are set to -2π/5, and the legs
        // get ±π/10 of yaw.
        if (this.isRiding) {
            this.rightArm.rotateAngleX += -0.62831855f;
            this.leftArm.rotateAngleX += -0.62831855f;
            this.rightLeg.rotateAngleX = -1.2566371f;
            this.leftLeg.rotateAngleX = -1.2566371f;
            this.rightLeg.rotateAngleY = 0.31415927f;
            this.leftLeg.rotateAngleY = -0.31415927f;
        }
        // A nonzero pose halves the swing and subtracts π/10 for each pose step. For example, pose
        // 1 with a swing of 0.4 gives 0.2 - 0.314 = -0.114.
        if (this.leftArmPose != 0) {
            this.leftArm.rotateAngleX = this.leftArm.rotateAngleX * 0.5f - 0.31415927f * this.leftArmPose;
        }
        if (this.rightArmPose != 0) {
            this.rightArm.rotateAngleX = this.rightArm.rotateAngleX * 0.5f - 0.31415927f * this.rightArmPose;
        }
        this.rightArm.rotateAngleY = 0.0f;
        this.leftArm.rotateAngleY = 0.0f;
        // This block runs only while swingProgress is above -9990.
        if (this.swingProgress > -9990.0f) {
            final float swing = this.swingProgress;
            // Body yaw peaks at 0.2 when sqrt(swing) is 0.25, which is swing 0.0625. It returns to
            // 0 at swing 0.25 and at swing 1.
            this.body.rotateAngleY = MathHelper.sin(MathHelper.sqrtFloat(swing) * 3.1415927f * 2.0f) * 0.2f;
            // The arm pivots are placed on a circle of radius 5 at the body yaw, so the shoulders
            // turn with the torso. At yaw 0 they sit at X -5 and 5, with Z 0.
            this.rightArm.rotationPointZ = MathHelper.sin(this.body.rotateAngleY) * 5.0f;
            this.rightArm.rotationPointX = -MathHelper.cos(this.body.rotateAngleY) * 5.0f;
            this.leftArm.rotationPointZ = -MathHelper.sin(this.body.rotateAngleY) * 5.0f;
            this.leftArm.rotationPointX = MathHelper.cos(this.body.rotateAngleY) * 5.0f;
            this.rightArm.rotateAngleY += this.body.rotateAngleY;
            this.leftArm.rotateAngleY += this.body.rotateAngleY;
            this.leftArm.rotateAngleX += this.body.rotateAngleY;
            final float swingRemaining = 1.0f - swing;
            // xShift = 1 - (1 - swing)^4, which rises quickly at first. Swing 0.5 gives 1 - 0.0625
            // = 0.9375, and twist = sin(0.9375π) ≈ 0.195.
            float xShift = swingRemaining * swingRemaining;
            xShift *= xShift;
            xShift = 1.0f - xShift;
            final float twist = MathHelper.sin(xShift * 3.1415927f);
            // wiggle grows as head.rotateAngleX decreases, and it is 0 at swing 0 and at swing 1.
            final float wiggle = MathHelper.sin(swing * 3.1415927f) * -(this.head.rotateAngleX - 0.7f) * 0.75f;
            // The double literal 1.2 makes this double arithmetic, and the compound assignment
            // casts the result back to float.
            this.rightArm.rotateAngleX -= twist * 1.2 + wiggle;
            this.rightArm.rotateAngleY += this.body.rotateAngleY * 2.0f;
            this.rightArm.rotateAngleZ = MathHelper.sin(swing * 3.1415927f) * -0.4f;
        }
        // Both branches set the body tilt, leg pivots and head pivot Y, so ending a sneak restores
        // the standing values.
        if (this.sneaking) {
            this.body.rotateAngleX = 0.5f;
            this.rightArm.rotateAngleX += 0.4f;
            this.leftArm.rotateAngleX += 0.4f;
            this.rightLeg.rotationPointZ = 4.0f;
            this.leftLeg.rotationPointZ = 4.0f;
            this.rightLeg.rotationPointY = 9.0f;
            this.leftLeg.rotationPointY = 9.0f;
            this.head.rotationPointY = 1.0f;
        }
        else {
            this.body.rotateAngleX = 0.0f;
            this.rightLeg.rotationPointZ = 0.0f;
            this.leftLeg.rotationPointZ = 0.0f;
            this.rightLeg.rotationPointY = 12.0f;
            this.leftLeg.rotationPointY = 12.0f;
            this.head.rotationPointY = 0.0f;
        }
        // Idle sway adds 0 to 0.1 radians of outward Z roll, mirrored between the arms, plus a
        // ±0.05 X drift in opposite directions.
        this.rightArm.rotateAngleZ += MathHelper.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
        this.leftArm.rotateAngleZ -= MathHelper.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
        this.rightArm.rotateAngleX += MathHelper.sin(ageInTicks * 0.067f) * 0.05f;
        this.leftArm.rotateAngleX -= MathHelper.sin(ageInTicks * 0.067f) * 0.05f;
        // riding replaces the arm angles: both arms point forward at -π/2 plus head pitch and
        // follow head yaw. With armForwards and armsOut at 0, the yaws are -0.1 and 0.5 plus head
        // yaw. The Z roll is cleared first and the idle sway is then added again.
        if (this.riding) {
            final float armForwards = 0.0f;
            final float armsOut = 0.0f;
            this.rightArm.rotateAngleZ = 0.0f;
            this.leftArm.rotateAngleZ = 0.0f;
            this.rightArm.rotateAngleY = -(0.1f - armForwards * 0.6f) + this.head.rotateAngleY;
            this.leftArm.rotateAngleY = 0.1f - armForwards * 0.6f + this.head.rotateAngleY + 0.4f;
            this.rightArm.rotateAngleX = -1.5707964f + this.head.rotateAngleX;
            this.leftArm.rotateAngleX = -1.5707964f + this.head.rotateAngleX;
            this.rightArm.rotateAngleX -= armForwards * 1.2f - armsOut * 0.4f;
            this.leftArm.rotateAngleX -= armForwards * 1.2f - armsOut * 0.4f;
            this.rightArm.rotateAngleZ += MathHelper.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
            this.leftArm.rotateAngleZ -= MathHelper.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
            this.rightArm.rotateAngleX += MathHelper.sin(ageInTicks * 0.067f) * 0.05f;
            this.leftArm.rotateAngleX -= MathHelper.sin(ageInTicks * 0.067f) * 0.05f;
        }
    }

    public void renderEars(final float scale) {
        // The ear copies the head's X and Y angles from the last setRotationAngles call, so call
        // this after posing. Its pivot X and Y are fixed at 0.
        this.ear.rotateAngleY = this.head.rotateAngleY;
        this.ear.rotateAngleX = this.head.rotateAngleX;
        this.ear.rotationPointX = 0.0f;
        this.ear.rotationPointY = 0.0f;
        this.ear.render(scale);
    }

    public void renderCape(final float scale) {
        // No pose is set here; the cape draws with whatever angles and pivot it already holds.
        this.cape.render(scale);
    }
}
