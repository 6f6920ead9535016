/*
 * Renders Sheep entities with a ModelSpider2. Before each render it rebuilds the model if the
 * model's reported leg count differs from the count recorded earlier.
 */
package unnamed;

public class SheepRenderer extends LivingRenderer {

	private int legCount;
	
	public SheepRenderer() {
		super(new ModelSpider2(), 0.5F);
		this.legCount = ((ModelSpider2)this.mainModel).getLegCount();
	}
	
	public void renderSheep(Sheep sheep, double x, double y, double z, float yaw, float partialTicks) {
        int currentLegCount = ((ModelSpider2)this.mainModel).getLegCount();
        // Rebuild the model when its reported leg count has changed
        if (currentLegCount != this.legCount) {
            this.legCount = currentLegCount;
            this.mainModel = new ModelSpider2();
        }
        // super.doRender goes straight to LivingRenderer; calling this.doRender here would loop
        // back into renderSheep.
        super.doRender(sheep, x, y, z, yaw, partialTicks);
    }

    @Override
    public void doRender(EntityLivingBase sheep, double x, double y, double z, float yaw, float partialTicks) {
        this.renderSheep((Sheep)sheep, x, y, z, yaw, partialTicks);
    }
    
    @Override
    public void renderEntity(Entity sheep, double x, double y, double z, float yaw, float partialTicks) {
        this.renderSheep((Sheep)sheep, x, y, z, yaw, partialTicks);
    }
	
}
