/*
 * A quadruped with 12-long legs whose head and body are rebuilt smaller. The head is lowered by
 * the entity's sneak amount and pitched by its head tilt instead of the look pitch.
 */
package unnamed;

public class ModelHeadAndBody extends ModelQuadruped2 {
	private float headAngle;
	
	public ModelHeadAndBody() {
		super(12, 0.0F);
        // Replaces the head and body that the superclass built; the superclass's four legs stay as
        // they are.
        head = new ModelRenderer(this, 0, 0);
        head.addBoxInflated(-3F, -4F, -6F, 6, 6, 8, 0.0F);
        head.setRotationPoint(0F, 6F, -8F);

        body = new ModelRenderer(this, 28, 8);
        body.addBoxInflated(-4F, -10F, -7F, 8, 16, 6, 0.0F);
        body.setRotationPoint(0F, 5F, 2.0F);
	}
	
	@Override
	public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
		super.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTickTime);
        
		// Starts from 6 and adds the sneak amount times 9, so a sneak of 0.5 puts the head pivot
		// at 10.5. The entity must be an AnimatedEntity, or the cast throws.
		this.head.rotationPointY = 6F + ((AnimatedEntity) entity).getSneakAmount(partialTickTime) * 9;

		this.headAngle = ((AnimatedEntity) entity).getHeadTilt(partialTickTime);
	}
	
	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Overwrites the pitch that super took from headPitch, so only the tilt saved by
		// setLivingAnimations takes effect. That call must come first in each frame.
		this.head.rotateAngleX = headAngle;
	}
}
