/*
 * Renders entities cast to Mount with a quadruped model by hooking LivingRenderer's callbacks.
 * preRender rescales the model from the flash intensity, and getColorMultiplier returns a white
 * tint on alternate flash steps. getRenderPass draws a second, inflated model with a scrolling
 * texture while the entity is powered. Each hook casts its EntityLivingBase argument to Mount, so
 * this renderer only fits entities of that type.
 */
package unnamed;

import static org.lwjgl.opengl.GL11.*;

public class CreeperRenderer extends LivingRenderer {

    private ModelBase powerModel;
	
	public CreeperRenderer() {
		super(new QuadrupedModel(), 0.5F);
		// Built with 2.0F and swapped in for the main model during the powered pass.
		this.powerModel = new QuadrupedModel(2.0F);
	}
	
    protected void scaleCreeper(Mount creeper, float partialTicks) {
        float br = creeper.getFlashIntensity(partialTicks);
        // Small wobble taken from the unclamped intensity; it multiplies the width and divides the
        // height, so the two swing in opposite directions.
        float pulse = 1.0F + MathHelper.sin(br * 100.0F) * br * 0.01F;
        if (br < 0.0F) br = 0.0F;
        if (br > 1.0F) br = 1.0F;
        // Two squarings give the fourth power, which keeps growth small until late: 0.5 becomes
        // 0.0625, giving a width factor of 1.025 and a height factor of 1.00625 before the pulse.
        br *= br;
        br *= br;
        float widthScale = (1.0F + br * 0.4F) * pulse;
        float heightScale = (1.0F + br * 0.1F) / pulse;
        glScalef(widthScale, heightScale, widthScale);
    }

    protected int shouldRenderPass(Mount creeper, float partialTicks, float br) {
        float flash = creeper.getFlashIntensity(br);
        // Truncating flash*10 gives steps of 0.1, and even steps return 0 while odd steps return a
        // tint, so the overlay blinks. Example: 0.15 is step 1, alpha (int)(0.15*0.2*255) = 7,
        // result 0x07FFFFFF; 0.25 is step 2 and returns 0.
        if ((int)(flash * 10.0F) % 2 == 0) {
            return 0;
        } else {
            int alpha = (int)(flash * 0.2F * 255.0F);
            if (alpha < 0) alpha = 0;
            if (alpha > 255) alpha = 255;
            short red = 255;
            short green = 255;
            short blue = 255;
            // Packed as ARGB with alpha in the top byte.
            return alpha << 24 | red << 16 | green << 8 | blue;
        }
    }
    
    protected int renderPowerLayer(Mount creeper, int pass, float partialTicks) {
        if (creeper.isPowered()) {
            // Pass 1 scrolls the texture matrix by 0.01 per tick on both axes, swaps in the
            // inflated model, and sets additive blending (GL_ONE, GL_ONE) at half brightness with
            // lighting off; it returns 1.
            if (pass == 1) {
                float time = creeper.ticksExisted + partialTicks;
                this.bindTexture("/armor/power.png");
                glMatrixMode(GL_TEXTURE);
                glLoadIdentity();
                float offsetU = time * 0.01F;
                float offsetV = time * 0.01F;
                glTranslatef(offsetU, offsetV, 0.0F);
                this.setRenderModel(this.powerModel);
                // Switching back to GL_MODELVIEW makes later transforms act on the model instead
                // of the texture.
                glMatrixMode(GL_MODELVIEW);
                glEnable(GL_BLEND);
                float brightness = 0.5F;
                glColor4f(brightness, brightness, brightness, 1.0F);
                glDisable(GL_LIGHTING);
                glBlendFunc(1, 1);
                return 1;
            }
            // Pass 2 resets the texture matrix and undoes the lighting and blend changes made in
            // pass 1.
            if (pass == 2) {
                glMatrixMode(GL_TEXTURE);
                glLoadIdentity();
                glMatrixMode(GL_MODELVIEW);
                glEnable(GL_LIGHTING);
                glDisable(GL_BLEND);
            }
        }
        // Returned when the entity is unpowered and for any pass other than 1.
        return -1;
    }
    
    protected int shouldRenderPass(Mount creeper, int pass, float br) {
        return -1;
    }
    
    @Override
    protected void preRender(EntityLivingBase creeper, float partialTicks) {
        this.scaleCreeper((Mount)creeper, partialTicks);
    }

    @Override
    protected int getColorMultiplier(EntityLivingBase creeper, float partialTicks, float br) {
        return this.shouldRenderPass((Mount)creeper, partialTicks, br);
    }

    @Override
    protected int getRenderPass(EntityLivingBase creeper, int pass, float partialTicks) {
        return this.renderPowerLayer((Mount)creeper, pass, partialTicks);
    }
    
    @Override
    protected int shouldRenderPass(EntityLivingBase creeper, int pass, float br) {
        return this.shouldRenderPass((Mount)creeper, pass, br);
    }

}
