// Stand-in for the game's crafting grid inventory (host, not part of this project).
package unnamed;

public class InventoryBasic {
    /**
     * Always null here, unlike the game's crafting grid, which returns the stored stack.
     */
    public ItemStack getStackInRowAndColumn(int row, int column) {
        return null;
    }
}
