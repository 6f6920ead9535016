/*
 * Builds and poses a four-legged model with a head, body, mane, tail and four legs, drawn either
 * full size or in a child layout. setLivingAnimations, which requires a Wolf, picks a sitting or
 * standing pose and moves the tail and legs with the walk. It also adds shake roll to the head,
 * mane, body and tail. setRotationAngles sets the head look and tail pitch, and render calls it
 * before drawing. Both pose branches reset every position they use, because they write the same
 * shared fields.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ModelQuadruped extends ModelBase {
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightFrontLeg;
    public ModelRenderer leftFrontLeg;
    public ModelRenderer rightHindLeg;
    public ModelRenderer leftHindLeg;
    ModelRenderer tail;
    ModelRenderer mane;

    public ModelQuadruped() {
        float inflate = 0;
        float headRotationPointY = 13.5f;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.addBoxInflated(-3.0F, -3.0F, -2.0F, 6, 6, 4, inflate);
        this.head.setRotationPoint(-1.0F, headRotationPointY, -7.0F);
        this.body = new ModelRenderer(this, 18, 14);
        this.body.addBoxInflated(-4.0F, -2.0F, -3.0F, 6, 9, 6, inflate);
        this.body.setRotationPoint(0.0F, 14.0F, 2.0F);
        this.mane = new ModelRenderer(this, 21, 0);
        this.mane.addBoxInflated(-4.0F, -3.0F, -3.0F, 8, 6, 7, inflate);
        this.mane.setRotationPoint(-1.0F, 14.0F, 2.0F);
        this.rightFrontLeg = new ModelRenderer(this, 0, 18);
        this.rightFrontLeg.addBoxInflated(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        this.rightFrontLeg.setRotationPoint(-2.5F, 16.0F, 7.0F);
        this.leftFrontLeg = new ModelRenderer(this, 0, 18);
        this.leftFrontLeg.addBoxInflated(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        this.leftFrontLeg.setRotationPoint(0.5F, 16.0F, 7.0F);
        this.rightHindLeg = new ModelRenderer(this, 0, 18);
        this.rightHindLeg.addBoxInflated(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        this.rightHindLeg.setRotationPoint(-2.5F, 16.0F, -4.0F);
        this.leftHindLeg = new ModelRenderer(this, 0, 18);
        this.leftHindLeg.addBoxInflated(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        this.leftHindLeg.setRotationPoint(0.5F, 16.0F, -4.0F);
        this.tail = new ModelRenderer(this, 9, 18);
        this.tail.addBoxInflated(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        this.tail.setRotationPoint(-1.0F, 12.0F, 8.0F);
        // The ear and snout boxes are added to the head last, each after its own setTextureOffset.
        this.head.setTextureOffset(16, 14).addBoxInflated(-3.0F, -5.0F, 0.0F, 2, 2, 1, inflate);
        this.head.setTextureOffset(16, 14).addBoxInflated(1.0F, -5.0F, 0.0F, 2, 2, 1, inflate);
        this.head.setTextureOffset(0, 10).addBoxInflated(-1.5F, 0.0F, -5.0F, 3, 3, 4, inflate);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // In the child layout the head keeps full size and is shifted by 5 and 2 units times
        // scale. Everything else is drawn at half size, shifted down by 24 units times scale. Each
        // group sits inside its own push/pop, so these transforms do not carry into later draws.
        if (this.isChild) {
            GL11.glPushMatrix();
            float childScale = 2.0F;
            GL11.glTranslatef(0.0F, 5.0F * scale, 2.0F * scale);
            this.head.renderWithRotation(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glScalef(1.0F / childScale, 1.0F / childScale, 1.0F / childScale);
            GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
            this.body.render(scale);
            this.rightFrontLeg.render(scale);
            this.leftFrontLeg.render(scale);
            this.rightHindLeg.render(scale);
            this.leftHindLeg.render(scale);
            this.tail.renderWithRotation(scale);
            this.mane.render(scale);
            GL11.glPopMatrix();
        } else {
            this.head.renderWithRotation(scale);
            this.body.render(scale);
            this.rightFrontLeg.render(scale);
            this.leftFrontLeg.render(scale);
            this.rightHindLeg.render(scale);
            this.leftHindLeg.render(scale);
            this.tail.renderWithRotation(scale);
            this.mane.render(scale);
        }
    }

    @Override
    public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
        // Any entity that is not a Wolf makes this cast throw ClassCastException.
        Wolf wolf = (Wolf)entity;
        if (wolf.isAngry2()) {
            this.tail.rotateAngleY = 0.0F;
        } else {
            this.tail.rotateAngleY = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }
        // Sitting tips the body to π/4, turns the front legs to 3π/2 and the hind legs to 5.811947
        // rad, and moves their pivots. No leg swing is applied in this pose.
        if (wolf.isSitting()) {
            this.mane.setRotationPoint(-1.0F, 16.0F, -3.0F);
            this.mane.rotateAngleX = 1.2566371F;
            this.mane.rotateAngleY = 0.0F;
            this.body.setRotationPoint(0.0F, 18.0F, 0.0F);
            this.body.rotateAngleX = 0.7853982F;
            this.tail.setRotationPoint(-1.0F, 21.0F, 6.0F);
            this.rightFrontLeg.setRotationPoint(-2.5F, 22.0F, 2.0F);
            this.rightFrontLeg.rotateAngleX = 4.712389F;
            this.leftFrontLeg.setRotationPoint(0.5F, 22.0F, 2.0F);
            this.leftFrontLeg.rotateAngleX = 4.712389F;
            this.rightHindLeg.rotateAngleX = 5.811947F;
            this.rightHindLeg.setRotationPoint(-2.49F, 17.0F, -4.0F);
            this.leftHindLeg.rotateAngleX = 5.811947F;
            this.leftHindLeg.setRotationPoint(0.51F, 17.0F, -4.0F);
        } else {
            // Standing resets every pivot the sitting branch moved; without this the sitting
            // layout would persist after the wolf stands. The body box is built upright and turned
            // by π/2 to lie flat, and the mane copies that tilt.
            this.body.setRotationPoint(0.0F, 14.0F, 2.0F);
            this.body.rotateAngleX = 1.5707964F;
            this.mane.setRotationPoint(-1.0F, 14.0F, -3.0F);
            this.mane.rotateAngleX = this.body.rotateAngleX;
            this.tail.setRotationPoint(-1.0F, 12.0F, 8.0F);
            this.rightFrontLeg.setRotationPoint(-2.5F, 16.0F, 7.0F);
            this.leftFrontLeg.setRotationPoint(0.5F, 16.0F, 7.0F);
            this.rightHindLeg.setRotationPoint(-2.5F, 16.0F, -4.0F);
            this.leftHindLeg.setRotationPoint(0.5F, 16.0F, -4.0F);
            // Diagonal legs move together: right front and left hind share one phase, and the
            // other two are shifted by π. At limbSwing 0 and amount 1 the values are right front
            // 1.4, left front -1.4, right hind -1.4 and left hind 1.4.
            this.rightFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.leftFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
            this.rightHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
            this.leftHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }
        // From head to tail, each part passes a different offset to getShakeAngle: 0, -0.08, -0.16
        // and -0.2. Only the head adds getBodyRoll.
        head.rotateAngleZ = wolf.getBodyRoll(partialTickTime) + wolf.getShakeAngle(partialTickTime, 0.0F);
        mane.rotateAngleZ = wolf.getShakeAngle(partialTickTime, -0.08F);
        body.rotateAngleZ = wolf.getShakeAngle(partialTickTime, -0.16F);
        tail.rotateAngleZ = wolf.getShakeAngle(partialTickTime, -0.2F);
        if (wolf.isWetShaking()) {
            float shade = wolf.getBrightness(partialTickTime) * wolf.getInterpolatedShake(partialTickTime);
            // glColor3f sets the current OpenGL colour, which stays in effect for later draws
            // until something changes it.
            GL11.glColor3f(shade, shade, shade);
        }
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // degrees to radians
        this.head.rotateAngleX = headPitch / 57.295776F;
        this.head.rotateAngleY = netHeadYaw / 57.295776F;
        // Raw ticks are used as radians for the tail's X angle. The tail's Y and Z angles come
        // from setLivingAnimations.
        this.tail.rotateAngleX = ageInTicks;
    }
}
