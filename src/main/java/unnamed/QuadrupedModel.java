/*
 * Builds a generic four-legged body from boxes and animates the legs in a diagonal trot. render
 * calls setRotationAngles first, so the head and leg angles match the frame, and then draws the
 * head, body and four legs. Every part is a public field, so callers can reposition or replace
 * parts after construction. The head angles come from degree inputs, and the leg angles come from
 * the walk phase and amount.
 */
package unnamed;

public class QuadrupedModel extends ModelBase {

    public ModelRenderer head;
    public ModelRenderer hat;
    public ModelRenderer body;
    public ModelRenderer rightHindLeg;
    public ModelRenderer leftHindLeg;
    public ModelRenderer rightFrontLeg;
    public ModelRenderer leftFrontLeg;

    public QuadrupedModel() {
        this(0.0f);
    }

    /**
     * Every part is shifted 4 units down Y. The legs hang from Y 16 at X ±2, with Z 4 for the hind
     * pair and -4 for the front pair. inflate is passed to each box, and the hat gets 0.5 extra.
     */
    public QuadrupedModel(final float inflate) {
        final int yOffset = 4;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.addBoxInflated(-4.0f, -8.0f, -4.0f, 8, 8, 8, inflate);
        this.head.setRotationPoint(0.0f, (float)yOffset, 0.0f);
        this.hat = new ModelRenderer(this, 32, 0);
        this.hat.addBoxInflated(-4.0f, -8.0f, -4.0f, 8, 8, 8, inflate + 0.5f);
        this.hat.setRotationPoint(0.0f, (float)yOffset, 0.0f);
        (this.body = new ModelRenderer(this, 16, 16)).addBoxInflated(-4.0f, 0.0f, -2.0f, 8, 12, 4, inflate);
        this.body.setRotationPoint(0.0f, (float)yOffset, 0.0f);
        (this.rightHindLeg = new ModelRenderer(this, 0, 16)).addBoxInflated(-2.0f, 0.0f, -2.0f, 4, 6, 4, inflate);
        this.rightHindLeg.setRotationPoint(-2.0f, 12 + yOffset, 4.0f);
        (this.leftHindLeg = new ModelRenderer(this, 0, 16)).addBoxInflated(-2.0f, 0.0f, -2.0f, 4, 6, 4, inflate);
        this.leftHindLeg.setRotationPoint(2.0f, 12 + yOffset, 4.0f);
        (this.rightFrontLeg = new ModelRenderer(this, 0, 16)).addBoxInflated(-2.0f, 0.0f, -2.0f, 4, 6, 4, inflate);
        this.rightFrontLeg.setRotationPoint(-2.0f, 12 + yOffset, -4.0f);
        (this.leftFrontLeg = new ModelRenderer(this, 0, 16)).addBoxInflated(-2.0f, 0.0f, -2.0f, 4, 6, 4, inflate);
        this.leftFrontLeg.setRotationPoint(2.0f, 12 + yOffset, -4.0f);
    }

    @Override
    public void render(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // The angles are set first so that the draws below use this frame's pose.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.render(scale);
        this.body.render(scale);
        this.rightHindLeg.render(scale);
        this.leftHindLeg.render(scale);
        this.rightFrontLeg.render(scale);
        this.leftFrontLeg.render(scale);
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // These lines convert degrees to radians using 180/π.
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        this.head.rotateAngleX = headPitch / 57.295776f;
        // Diagonal legs share a phase: right hind and left front use cos(x), while left hind and
        // right front use cos(x + π). With limbSwingAmount 1 and limbSwing 0, right hind and left
        // front sit at 1.4 and the other pair at -1.4. An amount of 0 leaves all four legs at 0.
        this.rightHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        this.leftHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
        this.leftFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        this.rightFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
    }
}
