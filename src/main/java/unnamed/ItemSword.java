/*
 * Single-stack weapon whose durability comes from its ToolMaterial. It cuts cobweb fast and loses
 * durability on hits and on block breaks. Right-clicking starts the block use action for a
 * duration of 72000.
 */
package unnamed;

public class ItemSword extends Item {
	private int enchantability;
	private final ToolMaterial material;

	public ItemSword(int id, ToolMaterial material) {
		super(id);
		this.material = material;
		this.maxStackSize = 1;
		this.setMaxDamage(material.getMaxUses());
		this.setCreativeTab(CreativeTabs.combat);
		// Kept as 4 plus the material's enchantability, and returned by getItemEnchantability.
		this.enchantability = 4 + material.getEnchantability();
	}

	public float getStrVsBlock(ItemStack stack, Block block) {
		return block.blockIdConst == Block.cobweb.blockIdConst ? 15.0F : 1.5F;
	}

	public boolean canHarvestBlock(ItemStack stack, Entity damager, Entity damaged) {
		// Each call costs 1 durability, with the damaged entity passed to damageItem.
		stack.damageItem(1, damaged);
		return true;
	}

	public boolean onBlockDestroyed(ItemStack stack, World world, int blockId, int blockX, int blockY, int blockZ, Entity entity) {
		// Blocks with zero hardness break at no cost; any other block costs 2.
		if(Block.blocksList[blockId].getBlockHardness(world, blockX, blockY, blockZ) != 0.0D) {
			stack.damageItem(2, entity);
		}

		return true;
	}

	public int getItemEnchantability(Entity entity) {
		return this.enchantability;
	}

	public boolean isFull3D() {
		return true;
	}

	public EnumAction getItemUseAction(ItemStack stack) {
		return EnumAction.block;
	}

	public int getMaxItemUseDuration(ItemStack stack) {
		return 72000;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer entity) {
		entity.setItemInUse(stack, this.getMaxItemUseDuration(stack));
		return stack;
	}

	public boolean canHarvestBlockType(Block block) {
		return block.blockIdConst == Block.cobweb.blockIdConst;
	}

	/**
	 * EnchantmentHelper reads this as the item's enchantment level; here it comes from the
	 * material's getDamageVsEntity.
	 */
	public int getItemEnchantmentLevel() {
		return this.material.getDamageVsEntity();
	}

	public String getMaterialName() {
		return this.material.toString();
	}
}
