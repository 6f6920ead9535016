package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A specific ItemStack instance, with amount and damage.
 */
public final class ItemStack {
	/** Size of the stack. */
	public int stackSize = 0;
	/**
	 * Counts down in onUpdate while positive.
	 */
	public int popTime;

	/** ID of the item. */
	public int itemId;
	/** User's tag for the item. */
	public NBTTagCompound tag;

	/** The item's damage value. */
	private int itemDamage;

	/**
	 * Creates an item stack given a block, with a size of 1.
	 */
	public ItemStack(Block block) {
		this(block, 1);
	}

	/**
	 * Creates an itemstack with stackSize for the specified Block.
	 */
	public ItemStack(Block block, int stackSize) {
		this(block.blockIdConst, stackSize, 0);
	}

	/**
	 * Creates an itemstack with stackSize of the specified block at itemDamage.
	 */
	public ItemStack(Block block, int stackSize, int itemDamage) {
		this(block.blockIdConst, stackSize, itemDamage);
	}

	/**
	 * Creates an item stack given an item, with a size of 1.
	 */
	public ItemStack(Item item) {
		this(item.id, 1, 0);
	}

	/**
	 * Creates an itemstack with stackSize for the specified Item.
	 */
	public ItemStack(Item item, int stackSize) {
		this(item.id, stackSize, 0);
	}

	/**
	 * Creates an itemstack with stackSize of the specified item at itemDamage.
	 */
	public ItemStack(Item item, int stackSize, int itemDamage) {
		this(item.id, stackSize, itemDamage);
	}
	
	public ItemStack(int itemId, int stackSize, int itemDamage) {
		this.itemId = itemId;
		this.stackSize = stackSize;
		this.itemDamage = itemDamage;
	}

	/**
	 * Loads ItemStack from NBTTagCompound.
	 */
	public static ItemStack loadItemStackFromNBT(NBTTagCompound nbtTagCompound) {
		ItemStack modifiedStack = new ItemStack();
		modifiedStack.readFromNBT(nbtTagCompound);
		// Returns null when the stored id has no registered item, so callers get null instead of a
		// stack that fails on its first getItem call.
		return modifiedStack.getItem() != null ? modifiedStack : null;
	}

	/**
	 * Core ItemStack constructor. Members are initialized after this.
	 */
	private ItemStack() {
	}

	/**
	 * Splits off a new stack of the given amount.
	 */
	public ItemStack splitStack(int amount) {
		// The caller must pass an amount no larger than stackSize, because the amount is
		// subtracted as is. The tag is copied so the two stacks can change their tags separately.
		ItemStack that = new ItemStack(itemId, amount, itemDamage);
		if (tag != null) {
			that.tag = (NBTTagCompound) tag.copy();
		}
		stackSize -= amount;
		return that;
	}

	public Item getItem() {
		return Item.itemsList[itemId];
	}

	public int getMaxDamage() {
		return getItem().getIconIndex(this);
	}


	/**
	 * Tries to place this item as a block.
	 */
	public boolean onItemUse(EntityPlayer entityplayer, World world, int x, int y, int z, int direction, float xOffset, float yOffset, float zOffset) {
		boolean success = getItem().onItemUse(this, entityplayer, world, x, y, z, direction, xOffset, yOffset, zOffset);
		if (success) {
			entityplayer.awardStat(StatList.objectUseStats[itemId], 1);
		}
		return success;
	}

	/**
	 * Returns the damage vs a block achieved by using the item.
	 */
	public float getStrVsBlock(Block block) {
		return getItem().getStrVsBlock(this, block);
	}

	/**
	 * The item right click method.
	 */
	public ItemStack onItemRightClick(World world, EntityPlayer entityplayer) {
		return getItem().onItemRightClick(this, world, entityplayer);
	}

	/**
	 * Called when ItemStack is eaten by entityplayer. Replaces stack with result.
	 */
	public ItemStack onFoodEaten(World world, EntityPlayer entityplayer) {
		return getItem().onFoodEaten(this, world, entityplayer);
	}

	/**
	 * Write the stack fields to a NBT object. Return the new NBT object.
	 */
	public NBTTagCompound writeToNBT(NBTTagCompound nbtTagCompound) {
		// Count is narrowed to a byte, so only -128..127 survive a round trip; a size of 200 is
		// stored as -56. The id and damage are narrowed to a short.
		nbtTagCompound.setShort("id", (short) itemId);
		nbtTagCompound.setByte("Count", (byte) stackSize);
		nbtTagCompound.setShort("Damage", (short) itemDamage);

		if (tag != null) {
			nbtTagCompound.setTag("tag", tag);
		}

		return nbtTagCompound;
	}

	/**
	 * Read the stack fields from a NBT object.
	 */
	public void readFromNBT(NBTTagCompound nbtTagCompound) {
		itemId = nbtTagCompound.getShort("id");
		stackSize = nbtTagCompound.getByte("Count");
		itemDamage = nbtTagCompound.getShort("Damage");

		// When the compound has no "tag" key, any tag this stack already had is kept.
		if (nbtTagCompound.hasKey("tag")) {
			tag = nbtTagCompound.getCompoundTag("tag");
		}
	}

	/**
	 * Returns maximum stack size for this type of item.
	 */
	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}

	public boolean isStackable() {
		// Only a damageable item that is actually damaged is blocked from stacking. Undamaged
		// tools still stack if their max stack size allows it.
		return getMaxStackSize() > 1 && (!isItemDamageable() || !isItemDamaged());
	}

	/**
	 * true if this itemStack is damagable
	 */
	public boolean isItemDamageable() {
		return Item.itemsList[itemId].getMaxDamage() > 0;
	}

	public boolean isFull3D() {
		return Item.itemsList[itemId].hasSubtypes();
	}

	/**
	 * returns true when a damagable item is damaged
	 */
	public boolean isItemDamaged() {
		return isItemDamageable() && itemDamage > 0;
	}

	public int getItemDamage() {
		return itemDamage;
	}

	public int getItemDamage2() {
		return itemDamage;
	}

	/**
	 * Sets the item damage of the stack.
	 */
	public void setItemDamage(int i) {
		itemDamage = i;
	}

	/**
	 * Returns the max damage an item in the stack can take.
	 */
	public int getMaxDamageValue() {
		return Item.itemsList[itemId].getMaxDamage();
	}

	/**
	 * Damages the item in the ItemStack.
	 */
	public void damageItem(int amount, Entity entity) {
		// Items that cannot be damaged ignore the call completely, so no break stat or size change
		// happens for them.
		if (!isItemDamageable()) {
			return;
		}

		// For a player with looting level n, damage is skipped with chance n/(n+1); level 2 skips
		// two hits in three. Amounts of zero or less skip this roll.
		if (amount > 0) {
			if (entity instanceof EntityPlayer) {
				int level = EnchantmentHelper.getLootingModifier(((EntityPlayer) entity).inventory);
				if (level > 0 && entity.worldObj.rand.nextInt(level + 1) > 0) {
					return;
				}
			}
		}

		// Creative players never gain damage, but the break check below still runs on the current
		// value.
		if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).capabilities.instaBuild) {
			itemDamage += amount;
		}

		// Breaks only once damage exceeds the maximum. With a maximum of 59 the item breaks on the
		// 60th point. The entity must be non-null when this is reached.
		if (itemDamage > getMaxDamageValue()) {
			entity.renderBrokenItem(this);

			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).awardStat(StatList.objectBreakStats[itemId], 1);
			}

			// One item is used up and the size is held at zero or above. Damage is reset so the
			// next item in the stack starts undamaged.
			stackSize--;

			if (stackSize < 0) {
				stackSize = 0;
			}

			itemDamage = 0;
		}
	}

	public void hitEntity(Entity entity, EntityPlayer entityplayer) {
		if (Item.itemsList[itemId].canHarvestBlock(this, entity, entityplayer)) {
			entityplayer.awardStat(StatList.objectUseStats[itemId], 1);
		}
	}

	public void onBlockDestroyed(World world, int blockId, int x, int y, int z, EntityPlayer player) {
		if (Item.itemsList[itemId].onBlockDestroyed(this, world, blockId, x, y, z, player)) {
			player.awardStat(StatList.objectUseStats[itemId], 1);
		}
	}

	public int getItemEnchantability(Entity entity) {
		return Item.itemsList[itemId].getItemEnchantability(entity);
	}

	/**
	 * Checks if the ItemStack's Item can hit a specific Block. Args: Block
	 */
	public boolean canHarvestBlockType(Block block) {
		return Item.itemsList[itemId].canHarvestBlockType(block);
	}

	/**
	 * Checks if item in ItemStack can be used on an Entity Args: Entity
	 */
	public boolean itemInteractionForEntity(Entity entity) {
		return Item.itemsList[itemId].itemInteractionForEntity(this, entity);
	}

	/**
	 * Returns a new stack with the same properties.
	 */
	public ItemStack copy() {
		ItemStack that = new ItemStack(itemId, stackSize, itemDamage);
		if (tag != null)
			that.tag = (NBTTagCompound) tag.copy();
		return that;
	}

	/**
	 * Two null stacks count as equal. A null tag equals only another null tag, in either order.
	 */
	public static boolean areItemStackTagsEqual(ItemStack itemstack1, ItemStack itemstack2) {
		if (itemstack1 == null && itemstack2 == null) {
			return true;
		}

		if (itemstack1 == null || itemstack2 == null) {
			return false;
		}

		if (itemstack1.tag == null && itemstack2.tag != null) {
			return false;
		}

		if (itemstack1.tag != null && !itemstack1.tag.equals(itemstack2.tag)) {
			return false;
		}

		return true;
	}

	public static boolean areItemStacksEqual(ItemStack itemstack1, ItemStack itemstack2) {
		if (itemstack1 == null && itemstack2 == null) {
			return true;
		}

		if (itemstack1 == null || itemstack2 == null) {
			return false;
		}

		return itemstack1.isItemStackEqual(itemstack2);
	}

	/**
	 * Compares size, id, damage and tag, so stacks that differ only in count are unequal.
	 */
	private boolean isItemStackEqual(ItemStack itemstack) {
		if (stackSize != itemstack.stackSize) {
			return false;
		}

		if (itemId != itemstack.itemId) {
			return false;
		}

		if (itemDamage != itemstack.itemDamage) {
			return false;
		}

		if (tag == null && itemstack.tag != null) {
			return false;
		}

		return tag == null || tag.equals(itemstack.tag);
	}

	/**
	 * Checks whether or not two stacks have equal item ids and damage values.
	 */
	public boolean isSameItemAndDamage(ItemStack o) {
		return itemId == o.itemId && itemDamage == o.itemDamage;
	}

	/**
	 * Checks if item, stack size and damage are the same
	 */
	public boolean isItemEqualIgnoreTag(ItemStack other) {
		// Unlike isSameItemAndDamage, this also requires equal stack sizes.
		return itemId == other.itemId && stackSize == other.stackSize && itemDamage == other.itemDamage;
	}

	public String getUnlocalizedName() {
		return Item.itemsList[itemId].getUnlocalizedNameInternal(this);
	}

	/**
	 * Returns a new stack with the same properties. They are not linked in any way and can be modified
	 * individually.
	 */
	public static ItemStack copyItemStack(ItemStack itemstack) {
		return itemstack == null ? null : itemstack.copy();
	}

	@Override
	public String toString() {
		return stackSize + "x" + Item.itemsList[itemId].getUnlocalizedName() + "@" + itemDamage;
	}

	public void onUpdate(World world, Entity entity, int i, boolean flag) {
		// popTime stops at zero and never goes negative.
		if(popTime > 0) {
			--popTime;
		}
		Item.itemsList[this.itemId].onUpdate(this, world, entity, i, flag);
	}

	public void onCreated(World world, EntityPlayer entityplayer, int i) {
		// Records the craft stat with the crafted count i before the item's own hook runs.
		entityplayer.awardStat(StatList.objectCraftStats[this.itemId], i);
		Item.itemsList[this.itemId].onCreated(this, world, entityplayer);
	}

	public int getRarity() {
		return this.getItem().getMaxItemUseDuration(this);
	}

	public EnumAction getItemUseAction() {
		return this.getItem().getItemUseAction(this);
	}

	public void onPlayerStoppedUsing(World world, EntityPlayer entityplayer, int i) {
		this.getItem().onPlayerStoppedUsing(this, world, entityplayer, i);
	}

	public boolean hasTagCompound() {
		return this.tag != null;
	}

	/**
	 * Returns the users custom tag for the item.
	 */
	public NBTTagCompound getTagCompound() {
		return tag;
	}

	public ListTag getEnchantmentTagList() {
		// The "ench" entry must be a ListTag, or the cast fails.
		return this.tag == null?null:(ListTag)this.tag.getTag("ench");
	}

	public void setTagCompound(NBTTagCompound nbtTagCompound) {
		tag = nbtTagCompound;
	}

	/**
	 * Generate the data for the stack's tooltip
	 */
	public List getTooltipData() {
		ArrayList list = new ArrayList();
		Item item = Item.itemsList[this.itemId];
		list.add(item.getItemDisplayNameWithColor(this));
		item.addInformation(this, list);
		if(this.hasTagCompound()) {
			ListTag nbttaglist = this.getEnchantmentTagList();
			if(nbttaglist != null) {
				// Enchantment ids with no registered enchantment are left out of the tooltip. The
				// id is used directly as an array index.
				for(int i = 0; i < nbttaglist.size(); ++i) {
					short id = ((NBTTagCompound)nbttaglist.get(i)).getShort("id");
					short level = ((NBTTagCompound)nbttaglist.get(i)).getShort("lvl");
					if(Enchantment.enchantmentsById[id] != null) {
						list.add(Enchantment.enchantmentsById[id].getTranslatedName(level));
					}
				}
			}
		}

		return list;
	}

	public boolean isItemEnchantable() {
		return getItem().hasEffectOnUse(this);
	}

	public EnumRarity getItemRarity() {
		return this.getItem().getRarity(this);
	}

	public boolean isItemUsable() {
		// True only for items that report isPotion and have no "ench" key.
		if (!getItem().isPotion(this)) {
			return false;
		}

		if (isItemEnchanted()) {
			return false;
		}

		return true;
	}

	public void addEnchantment(Enchantment enchantment, int i) {
		if (tag == null) {
			setTagCompound(new NBTTagCompound());
		}

		// The tag and the "ench" list are created on first use, so this works on a stack with no
		// tag.
		if (!tag.hasKey("ench")) {
			tag.setTag("ench", new ListTag("ench"));
		}

		ListTag nbttaglist = (ListTag) tag.getTag("ench");
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		nbttagcompound.setShort("id", (short) enchantment.effectId);
		// The level is cut to a byte before being stored as a short; 300 becomes 44.
		nbttagcompound.setShort("lvl", (byte) i);
		nbttaglist.add(nbttagcompound);
	}

	public boolean isItemEnchanted() {
		// Having the key is enough, so an empty enchantment list still counts as enchanted.
		if (tag != null && tag.hasKey("ench")) {
			return true;
		}

		return false;
	}

	public void setTagInfo(String s, Tag nbtbase) {
		// Creates the tag on demand, so callers need not check hasTagCompound first.
		if (tag == null) {
			setTagCompound(new NBTTagCompound());
		}

		tag.setTag(s, nbtbase);
	}
}
