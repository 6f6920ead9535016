/*
 * Builds a pair of flat wings, a flat tail strip, and inner and outer wing panels, then opens them
 * by an angle derived from the render inputs. Those inputs act as wing controls rather than limb
 * and head values. render poses the model first and then draws all seven parts.
 */
package unnamed;

public class WingModel extends ModelBase {

    public ModelRenderer leftWing;
    public ModelRenderer rightWing;
    public ModelRenderer leftWingInner;
    public ModelRenderer rightWingInner;
    public ModelRenderer leftWingOuter;
    public ModelRenderer rightWingOuter;
    public ModelRenderer tailBody;

    public WingModel() {
        // Boxes with zero depth are flat planes.
        this.leftWing = new ModelRenderer(this).setTextureOffset(0, 0).addBox(-6.0f, -5.0f, 0.0f, 6, 10, 0);
        this.rightWing = new ModelRenderer(this).setTextureOffset(16, 0).addBox(0.0f, -5.0f, 0.0f, 6, 10, 0);
        this.tailBody = new ModelRenderer(this).setTextureOffset(12, 0).addBox(-1.0f, -5.0f, 0.0f, 2, 10, 0);
        this.leftWingInner = new ModelRenderer(this).setTextureOffset(0, 10).addBox(0.0f, -4.0f, -0.99f, 5, 8, 1);
        this.rightWingInner = new ModelRenderer(this).setTextureOffset(12, 10).addBox(0.0f, -4.0f, -0.01f, 5, 8, 1);
        this.leftWingOuter = new ModelRenderer(this).setTextureOffset(24, 10).addBox(0.0f, -4.0f, 0.0f, 5, 8, 0);
        this.rightWingOuter = new ModelRenderer(this).setTextureOffset(24, 10).addBox(0.0f, -4.0f, 0.0f, 5, 8, 0);
        this.leftWing.setRotationPoint(0.0f, 0.0f, -1.0f);
        this.rightWing.setRotationPoint(0.0f, 0.0f, 1.0f);
        // The tail strip is turned 90° about Y once here; setRotationAngles never changes it.
        this.tailBody.rotateAngleY = 1.5707964f;
    }

    @Override
    public void render(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.leftWing.render(scale);
        this.rightWing.render(scale);
        this.tailBody.render(scale);
        this.leftWingInner.render(scale);
        this.rightWingInner.render(scale);
        this.leftWingOuter.render(scale);
        this.rightWingOuter.render(scale);
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // netHeadYaw sets how far the wings open, and limbSwing slowly scales that amount by a
        // factor between 1.15 and 1.35. For example, netHeadYaw 1 with limbSwing 0 gives a spread
        // of 1.25.
        final float spread = (MathHelper.sin(limbSwing * 0.02f) * 0.1f + 1.25f) * netHeadYaw;
        // Adding π turns the left wing to face the opposite way before the spread is applied.
        this.leftWing.rotateAngleY = 3.1415927f + spread;
        this.rightWing.rotateAngleY = -spread;
        this.leftWingInner.rotateAngleY = spread;
        this.rightWingInner.rotateAngleY = -spread;
        // The outer panels fold according to their factor: 0 gives spread, 0.5 gives 0, and 1
        // gives -spread. The left panel uses limbSwingAmount and the right uses ageInTicks.
        this.leftWingOuter.rotateAngleY = spread - spread * 2.0f * limbSwingAmount;
        this.rightWingOuter.rotateAngleY = spread - spread * 2.0f * ageInTicks;
        // The panels shift along X by sin(spread), which is about 0.95 for a spread of 1.25.
        this.leftWingInner.rotationPointX = MathHelper.sin(spread);
        this.rightWingInner.rotationPointX = MathHelper.sin(spread);
        this.leftWingOuter.rotationPointX = MathHelper.sin(spread);
        this.rightWingOuter.rotationPointX = MathHelper.sin(spread);
    }
}
