/*
 * A quadruped that rebuilds its head, body and all four legs with its own sizes and inflations,
 * replacing every box the superclass made. It has short 6-long legs hung from height 12. The head
 * is lowered by the sneak amount and pitched by head tilt, which setLivingAnimations stores and
 * setRotationAngles applies.
 */
package unnamed;

public class ModelWolf extends ModelQuadruped2 {
	private float headAngle;
	
	public ModelWolf() {
		super(12, 0.0F);
        head = new ModelRenderer(this, 0, 0);
        head.addBoxInflated(-3F, -4F, -4F, 6, 6, 6, 0.6F);
        head.setRotationPoint(0F, 6F, -8F);

        body = new ModelRenderer(this, 28, 8);
        // The body's inflation of 1.75 is larger than the head's 0.6 or the legs' 0.5.
        body.addBoxInflated(-4F, -10F, -7F, 8, 16, 6, 1.75F);
        body.setRotationPoint(0F, 5F, 2.0F);

        float legInflation = 0.5F;
        rightHindLeg = new ModelRenderer(this, 0, 16);
        rightHindLeg.addBoxInflated(-2F, 0F, -2F, 4, 6, 4, legInflation);
        // The legs pivot at 12 but are only 6 long, so their boxes end at 18 rather than at the
        // superclass's 24.
        rightHindLeg.setRotationPoint(-3F, 12F, 7F);

        leftHindLeg = new ModelRenderer(this, 0, 16);
        leftHindLeg.addBoxInflated(-2F, 0F, -2F, 4, 6, 4, legInflation);
        leftHindLeg.setRotationPoint(3F, 12F, 7F);

        rightFrontLeg = new ModelRenderer(this, 0, 16);
        rightFrontLeg.addBoxInflated(-2F, 0F, -2F, 4, 6, 4, legInflation);
        rightFrontLeg.setRotationPoint(-3F, 12F, -5F);
        
        leftFrontLeg = new ModelRenderer(this, 0, 16);
        leftFrontLeg.addBoxInflated(-2F, 0F, -2F, 4, 6, 4, legInflation);
        leftFrontLeg.setRotationPoint(3F, 12F, -5F);
	}
	
	@Override
	public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
		super.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTickTime);
        
		// Starts from 6 and adds the sneak amount times 9, so a sneak of 1 moves the head pivot to
		// 15. The entity must be an AnimatedEntity, or the cast throws.
		this.head.rotationPointY = 6F + ((AnimatedEntity) entity).getSneakAmount(partialTickTime) * 9;

		this.headAngle = ((AnimatedEntity) entity).getHeadTilt(partialTickTime);
	}
	
	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Replaces the angle that super derived from headPitch, so setLivingAnimations must run
		// first to supply this frame's tilt.
		this.head.rotateAngleX = headAngle;
	}
}
