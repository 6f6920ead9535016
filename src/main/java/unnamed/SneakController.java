/*
 * Sets an entity's sneaking once per request: requestSneak raises a flag, and applySneak passes it
 * to the entity and clears it, so an applySneak with no request before it sets sneaking to false.
 */
package unnamed;

/**
 * Sneak controller.
 */
public class SneakController {

    private EntityLivingBase entity;

    private boolean pending = false;

    public SneakController(EntityLivingBase entity) {
        this.entity = entity;
    }

    public void requestSneak() {
        pending = true;
    }

    public void applySneak() {
        entity.setSneaking(pending);
        pending = false;
    }
}
