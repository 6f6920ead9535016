/*
 * Registers fixed recipes for containers, the furnace, the crafting table, slabs, bars, panes and
 * a comparator.
 */
package unnamed;

public class ShapedRecipesMisc {
	public void addRecipes(CraftingManager registry) {
		// A ring of eight planks with an empty centre.
		registry.addRecipe(new ItemStack(Block.chest), new Object[] { "###", "# #", "###", Character.valueOf('#'), Block.planks });
		// An obsidian ring around one eye of ender.
		registry.addRecipe(new ItemStack(Block.enderChest), new Object[] { "###", "#E#", "###", Character.valueOf('#'), Block.obsidian, Character.valueOf('E'), Item.eyeOfEnder });
		registry.addRecipe(new ItemStack(Block.furnaceIdle), new Object[] { "###", "# #", "###", Character.valueOf('#'), Block.stonebrick });
		// A 2x2 pattern fits at any of four offsets in the 3x3 grid.
		registry.addRecipe(new ItemStack(Block.craftingTable), new Object[] { "##", "##", Character.valueOf('#'), Block.planks });
		registry.addRecipe(new ItemStack(Block.slab), new Object[] { "##", "##", Character.valueOf('#'), Block.ingotBlock });
		// Gives four slabs with damage 2 from a 2x2 of slab blocks.
		registry.addRecipe(new ItemStack(Block.slab, 4, 2), new Object[] { "##", "##", Character.valueOf('#'), Block.slab });
		// Two stone slabs of damage 1 stacked vertically give one slab of damage 1.
		registry.addRecipe(new ItemStack(Block.slab, 1, 1), new Object[] { "#", "#", Character.valueOf('#'), new ItemStack(Block.stoneSlab, 1, 1) });
		registry.addRecipe(new ItemStack(Block.sandstoneSlab, 4), new Object[] { "##", "##", Character.valueOf('#'), Block.sandstone });
		// Two full rows of ingots give 16 bars and match in either the top or the bottom two rows.
		registry.addRecipe(new ItemStack(Block.ironBars, 16), new Object[] { "###", "###", Character.valueOf('#'), Item.ingotIron });
		registry.addRecipe(new ItemStack(Block.glassPane, 16), new Object[] { "###", "###", Character.valueOf('#'), Block.glass });
		// Redstone on the four edge cells around a quartz block, with the corners empty.
		registry.addRecipe(new ItemStack(Block.comparator, 1), new Object[] { " R ", "RGR", " R ", Character.valueOf('R'), Item.redstone, Character.valueOf('G'), Block.quartz });
	}
}
