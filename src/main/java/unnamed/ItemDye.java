/*
 * Defines a non-stacking item whose damage value and maximum damage come from the given
 * ArmorMaterial for its color. It reports that material's variant count as its enchantment level.
 */
package unnamed;

public class ItemDye extends Item {

	static final int[] dyeColors = new int[] { 11, 16, 15, 13 };

	public final int color;
	public final int damageValue;
	public final int amount;
	private final ArmorMaterial dyeType;

	public ItemDye(int id, ArmorMaterial type, int amount, int color) {
		super(id);
		this.dyeType = type;
		this.color = color;
		this.amount = amount;
		this.damageValue = type.getDamageValue(color);
		setMaxDamage(type.getMaxDamage(color));
		maxStackSize = 1;
		setCreativeTab(CreativeTabs.materials);
	}

	@Override
	public int getItemEnchantmentLevel() {
		return dyeType.getVariantCount();
	}
}
