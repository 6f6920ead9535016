// Stand-in for the game's enchanting table tile entity (host, not part of this project).
package unnamed;

public class EnchantmentTableEntity extends TileEntity {

    public int ticks;
    public float pageTurn;
    public float prevPageTurn;
    public float bookOpen;
    public float prevBookOpen;
    public float bookYaw;
    public float prevBookYaw;
}
