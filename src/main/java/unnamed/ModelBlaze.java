/*
 * Builds a blaze from eight stacked rod boxes and a small head box, then raises or lowers each rod
 * from the entity's interpolated height offset. setLivingAnimations must run before render,
 * because render only draws the rod positions that the last animation call left behind.
 */
package unnamed;

public class ModelBlaze extends ModelBase {
	ModelRenderer[] blazeRods;
	ModelRenderer blazeHead;

	public ModelBlaze() {
		blazeRods = new ModelRenderer[8];
		for (int i = 0; i < blazeRods.length; i++) {
			int textureX = 0;
			int textureY = i;
			// Rods 2 and 3 take their texture from fixed spots. Every other rod i reads column 0,
			// row i, so rod 5 uses (0, 5).
			if (i == 2) {
				textureX = 24;
				textureY = 10;
			} else if (i == 3) {
				textureX = 24;
				textureY = 19;
			}
			blazeRods[i] = new ModelRenderer(this, textureX, textureY);
			// Each rod is one unit tall and sits at y = 16 + i, so the eight rods stack from 16 to
			// 23.
			blazeRods[i].addBox(-4F, 16 + i, -4F, 8, 1, 8);
		}
		blazeHead = new ModelRenderer(this, 0, 16);
		blazeHead.addBox(-2F, 18F, -2F, 4, 4, 4);
	}
	
	public int getModelId() {
		return blazeRods.length - 3;
	}
	
	@Override
	public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
		EntityBlaze blaze = (EntityBlaze)entity;
		
	    // Interpolates between the last tick and the current one: prev 0.2, current 0.6 and
	    // partial 0.5 give 0.4.
	    float heightOffset = blaze.prevHeightOffset + (blaze.heightOffset - blaze.prevHeightOffset) * partialTickTime;

	    if (heightOffset < 0.0F) {
	    	heightOffset = 0.0F;
	    }

	    for (int i = 0; i < blazeRods.length; i++) {
	    	// Rods below index 4 get a negative offset, rod 4 stays put, and later rods get a
	    	// positive one. With a heightOffset of 1, rod 0 moves to -6.8 and rod 7 to 5.1.
	    	blazeRods[i].rotationPointY = -(4 - i) * heightOffset * 1.7F;
	    }
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		blazeHead.render(scale);
		for (ModelRenderer rod: blazeRods) {
			rod.render(scale);
		}
	}
}
