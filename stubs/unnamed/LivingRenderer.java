// Stand-in for the game's living-entity renderer (host, not part of this project).
package unnamed;

public class LivingRenderer extends EntityRenderer {
    protected ModelBase mainModel;
    protected ModelBase renderPassModel;
    protected BlockRenderer blockRenderer;

    public LivingRenderer(ModelBase model, float shadowSize) {
        this.mainModel = model;
        this.shadowSize = shadowSize;
    }

    public void setRenderModel(ModelBase model) {
        this.renderPassModel = model;
    }

    // The game's files name the living render entry point in several ways; each is a no-op here.
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void render(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderLiving(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void doRender(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderMob(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    protected void renderLivingAt(EntityLivingBase entity, double x, double y, double z) {
    }

    protected void preRender(EntityLivingBase entity, float partialTicks) {
    }

    protected void prepareRender(EntityLivingBase entity, float partialTicks) {
    }

    protected void preRenderCallback(Entity entity, float partialTicks) {
    }

    protected void applyRotations(EntityLivingBase entity, float ageInTicks, float yaw, float partialTicks) {
    }

    protected void renderEquipped(EntityLivingBase entity, float partialTicks) {
    }

    protected float getRotationFloat(EntityLivingBase entity, float partialTicks) {
        return 0.0F;
    }

    protected float getInterpolatedAngle(EntityLivingBase entity, float partialTicks) {
        return 0.0F;
    }

    protected int getColorMultiplier(EntityLivingBase entity, float brightness, float partialTicks) {
        return 0;
    }

    protected int getRenderPass(EntityLivingBase entity, int pass, float partialTicks) {
        return -1;
    }

    protected int shouldRenderPass(EntityLivingBase entity, int pass, float partialTicks) {
        return -1;
    }
}
