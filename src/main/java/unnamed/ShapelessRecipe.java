/*
 * Recipe matched wherever the stacks lie: each occupied grid cell must use up a different matching
 * input, and every input must be used up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ShapelessRecipe implements IRecipe {

	private final ItemStack output;
	private final List inputs;

	public ShapelessRecipe(ItemStack output, List inputs) {
		this.output = output;
		this.inputs = inputs;
	}

	public ItemStack getRecipeOutput() {
		return this.output;
	}

	public boolean matches(InventoryBasic inventory) {
		// Works on a copy so that inputs survive the removals.
		List list = new ArrayList(inputs);
		for(int y = 0; y < 3; ++y) {
			for(int x = 0; x < 3; ++x) {
				ItemStack stack = inventory.getStackInRowAndColumn(x, y);
				if(stack != null) {
					boolean found = false;
					for(ItemStack input : (List<ItemStack>)list) {
						// An input damage of -1 matches any damage.
						if(stack.itemId == input.itemId && (input.getItemDamage2() == -1 || stack.getItemDamage2() == input.getItemDamage2())) {
							found = true;
							// Breaking right after the removal stops the for-each loop from going
							// on over the changed list.
							list.remove(input);
							break;
						}
					}
					if(!found) {
						return false;
					}
				}
			}
		}
		return list.isEmpty();
	}

	public ItemStack getCraftingResult(InventoryBasic inventorycrafting) {
		return this.output.copy();
	}

	public int getRecipeSize() {
		return this.inputs.size();
	}
}
