/*
 * Reshapes the parent four-legged model into a cow. It replaces the head, adding two small boxes
 * at its top sides, and replaces the body, adding one small extra box. It then moves the leg
 * pivots and the child offset.
 */
package unnamed;

public class CowModel extends ModelQuadruped2 {

    public CowModel() {
        // The parent constructor builds the legs, and the pivot adjustments below depend on those
        // fields already being set.
        super(12, 0.0f);
        (this.head = new ModelRenderer(this, 0, 0)).addBoxInflated(-4.0f, -4.0f, -6.0f, 8, 8, 6, 0.0f);
        this.head.setRotationPoint(0.0f, 4.0f, -8.0f);
        this.head.setTextureOffset(22, 0).addBoxInflated(-5.0f, -5.0f, -4.0f, 1, 3, 1, 0.0f);
        this.head.setTextureOffset(22, 0).addBoxInflated(4.0f, -5.0f, -4.0f, 1, 3, 1, 0.0f);
        (this.body = new ModelRenderer(this, 18, 4)).addBoxInflated(-6.0f, -10.0f, -7.0f, 12, 18, 10, 0.0f);
        this.body.setRotationPoint(0.0f, 5.0f, 2.0f);
        this.body.setTextureOffset(52, 0).addBox(-2.0f, 2.0f, -8.0f, 4, 6, 1);
        // Moves every leg pivot 1 unit outward on X and moves the front pair 1 unit toward -Z.
        this.rightHindLeg.rotationPointX -= 1.0f;
        this.leftHindLeg.rotationPointX += 1.0f;
        this.rightHindLeg.rotationPointZ += 0.0f;
        this.leftHindLeg.rotationPointZ += 0.0f;
        this.rightFrontLeg.rotationPointX -= 1.0f;
        this.leftFrontLeg.rotationPointX += 1.0f;
        this.rightFrontLeg.rotationPointZ -= 1.0f;
        this.leftFrontLeg.rotationPointZ -= 1.0f;
        this.childZOffset += 2.0f;
    }
}
