// Stand-in for the game's piston block item (host, not part of this project).
package unnamed;

public class ItemPiston extends ItemBlock {
    public ItemPiston(int id) {
        super(id);
    }
}
