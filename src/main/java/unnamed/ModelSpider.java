/*
 * Builds and poses an eight-legged model: head, body and rear share one pivot height, with four
 * legs per side fanned out from the body. render calls setRotationAngles and draws every part.
 * setRotationAngles first assigns each leg a fixed spread and fan, then adds walk offsets that put
 * the four leg pairs out of step, mirrored between left and right.
 */
package unnamed;

public class ModelSpider extends ModelBase {
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rear;
    public ModelRenderer leftLegFront;
    public ModelRenderer rightLegFront;
    public ModelRenderer leftLegMiddleFront;
    public ModelRenderer rightLegMiddleFront;
    public ModelRenderer leftLegMiddleBack;
    public ModelRenderer rightLegMiddleBack;
    public ModelRenderer leftLegBack;
    public ModelRenderer rightLegBack;

    public ModelSpider() {
        float inflate = 0;
        // This is the shared pivot height for the head, body, rear and every leg.
        int pivotY = 15;

        // head
        this.head = new ModelRenderer(this, 32, 4);
        this.head.addBoxInflated(-4.0f, -4.0f, -8.0f, 8, 8, 8, inflate);
        this.head.setRotationPoint(0.0f, pivotY, -3.0f);
        this.body = new ModelRenderer(this, 0, 0);
        this.body.addBoxInflated(-3.0f, -3.0f, -3.0f, 6, 6, 6, inflate);
        this.body.setRotationPoint(0.0f, pivotY, 0.0f);
        this.rear = new ModelRenderer(this, 0, 12);
        this.rear.addBoxInflated(-5.0f, -4.0f, -6.0f, 10, 8, 12, inflate);
        this.rear.setRotationPoint(0.0f, pivotY, 9.0f);
        this.leftLegFront = new ModelRenderer(this, 18, 0);
        // Left leg boxes run from x -15 to 1 and right ones from -1 to 15, so each leg reaches
        // away from the body from its pivot at x -4 or 4.
        this.leftLegFront.addBoxInflated(-15.0f, -1.0f, -1.0f, 16, 2, 2, inflate);
        this.leftLegFront.setRotationPoint(-4.0f, pivotY, 2.0f);
        this.rightLegFront = new ModelRenderer(this, 18, 0);
        this.rightLegFront.addBoxInflated(-1.0f, -1.0f, -1.0f, 16, 2, 2, inflate);
        this.rightLegFront.setRotationPoint(4.0f, pivotY, 2.0f);
        this.leftLegMiddleFront = new ModelRenderer(this, 18, 0);
        this.leftLegMiddleFront.addBoxInflated(-15.0f, -1.0f, -1.0f, 16, 2, 2, inflate);
        this.leftLegMiddleFront.setRotationPoint(-4.0f, pivotY, 1.0f);
        this.rightLegMiddleFront = new ModelRenderer(this, 18, 0);
        this.rightLegMiddleFront.addBoxInflated(-1.0f, -1.0f, -1.0f, 16, 2, 2, inflate);
        this.rightLegMiddleFront.setRotationPoint(4.0f, pivotY, 1.0f);
        this.leftLegMiddleBack = new ModelRenderer(this, 18, 0);
        this.leftLegMiddleBack.addBoxInflated(-15.0f, -1.0f, -1.0f, 16, 2, 2, inflate);
        this.leftLegMiddleBack.setRotationPoint(-4.0f, pivotY, 0.0f);
        this.rightLegMiddleBack = new ModelRenderer(this, 18, 0);
        this.rightLegMiddleBack.addBoxInflated(-1.0f, -1.0f, -1.0f, 16, 2, 2, inflate);
        this.rightLegMiddleBack.setRotationPoint(4.0f, pivotY, 0.0f);
        this.leftLegBack = new ModelRenderer(this, 18, 0);
        this.leftLegBack.addBoxInflated(-15.0f, -1.0f, -1.0f, 16, 2, 2, inflate);
        this.leftLegBack.setRotationPoint(-4.0f, pivotY, -1.0f);
        this.rightLegBack = new ModelRenderer(this, 18, 0);
        this.rightLegBack.addBoxInflated(-1.0f, -1.0f, -1.0f, 16, 2, 2, inflate);
        this.rightLegBack.setRotationPoint(4.0f, pivotY, -1.0f);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.render(scale);
        this.body.render(scale);
        this.rear.render(scale);
        this.leftLegFront.render(scale);
        this.rightLegFront.render(scale);
        this.leftLegMiddleFront.render(scale);
        this.rightLegMiddleFront.render(scale);
        this.leftLegMiddleBack.render(scale);
        this.rightLegMiddleBack.render(scale);
        this.leftLegBack.render(scale);
        this.rightLegBack.render(scale);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        this.head.rotateAngleX = headPitch / 57.295776f;
        // The spread is π/4 and the fan step π/8. The zero offset leaves the fan unchanged.
        final float legSpread = 0.7853982f;
        final float legYawOffset = -0.0f;
        final float legYawStep = 0.3926991f;
        // Left and right take opposite signs so the two sides mirror each other. The middle pairs
        // take 0.74 of the tilt.
        this.leftLegFront.rotateAngleZ = -legSpread;
        this.rightLegFront.rotateAngleZ = legSpread;
        this.leftLegMiddleFront.rotateAngleZ = -legSpread * 0.74f;
        this.rightLegMiddleFront.rotateAngleZ = legSpread * 0.74f;
        this.leftLegMiddleBack.rotateAngleZ = -legSpread * 0.74f;
        this.rightLegMiddleBack.rotateAngleZ = legSpread * 0.74f;
        this.leftLegBack.rotateAngleZ = -legSpread;
        this.rightLegBack.rotateAngleZ = legSpread;
        // The fan sets front legs to ±π/4, middle legs to ±π/8 and back legs to ∓π/4, so front and
        // back pairs turn in opposite directions.
        this.leftLegFront.rotateAngleY = legYawStep * 2.0f + legYawOffset;
        this.rightLegFront.rotateAngleY = -legYawStep * 2.0f - legYawOffset;
        this.leftLegMiddleFront.rotateAngleY = legYawStep * 1.0f + legYawOffset;
        this.rightLegMiddleFront.rotateAngleY = -legYawStep * 1.0f - legYawOffset;
        this.leftLegMiddleBack.rotateAngleY = -legYawStep * 1.0f + legYawOffset;
        this.rightLegMiddleBack.rotateAngleY = legYawStep * 1.0f - legYawOffset;
        this.leftLegBack.rotateAngleY = -legYawStep * 2.0f + legYawOffset;
        this.rightLegBack.rotateAngleY = legYawStep * 2.0f - legYawOffset;
        // Swing runs at twice the walk frequency with phases 0, π, π/2 and 3π/2, so the four pairs
        // move out of step. At limbSwing 0 and amount 1 the front swing is -0.4, middle front 0.4,
        // and middle back and back about 0.
        final float frontSwing = -(MathHelper.cos(limbSwing * 0.6662f * 2.0f + 0.0f) * 0.4f) * limbSwingAmount;
        final float middleFrontSwing = -(MathHelper.cos(limbSwing * 0.6662f * 2.0f + 3.1415927f) * 0.4f) * limbSwingAmount;
        final float middleBackSwing = -(MathHelper.cos(limbSwing * 0.6662f * 2.0f + 1.5707964f) * 0.4f) * limbSwingAmount;
        final float backSwing = -(MathHelper.cos(limbSwing * 0.6662f * 2.0f + 4.712389f) * 0.4f) * limbSwingAmount;
        // Lift runs at the base frequency through Math.abs, so it is never negative. At limbSwing
        // 0 and amount 1, front and middle front lift are about 0, and middle back and back lift
        // are 0.4.
        final float frontLift = Math.abs(MathHelper.sin(limbSwing * 0.6662f + 0.0f) * 0.4f) * limbSwingAmount;
        final float middleFrontLift = Math.abs(MathHelper.sin(limbSwing * 0.6662f + 3.1415927f) * 0.4f) * limbSwingAmount;
        final float middleBackLift = Math.abs(MathHelper.sin(limbSwing * 0.6662f + 1.5707964f) * 0.4f) * limbSwingAmount;
        final float backLift = Math.abs(MathHelper.sin(limbSwing * 0.6662f + 4.712389f) * 0.4f) * limbSwingAmount;
        // These += steps rely on the plain assignments above running first in the same call;
        // without them the offsets would pile up from frame to frame. Right legs take the negated
        // value to mirror the left. For example, at limbSwing 0 the left front yaw is π/4 - 0.4 ≈
        // 0.385.
        this.leftLegFront.rotateAngleY += frontSwing;
        this.rightLegFront.rotateAngleY += -frontSwing;
        this.leftLegMiddleFront.rotateAngleY += middleFrontSwing;
        this.rightLegMiddleFront.rotateAngleY += -middleFrontSwing;
        this.leftLegMiddleBack.rotateAngleY += middleBackSwing;
        this.rightLegMiddleBack.rotateAngleY += -middleBackSwing;
        this.leftLegBack.rotateAngleY += backSwing;
        this.rightLegBack.rotateAngleY += -backSwing;
        this.leftLegFront.rotateAngleZ += frontLift;
        this.rightLegFront.rotateAngleZ += -frontLift;
        this.leftLegMiddleFront.rotateAngleZ += middleFrontLift;
        this.rightLegMiddleFront.rotateAngleZ += -middleFrontLift;
        this.leftLegMiddleBack.rotateAngleZ += middleBackLift;
        this.rightLegMiddleBack.rotateAngleZ += -middleBackLift;
        this.leftLegBack.rotateAngleZ += backLift;
        this.rightLegBack.rotateAngleZ += -backLift;
    }
}
