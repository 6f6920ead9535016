/*
 * Draws a crystal model at the given position, passing it an age-based value scaled by 3 and a bob
 * height. The model is created on the first render and reused afterwards.
 */
package unnamed;

import static org.lwjgl.opengl.GL11.*;

public class EnderCrystalRenderer extends EntityRenderer {
	
	private int crystalState = -1;
	
	private ModelBase crystalModel;
	
	public EnderCrystalRenderer() {
        shadowSize = 0.5F;
    }
	
	public void renderCrystal(EndCrystal crystal, double x, double y, double z, float yaw, float partialTicks) {
		// crystalState starts at -1, so this branch runs only on the first call.
		if (this.crystalState!=1) {
			this.crystalModel = new ModelEnderCrystal(0.0F);
			this.crystalState = 1;
		}
		
        float time = (float)crystal.ageTicks+partialTicks;
        
        glPushMatrix();
        glTranslatef((float)x, (float)y, (float)z);
        this.bindTexture("/mob/enderdragon/crystal.png");
        
        // b runs 0..1, and (b*b+b)*0.2 maps it to 0..0.4; at b = 1 the model gets 0.4.
        float bob = MathHelper.sin(time * 0.2F) / 2.0F + 0.5F;
        bob = (bob * bob + bob) * 0.2F;
        
        this.crystalModel.render(crystal, 0.0F, time*3, bob, 0.0F, 0.0F, 0.0625F);
        glPopMatrix();
    }

    @Override
    public void renderEntity(Entity entity, double x, double y, double z, float f, float partialTicks) {
        this.renderCrystal((EndCrystal)entity, x, y, z, f, partialTicks);
    }
}
