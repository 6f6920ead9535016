/*
 * Registers a sword for each of five materials, made of two X above a stick, then adds the bow and
 * arrow recipes.
 */
package unnamed;

public class ShapedRecipesArmorTools {

	private String[][] pattern = new String[][] { { "X", "X", "#" } };

	private Object[][] materials = new Object[][] { { Block.planks, Block.stonebrick, Item.ingotIron, Item.diamond, Item.ingotGold }, { Item.woodSword, Item.stoneSword, Item.ironSword, Item.diamondSword, Item.goldSword } };

	public void addRecipes(CraftingManager registry) {
		for(int i = 0; i < materials[0].length; ++i) {
			Object o = materials[0][i];
			for(int j = 0; j < materials.length - 1; ++j) {
				Item item = (Item)materials[j + 1][i];
				registry.addRecipe(new ItemStack(item), pattern[j], Character.valueOf('#'), Item.stick, Character.valueOf('X'), o);
			}
		}

		// A column of string on the right with three sticks curved around it makes one bow.
		registry.addRecipe(new ItemStack(Item.bow, 1), new Object[] { " #X", "# X", " #X", Character.valueOf('X'), Item.string, Character.valueOf('#'), Item.stick });
		// Flint over a stick over a feather yields four arrows.
		registry.addRecipe(new ItemStack(Item.arrow, 4), new Object[] { "X", "#", "Y", Character.valueOf('Y'), Item.feather, Character.valueOf('X'), Item.flint, Character.valueOf('#'), Item.stick });
	}
}
