// Stand-in for the game's crafting recipe registry (host, not part of this project).
package unnamed;

public class CraftingManager {
    /**
     * Records nothing, unlike the game's registry, which stores the recipe.
     */
    public void addRecipe(ItemStack output, Object... pattern) {
    }
}
