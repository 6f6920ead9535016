/*
 * Resource pack built from two fixed strings, whose description is set to a constant text.
 */
package unnamed;

public class DefaultTexturePack extends ResourcePack {
    public DefaultTexturePack() {
        super("default", "Default");
    }

    @Override
    protected void loadDescription() {
        this.description = "The default look of Minecraft";
    }
}
