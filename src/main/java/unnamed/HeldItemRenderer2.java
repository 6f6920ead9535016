/*
 * Renders an EntityItemHolder with a large humanoid model, adding a walking sway and drawing a
 * block in its hands while it holds something. Each overridden base-class hook casts its entity to
 * EntityItemHolder and forwards to a typed method, so passing any other entity type throws
 * ClassCastException.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class HeldItemRenderer2 extends LivingRenderer
{

    public HeldItemRenderer2()
    {
        super(new ModelBigHumanoid(), 0.5F);
        model = (ModelBigHumanoid)mainModel;
    }

    public void renderEntity(EntityItemHolder entityzombiesimple, double d, double d1, double d2, 
            float f, float f1)
    {
        super.renderLiving(entityzombiesimple, d, d1, d2, f, f1);
    }

    protected void applyHurtRotation(EntityItemHolder entityzombiesimple, float f, float f1, float f2)
    {
        super.applyRotations(entityzombiesimple, f, f1, f2);
        // Below a swing amount of 0.01 the body stays upright. Otherwise a triangle wave with a
        // period of 13 rolls the body around z by up to about 6.5 degrees. Example: a swing value
        // of 0 gives (6 % 13) - 6.5 = -0.5, then (0.5 - 3.25) / 3.25 = -0.85, so about -5.5
        // degrees.
        if((double)entityzombiesimple.limbSwingAmount < 0.01D)
        {
            return;
        } else
        {
            // sway the body with the walking animation
            float f4 = 13F;
            float f5 = ((entityzombiesimple.limbSwing - entityzombiesimple.limbSwingAmount * (1.0F - f2)) + 6F) % f4 - f4 * 0.5F;
            float f6 = (Math.abs(f5) - f4 * 0.25F) / (f4 * 0.25F);
            GL11.glRotatef(6.5F * f6, 0.0F, 0.0F, 1.0F);
            return;
        }
    }

    protected void renderHeldItem(EntityItemHolder entityzombiesimple, float f)
    {
        super.renderEquipped(entityzombiesimple, f);
        if(entityzombiesimple.getHoldTime() == 0)
        {
            return;
        } else
        {
            // Normal rescaling stays on while the scaled block is drawn, and the push/pop pair
            // keeps these transforms from reaching later drawing.
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            GL11.glPushMatrix();
            // Converts the model's leftWing angle from radians to degrees and adds 5, so the block
            // tilts with that part of the model.
            GL11.glRotatef(5F + 180F * model.leftWing.rotateAngleX / 3.1415927F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(-0.6875F, 1.25F, -0.9375F);
            GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
            float f1 = 0.8F;
            // y is negated, which mirrors the block vertically at 0.8 scale.
            GL11.glScalef(f1, -f1, f1);
            int i = entityzombiesimple.getBrightnessForRender(f);
            // The packed brightness splits into two lightmap coordinates: the remainder and the
            // quotient of division by 65536.
            int j = i % 65536;
            int k = i / 65536;
            OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float)j / 1.0F, (float)k / 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            bindTexture("/terrain.png");
            blockRenderer.renderBlock(Block.heldBlock, 0, 1.0F);
            GL11.glPopMatrix();
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            return;
        }
    }

    @Override
    protected void renderEquipped(EntityLivingBase livingentity, float f)
    {
        renderHeldItem((EntityItemHolder)livingentity, f);
    }

    @Override
    protected void applyRotations(EntityLivingBase livingentity, float f, float f1, float f2)
    {
        applyHurtRotation((EntityItemHolder)livingentity, f, f1, f2);
    }

    @Override
    public void renderLiving(EntityLivingBase livingentity, double d, double d1, double d2, 
            float f, float f1)
    {
        renderEntity((EntityItemHolder)livingentity, d, d1, d2, f, f1);
    }

    @Override
    public void render(Entity entity, double d, double d1, double d2, 
            float f, float f1)
    {
        renderEntity((EntityItemHolder)entity, d, d1, d2, f, f1);
    }

    private ModelBigHumanoid model;
}
