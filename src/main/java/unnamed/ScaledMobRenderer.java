/*
 * Renders EntityMob with a humanoid model at 0.9375 scale, halved for children, and sets the
 * shadow size to match. Each overridden hook casts to EntityMob and forwards to a typed method.
 * Extra render passes are declined, and renderLivingAt does nothing here.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ScaledMobRenderer extends LivingRenderer
{

    public ScaledMobRenderer()
    {
        super(new ModelHumanoid(0.0F), 0.5F);
        model = (ModelHumanoid)mainModel;
        
    }

    protected int getRenderPass(EntityMob entityzombie, int i, float f)
    {
        // Returns -1 whatever the pass index.
        return -1;
    }

    public void renderEntity(EntityMob entityzombie, double d, double d1, double d2, 
            float f, float f1)
    {
        super.renderLiving(entityzombie, d, d1, d2, f, f1);
    }

    protected void renderPosition(EntityMob entityzombie, double d, double d1, double d2)
    {
    }

    protected void renderItems(EntityMob entityzombie, float f)
    {
        super.renderEquipped(entityzombie, f);
    }

    protected void preRender(EntityMob entityzombie, float f)
    {
        // children are drawn at half size with a smaller shadow
        float f1 = 0.9375F;
        // A negative age counts as a child, giving scale 0.9375 * 0.5 = 0.46875 and shadow 0.25;
        // otherwise the shadow is 0.5. shadowSize is a renderer field set on every call, so each
        // entity overwrites the value from the one before.
        if(entityzombie.getAge() < 0)
        {
            f1 = (float)((double)f1 * 0.5D);
            shadowSize = 0.25F;
        } else
        {
            shadowSize = 0.5F;
        }
        GL11.glScalef(f1, f1, f1);
    }

    @Override
    protected void renderLivingAt(EntityLivingBase livingentity, double d, double d1, double d2)
    {
        renderPosition((EntityMob)livingentity, d, d1, d2);
    }

    @Override
    protected void prepareRender(EntityLivingBase livingentity, float f)
    {
        preRender((EntityMob)livingentity, f);
    }

    @Override
    protected int shouldRenderPass(EntityLivingBase livingentity, int i, float f)
    {
        return getRenderPass((EntityMob)livingentity, i, f);
    }

    @Override
    protected void renderEquipped(EntityLivingBase livingentity, float f)
    {
        renderItems((EntityMob)livingentity, f);
    }

    @Override
    public void renderLiving(EntityLivingBase livingentity, double d, double d1, double d2, 
            float f, float f1)
    {
        renderEntity((EntityMob)livingentity, d, d1, d2, f, f1);
    }

    @Override
    public void render(Entity entity, double d, double d1, double d2, 
            float f, float f1)
    {
        renderEntity((EntityMob)entity, d, d1, d2, f, f1);
    }

    protected ModelHumanoid model;
}
