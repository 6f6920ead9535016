// Stand-in for the game's bone-meal item (host, not part of this project).
package unnamed;

public class ItemDyePowder extends Item {
    public ItemDyePowder(int id) {
        super(id);
    }
}
