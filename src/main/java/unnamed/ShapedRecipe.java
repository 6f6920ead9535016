/*
 * Fixed-shape crafting recipe of width by height stacks, stored row by row. It is matched against
 * a 3x3 grid at every offset where it fits, both as given and flipped left to right. Grid cells
 * outside the placed pattern must be empty, and a recipe damage of -1 accepts any damage.
 */
package unnamed;

public class ShapedRecipe implements IRecipe {

	private int width;
	private int height;
	private ItemStack[] recipeItems;
	private ItemStack output;
	public final int outputId;

	public ShapedRecipe(int width, int height, ItemStack[] recipeItems, ItemStack output) {
		this.outputId = output.itemId;
		this.width = width;
		this.height = height;
		this.recipeItems = recipeItems;
		this.output = output;
	}

	public ItemStack getRecipeOutput() {
		return this.output;
	}

	public boolean matches(InventoryBasic inventory) {
		// A 2-wide, 3-tall pattern tries offsets x 0 to 1 with y 0 only; a side longer than 3
		// leaves no offsets, so such a recipe never matches.
		for(int offsetX = 0; offsetX <= 3 - this.width; ++offsetX) {
			for(int offsetY = 0; offsetY <= 3 - this.height; ++offsetY) {
				if(this.checkMatch(inventory, offsetX, offsetY, true)) {
					return true;
				}
				if(this.checkMatch(inventory, offsetX, offsetY, false)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean checkMatch(InventoryBasic inventory, int offsetX, int offsetY, boolean mirror) {
		for(int x = 0; x < 3; ++x) {
			for(int y = 0; y < 3; ++y) {
				// With width 2 and zero offsets, grid cell (1, 2) reads index 1 + 2·2 = 5, or 0 +
				// 4 = 4 when mirrored.
				int recipeX = x - offsetX;
				int recipeY = y - offsetY;
				ItemStack recipeStack = null;
				if(recipeX >= 0 && recipeY >= 0 && recipeX < this.width && recipeY < this.height) {
					if(mirror) {
						// read the pattern flipped left to right
						recipeStack = this.recipeItems[this.width - recipeX - 1 + recipeY * this.width];
					} else {
						recipeStack = this.recipeItems[recipeX + recipeY * this.width];
					}
				}
				ItemStack invStack = inventory.getStackInRowAndColumn(x, y);
				if(invStack != null || recipeStack != null) {
					if((invStack == null && recipeStack != null) || (invStack != null && recipeStack == null)) {
						return false;
					}
					// Past the check above, both stacks are non-null.
					if(recipeStack.itemId != invStack.itemId) {
						return false;
					}
					if(recipeStack.getItemDamage2() != -1 && recipeStack.getItemDamage2() != invStack.getItemDamage2()) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public ItemStack getCraftingResult(InventoryBasic inventory) {
		// Builds a new stack on each call from the output's id, size and damage.
		return new ItemStack(this.output.itemId, this.output.stackSize, this.output.getItemDamage2());
	}

	public int getRecipeSize() {
		return this.width * this.height;
	}
}
