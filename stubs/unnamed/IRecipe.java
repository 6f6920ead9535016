// Stand-in for the game's crafting recipe interface (host, not part of this project).
package unnamed;

public interface IRecipe {
    boolean matches(InventoryBasic inventory);

    ItemStack getCraftingResult(InventoryBasic inventory);

    int getRecipeSize();

    ItemStack getRecipeOutput();
}
