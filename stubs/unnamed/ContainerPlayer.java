// Stand-in for the game's player inventory window (host, not part of this project).
package unnamed;

public class ContainerPlayer extends AbstractContainer {
    public boolean canInteractWith(EntityPlayer player) {
        return true;
    }
}
