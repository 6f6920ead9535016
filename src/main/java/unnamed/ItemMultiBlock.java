/*
 * Block item whose subtypes follow the damage value, which serves as metadata for the icon and as
 * an index into BlockLog.leafTypes for the name.
 */
package unnamed;

public class ItemMultiBlock extends ItemBlock {

	private Block block;

	public ItemMultiBlock(int n, Block block) {
		super(n);
		this.block = block;
		this.setMaxDamage(0);
		this.setHasSubtypes(true);
	}

	public int getIconFromDamage(int n) {
		return block.getBlockTextureFromSideAndMetadata(2, n);
	}

	public int getDamageVsEntity(int n) {
		return n;
	}

	public String getUnlocalizedNameInternal(ItemStack stack) {
		int n = stack.getItemDamage2();
		// Damage outside the table, such as -1, falls back to entry 0.
		if(n < 0 || n >= BlockLog.leafTypes.length) {
			n = 0;
		}
		return super.getUnlocalizedName() + "." + BlockLog.leafTypes[n];
	}
}
