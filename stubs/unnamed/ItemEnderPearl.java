// Stand-in for the game's ender-pearl item (host, not part of this project).
package unnamed;

public class ItemEnderPearl extends Item {
    public ItemEnderPearl(int id) {
        super(id);
    }
}
