/*
 * Renders Wolf entities through the base living renderer and supplies the wolf's tail angle as the
 * rotation value. Each overridden hook casts to Wolf, so any other entity type throws
 * ClassCastException.
 */
package unnamed;

public class ProjectileRenderer extends LivingRenderer
{

    public ProjectileRenderer(ModelBase modelwolf, float f)
    {
        super(modelwolf, f);
    }

    protected float getOffset(Wolf entitywolf, float f)
    {
        // The partial-tick argument is ignored, and the tail angle is returned unchanged.
        return entitywolf.getTailAngle();
    }

    public void renderEntity(Wolf entitywolf, double d, double d1, double d2, 
            float f, float f1)
    {
        super.renderLiving(entitywolf, d, d1, d2, f, f1);
    }

    @Override
    protected float getRotationFloat(EntityLivingBase livingentity, float f)
    {
        return getOffset((Wolf)livingentity, f);
    }

    @Override
    public void renderLiving(EntityLivingBase livingentity, double d, double d1, double d2, 
            float f, float f1)
    {
        renderEntity((Wolf)livingentity, d, d1, d2, f, f1);
    }

    @Override
    public void render(Entity entity, double d, double d1, double d2, 
            float f, float f1)
    {
        renderEntity((Wolf)entity, d, d1, d2, f, f1);
    }
}
