/*
 * Builds a small canine from head, snout and nose pieces, a body, two hind legs and two side
 * flaps. It poses them from head angles, the walk cycle and a shake value. render poses the model
 * first and then draws either every part directly or, for a child, the head group at full size and
 * the rest at half size. The head, snout and nose share one pivot and copy the same angles, so
 * they turn together as one head.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class WolfModel extends ModelBase {

    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightHindLeg;
    public ModelRenderer leftHindLeg;
    public ModelRenderer rightFlank;
    public ModelRenderer leftFlank;
    public ModelRenderer snout;
    public ModelRenderer nose;

    public WolfModel() {
        // The pieces sit relative to Y 16: the head group pivots at 15, the body at 16, the legs
        // at 19 and the flaps at 13.
        final int yOffset = 16;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.addBoxInflated(-2.0f, -6.0f, -2.0f, 4, 6, 3, 0.0f);
        this.head.setRotationPoint(0.0f, (float)(-1 + yOffset), -4.0f);
        (this.snout = new ModelRenderer(this, 14, 0)).addBoxInflated(-2.0f, -4.0f, -4.0f, 4, 2, 2, 0.0f);
        this.snout.setRotationPoint(0.0f, (float)(-1 + yOffset), -4.0f);
        (this.nose = new ModelRenderer(this, 14, 4)).addBoxInflated(-1.0f, -2.0f, -3.0f, 2, 2, 2, 0.0f);
        this.nose.setRotationPoint(0.0f, (float)(-1 + yOffset), -4.0f);
        (this.body = new ModelRenderer(this, 0, 9)).addBoxInflated(-3.0f, -4.0f, -3.0f, 6, 8, 6, 0.0f);
        this.body.setRotationPoint(0.0f, (float)yOffset, 0.0f);
        (this.rightHindLeg = new ModelRenderer(this, 26, 0)).addBox(-1.0f, 0.0f, -3.0f, 3, 5, 3);
        this.rightHindLeg.setRotationPoint(-2.0f, 3 + yOffset, 1.0f);
        (this.leftHindLeg = new ModelRenderer(this, 26, 0)).addBox(-1.0f, 0.0f, -3.0f, 3, 5, 3);
        this.leftHindLeg.setRotationPoint(1.0f, 3 + yOffset, 1.0f);
        (this.rightFlank = new ModelRenderer(this, 24, 13)).addBox(0.0f, 0.0f, -3.0f, 1, 4, 6);
        this.rightFlank.setRotationPoint(-4.0f, (float)(-3 + yOffset), 0.0f);
        (this.leftFlank = new ModelRenderer(this, 24, 13)).addBox(-1.0f, 0.0f, -3.0f, 1, 4, 6);
        this.leftFlank.setRotationPoint(4.0f, (float)(-3 + yOffset), 0.0f);
    }

    @Override
    public void render(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The child's head group is drawn unscaled and only moved by 5 × scale in Y and 2 × scale
        // in Z. Its own push and pop keep that move from reaching the body.
        if (this.isChild) {
            final float childScale = 2.0f;
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0f, 5.0f * scale, 2.0f * scale);
            this.head.render(scale);
            this.snout.render(scale);
            this.nose.render(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            // The scale is applied before the translate, so the 24 × scale move becomes 12 ×
            // scale. Together the two calls halve the body group and shift it by that amount in Y.
            GL11.glScalef(1.0f / childScale, 1.0f / childScale, 1.0f / childScale);
            GL11.glTranslatef(0.0f, 24.0f * scale, 0.0f);
            this.body.render(scale);
            this.rightHindLeg.render(scale);
            this.leftHindLeg.render(scale);
            this.rightFlank.render(scale);
            this.leftFlank.render(scale);
            GL11.glPopMatrix();
        }
        else {
            this.head.render(scale);
            this.snout.render(scale);
            this.nose.render(scale);
            this.body.render(scale);
            this.rightHindLeg.render(scale);
            this.leftHindLeg.render(scale);
            this.rightFlank.render(scale);
            this.leftFlank.render(scale);
        }
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float shakeAngle, final float netHeadYaw, final float headPitch, final float scale) {
        // Pitch is negated here, unlike in the other models, and the snout and nose copy the
        // result.
        this.head.rotateAngleX = -(headPitch / 57.295776f);
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        this.snout.rotateAngleX = this.head.rotateAngleX;
        this.snout.rotateAngleY = this.head.rotateAngleY;
        this.nose.rotateAngleX = this.head.rotateAngleX;
        this.nose.rotateAngleY = this.head.rotateAngleY;
        this.body.rotateAngleX = 1.5707964f;
        // The hind legs swing in opposite phases with an amplitude of 1.4 × limbSwingAmount.
        this.rightHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        this.leftHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
        // The third parameter is used directly as a Z roll, mirrored between the flaps: a value of
        // 0.3 gives 0.3 on one flap and -0.3 on the other.
        this.rightFlank.rotateAngleZ = shakeAngle;
        this.leftFlank.rotateAngleZ = -shakeAngle;
    }
}
