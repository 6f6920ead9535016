/*
 * Renders an EntityBlaze through the living-entity path, rebuilding its model when the model id
 * changes and stretching it by the interpolated squish factor. renderEntity and renderMob both
 * route to renderLavaSlime, which calls the base renderMob, and preRender is overridden to apply
 * the scaling.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class LavaSlimeRenderer extends LivingRenderer {

    /**
     * Seeded in the constructor so the first render keeps the model built there.
     */
    private int lastModelId = 0;

    public LavaSlimeRenderer() {
        super(new ModelBlaze(), 0.25F);
        lastModelId = ((ModelBlaze) mainModel).getModelId();
    }

    /**
     * Replaces mainModel whenever getModelId() differs from the value last recorded.
     */
    public void renderLavaSlime(EntityBlaze entity, double x, double y, double z, float yaw, float partialTicks) {
        int modelId = ((ModelBlaze) mainModel).getModelId();
        if (modelId != lastModelId) {
            lastModelId = modelId;
            mainModel = new ModelBlaze();
            System.out.println("new lava slime model");
        }
        super.renderMob(entity, x, y, z, yaw, partialTicks);
    }

    protected void scaleSlime(EntityBlaze entity, float partialTicks) {
        int size = entity.getSize();
        // With size 2 and an interpolated squish of 0.5, this gives 0.5 / 2 = 0.25, so scaleMod is
        // 0.8 and x and z scale by 1.6 while y scales by 2.5. A squish above zero makes the model
        // taller and narrower.
        float basicScaleMod = ((entity.prevSquishFactor + (entity.squishFactor - entity.prevSquishFactor) * partialTicks) / ((float) size * 0.5F + 1.0F));
        float scaleMod = 1.0F / (basicScaleMod + 1.0F);
        float baseScale = size;
        GL11.glScalef(scaleMod * baseScale, 1.0F / scaleMod * baseScale, scaleMod * baseScale);
    }

    @Override
    protected void preRender(EntityLivingBase entity, float partialTicks) {
        this.scaleSlime((EntityBlaze) entity, partialTicks);
    }

    @Override
    public void renderMob(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        // renderLavaSlime calls super.renderMob, not this override, so the call does not recurse.
        this.renderLavaSlime((EntityBlaze) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderLavaSlime((EntityBlaze) entity, x, y, z, yaw, partialTicks);
    }
}
