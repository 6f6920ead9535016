/*
 * Item form of a block whose damage value selects a variant; the icon is the block's texture for
 * side 2 with that damage as metadata.
 */
package unnamed;

public class ItemLeaves extends ItemBlock {
	private Block block;

	public ItemLeaves(int id, Block block) {
		super(id);
		this.block = block;
		setMaxDamage(0);
		setHasSubtypes(true);
	}

	@Override
	public int getIconFromDamage(int damage) {
		return block.getBlockTextureFromSideAndMetadata(2, damage);
	}

	@Override
	public int getDamageVsEntity(int damage) {
		return damage;
	}

	@Override
	public String getUnlocalizedNameInternal(ItemStack stack) {
		int variant = stack.getItemDamage2();

		// Damage outside the variant table falls back to variant 0, e.g. -1 or the table's length.
		if (variant < 0 || variant >= BlockLeaves.VARIANT_NAMES.length) {
			variant = 0;
		}

		return super.getUnlocalizedName() + "." + BlockLeaves.VARIANT_NAMES[variant];
	}
}
