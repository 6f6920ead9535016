/*
 * A base four-legged model with one head, one body and four legs. Each part's height is derived
 * from the leg length, and an inflation value grows every box. render first sets the angles, then
 * draws everything at full size. When isChild is set, it instead draws the head at full size,
 * shifted by childYOffset and childZOffset, and the rest at half size. Subclasses may replace
 * parts after calling this constructor and may change the child offsets.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ModelQuadruped2 extends ModelBase {
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightHindLeg;
	public ModelRenderer leftHindLeg;
	public ModelRenderer rightFrontLeg;
	public ModelRenderer leftFrontLeg;
	/**
	 * Translations for the child head, multiplied by scale before they are applied.
	 */
	protected float childYOffset = 8F;
	protected float childZOffset = 4F;
	
	public ModelQuadruped2(int legLength, float inflation) {
        head = new ModelRenderer(this, 0, 0);
        head.addBoxInflated(-4F, -4F, -8F, 8, 8, 8, inflation);
        // Each pivot height subtracts the leg length so the feet stay at 24. With a legLength of
        // 12, the legs hang from 12, the body pivots at 5 and the head at 6.
        head.setRotationPoint(0F, (float)(18 - legLength), -6F);

        body = new ModelRenderer(this, 28, 8);
        body.addBoxInflated(-5F, -10F, -7F, 10, 16, 8, inflation);
        body.setRotationPoint(0F, (float)(17 - legLength), 2.0F);

        rightHindLeg = new ModelRenderer(this, 0, 16);
        rightHindLeg.addBoxInflated(-2F, 0F, -2F, 4, legLength, 4, inflation);
        rightHindLeg.setRotationPoint(-3F, (float)(24 - legLength), 7F);

        leftHindLeg = new ModelRenderer(this, 0, 16);
        leftHindLeg.addBoxInflated(-2F, 0F, -2F, 4, legLength, 4, inflation);
        leftHindLeg.setRotationPoint(3F, (float)(24 - legLength), 7F);

        rightFrontLeg = new ModelRenderer(this, 0, 16);
        rightFrontLeg.addBoxInflated(-2F, 0F, -2F, 4, legLength, 4, inflation);
        rightFrontLeg.setRotationPoint(-3F, (float)(24 - legLength), -5F);
        
        leftFrontLeg = new ModelRenderer(this, 0, 16);
        leftFrontLeg.addBoxInflated(-2F, 0F, -2F, 4, legLength, 4, inflation);
        leftFrontLeg.setRotationPoint(3F, (float)(24 - legLength), -5F);
	}
	
	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
        // isChild starts true in ModelBase, so this branch runs unless a caller clears it.
        if (this.isChild) {
            float childScale = 2F;
            
            // Each push is paired with a pop, so the head's translation and the body's scaling
            // don't carry into each other or into later drawing.
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, childYOffset * scale, childZOffset * scale);
            
            this.head.render(scale);
            
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            GL11.glScalef(1.0F / childScale, 1.0F / childScale, 1.0F / childScale);
            // This translation comes after the scaling, so its 24 units are also halved in world
            // space.
            GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
            
            this.body.render(scale);
            this.rightHindLeg.render(scale);
            this.leftHindLeg.render(scale);
            this.rightFrontLeg.render(scale);
            this.leftFrontLeg.render(scale);
            
            GL11.glPopMatrix();
        } else {
        	this.head.render(scale);
        	this.body.render(scale);
        	this.rightHindLeg.render(scale);
        	this.leftHindLeg.render(scale);
        	this.rightFrontLeg.render(scale);
        	this.leftFrontLeg.render(scale);
        }
    }
	
	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Converts degrees to radians, so a 90-degree pitch gives about 1.571.
        this.head.rotateAngleX = headPitch / (180F / (float)Math.PI);
        this.head.rotateAngleY = netHeadYaw / (180F / (float)Math.PI);
        
        // The body is set to a quarter turn about X on every frame, whatever the inputs.
        this.body.rotateAngleX = (float)Math.PI / 2F;
        // Diagonal legs share a phase. Right hind and left front use cos(limbSwing * 0.6662),
        // while the other pair adds π, so the two pairs swing opposite each other. A
        // limbSwingAmount of 0 holds every leg at angle 0.
        this.rightHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.rightFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
