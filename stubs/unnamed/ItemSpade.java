// Stand-in for the game's shovel item (host, not part of this project).
package unnamed;

public class ItemSpade extends Item {
    /**
     * The material is ignored, while the game's tool takes its durability and speed from it.
     */
    public ItemSpade(int id, ToolMaterial material) {
        super(id);
    }
}
