/*
 * Renders Squid entities, interpolating tentacle angle, pitch and spin between the previous and
 * the current tick. The overrides cast to Squid, and transformModel replaces the base rotation
 * step entirely.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class RotatingRenderer extends LivingRenderer
{

    public RotatingRenderer(ModelBase modelsquid, float f)
    {
        super(modelsquid, f);
    }

    protected float getInterpolatedAngle(Squid entitysquid, float f)
    {
        // Linear interpolation by the partial tick: a previous value of 10, a current value of 20
        // and f of 0.25 give 12.5.
        float f1 = entitysquid.prevTentacleAngle + (entitysquid.tentacleAngle - entitysquid.prevTentacleAngle) * f;
        return f1;
    }

    public void renderEntity(Squid entitysquid, double d, double d1, double d2, 
            float f, float f1)
    {
        super.renderLiving(entitysquid, d, d1, d2, f, f1);
    }

    protected void transformModel(Squid entitysquid, float f, float f1, float f2)
    {
        float f3 = entitysquid.prevPitch + (entitysquid.pitch - entitysquid.prevPitch) * f2;
        float f4 = entitysquid.prevSpin + (entitysquid.spin - entitysquid.prevSpin) * f2;
        // GL applies these to vertices in reverse order. The model drops 1.2, spins, pitches,
        // turns by 180 minus yaw, then rises 0.5, so every rotation pivots about the point 1.2
        // above the model origin.
        GL11.glTranslatef(0.0F, 0.5F, 0.0F);
        GL11.glRotatef(180F - f1, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(f3, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(f4, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(0.0F, -1.2F, 0.0F);
    }

    @Override
    protected float getRotationFloat(EntityLivingBase livingentity, float f)
    {
        return getInterpolatedAngle((Squid)livingentity, f);
    }

    @Override
    protected void applyRotations(EntityLivingBase livingentity, float f, float f1, float f2)
    {
        transformModel((Squid)livingentity, f, f1, f2);
    }

    @Override
    public void renderLiving(EntityLivingBase livingentity, double d, double d1, double d2, 
            float f, float f1)
    {
        renderEntity((Squid)livingentity, d, d1, d2, f, f1);
    }

    @Override
    public void render(Entity entity, double d, double d1, double d2, 
            float f, float f1)
    {
        renderEntity((Squid)entity, d, d1, d2, f, f1);
    }

}
