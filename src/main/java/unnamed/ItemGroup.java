/*
 * Holds a name and a path per instance, plus one static list of block constants shared by all
 * instances. The static block fills that list when the class loads, in the order written, with 28
 * entries. Code that adds to or removes from items changes the list for every user.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
	public static List items = new ArrayList();
	public String name;
	public String path;

	public ItemGroup(String name, String path) {
		this.name = name;
		this.path = path;
	}

	static {
		items.add(Block.stone);
		items.add(Block.stonebrick);
		items.add(Block.bricks);
		items.add(Block.dirt);
		items.add(Block.planks);
		items.add(Block.log);
		items.add(Block.leaves);
		items.add(Block.torch);
		items.add(Block.stairSingle);
		items.add(Block.glass);
		items.add(Block.mossyCobblestone);
		items.add(Block.sapling);
		items.add(Block.yellowFlower);
		items.add(Block.redFlower);
		items.add(Block.brownMushroom);
		items.add(Block.redMushroom);
		items.add(Block.sand);
		items.add(Block.gravel);
		items.add(Block.sponge);
		items.add(Block.wool);
		items.add(Block.coalOre);
		items.add(Block.ironOre);
		items.add(Block.goldOre);
		items.add(Block.ironBlock);
		items.add(Block.goldBlock);
		items.add(Block.bookshelf);
		items.add(Block.tnt);
		items.add(Block.obsidian);
	}
}
