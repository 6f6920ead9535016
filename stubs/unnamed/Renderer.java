// Stand-in for the game's tile-entity renderer base (host, not part of this project).
package unnamed;

public abstract class Renderer {

    protected TileEntityRenderDispatcher dispatcher;

    public abstract void render(TileEntity entity, double x, double y, double z, float partialTicks);

    public void setGui(TileEntityRenderDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void onEvent(World world) {
    }

    protected void printMessage(String texturePath) {
        if (this.dispatcher != null && this.dispatcher.blockAccess != null) {
            this.dispatcher.blockAccess.bindTexture(this.dispatcher.blockAccess.getTexture(texturePath));
        }
    }
}
