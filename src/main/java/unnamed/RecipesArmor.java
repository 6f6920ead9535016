/*
 * Registers 20 crafting recipes: each of five materials paired with each of four armour patterns.
 */
package unnamed;

public class RecipesArmor {
	/**
	 * Pattern j pairs with materials row j + 1, so the order of rows must match the pattern order.
	 */
	private String[][] patterns = { { "XXX", "X X" }, { "X X", "XXX", "XXX" }, { "XXX", "X X", "X X" }, { "X X", "X X" } };
	private Object[][] materials = { { Item.leather, Block.wool, Item.ingotIron, Item.diamond, Item.ingotGold }, { Item.clothHelmet, Item.chainHelmet, Item.ironHelmet, Item.diamondHelmet, Item.goldHelmet }, { Item.clothChestplate, Item.chainChestplate, Item.ironChestplate, Item.diamondChestplate, Item.goldChestplate }, { Item.clothLeggings, Item.chainLeggings, Item.ironLeggings, Item.diamondLeggings, Item.goldLeggings }, { Item.clothBoots, Item.chainBoots, Item.ironBoots, Item.diamondBoots, Item.goldBoots } };

	public void addRecipes(CraftingManager craftingManager) {
		// Each column i takes its material from row 0 and its results from rows 1 to 4, e.g. i = 2
		// and j = 1 give ironChestplate from ingotIron in pattern "X X","XXX","XXX".
		for (int i = 0; i < this.materials[0].length; i++) {
			Object material = this.materials[0][i];

			for (int j = 0; j < this.materials.length - 1; j++) {
				Item armor = (Item)this.materials[(j + 1)][i];
				craftingManager.addRecipe(new ItemStack(armor), new Object[] { this.patterns[j], Character.valueOf('X'), material });
			}
		}
	}
}
