package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The static list is shared by every instance. Each instance only holds a name and a path.
 */
public class ItemGroup {
	public static List items = new ArrayList();
	public String name;
	public String path;

	public ItemGroup(String name, String path) {
		this.name = name;
		this.path = path;
	}

	static {
		// Filled once at class load, and later code sees the blocks in this order.
		items.add(Block.stone);
		items.add(Block.cobblestone);
		items.add(Block.brick);
		items.add(Block.dirt);
		items.add(Block.planks);
		items.add(Block.wood);
		items.add(Block.leaves);
		items.add(Block.torchWood);
		items.add(Block.stairSingle);
		items.add(Block.glass);
		items.add(Block.cobblestoneMossy);
		items.add(Block.sapling);
		items.add(Block.plantYellow);
		items.add(Block.plantRed);
		items.add(Block.mushroomBrown);
		items.add(Block.mushroomRed);
		items.add(Block.sand);
		items.add(Block.gravel);
		items.add(Block.sponge);
		items.add(Block.cloth);
		items.add(Block.oreCoal);
		items.add(Block.oreIron);
		items.add(Block.oreGold);
		items.add(Block.blockSteel);
		items.add(Block.blockGold);
		items.add(Block.bookShelf);
		items.add(Block.tnt);
		items.add(Block.obsidian);
	}
}
