/*
 * Registers tool recipes for five materials. For each column of the materials table, pattern j
 * pairs with row j + 1, with X the row 0 material and # a stick. Shears are added afterwards.
 */
package unnamed;

public class ShapedRecipesArmor {
	private String[][] pattern = new String[][] { { "XXX", " # ", " # " }, { "X", "#", "#" }, { "XX", "X#", " #" }, { "XX", " #", " #" } };

	private Object[][] materials = new Object[][] { { Block.planks, Block.stonebrick, Item.ingotIron, Item.diamond, Item.ingotGold }, { Item.woodPickaxe, Item.stonePickaxe, Item.ironPickaxe, Item.diamondPickaxe, Item.goldPickaxe }, { Item.woodShovel, Item.stoneShovel, Item.ironShovel, Item.diamondShovel, Item.goldShovel }, { Item.woodAxe, Item.stoneAxe, Item.ironAxe, Item.diamondAxe, Item.goldAxe }, { Item.woodHoe, Item.stoneHoe, Item.ironHoe, Item.diamondHoe, Item.goldHoe } };

	public void addRecipes(CraftingManager registry) {
		for(int i = 0; i < materials[0].length; ++i) {
			Object o = materials[0][i];
			// Needs one pattern for each tool row: iron in column 2 with pattern 0 yields
			// ironPickaxe.
			for(int j = 0; j < materials.length - 1; ++j) {
				Item item = (Item)materials[j + 1][i];
				registry.addRecipe(new ItemStack(item), pattern[j], Character.valueOf('#'), Item.stick, Character.valueOf('X'), o);
			}
		}

		registry.addRecipe(new ItemStack(Item.shears), new Object[] { " #", "# ", Character.valueOf('#'), Item.ingotIron });
	}
}
