package unnamed;

public class ResultSlot extends Slot {

	/** The craft matrix inventory linked to this result slot. */
	private final Container inventoryRef;

	/** The player that is using the GUI where this slot resides. */
	private EntityPlayer player;

	/**
	 * The number of items that have been crafted so far. Gets passed to ItemStack.onCreated before being
	 * reset.
	 */
	private int amountTaken;

	public ResultSlot(EntityPlayer entityplayer, Container resultInventory, Container inventoryRef, int slotIndex,
			int x, int y) {
		// The slot reads and writes the third argument, while the second is kept as the grid whose
		// stacks are used up on take.
		super(inventoryRef, slotIndex, x, y);
		player = entityplayer;
		this.inventoryRef = resultInventory;
	}

	/**
	 * Check if the stack is a valid item for this slot.
	 */
	@Override
	public boolean isItemValid(ItemStack itemstack) {
		// Players can only take from this slot, never put items into it.
		return false;
	}

	/**
	 * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns
	 * the new stack.
	 */
	@Override
	public ItemStack decrStackSize(int amount) {
		if (hasStack()) {
			// Counts what will actually come out. Asking for 64 from a stack of 4 adds 4.
			amountTaken += Math.min(amount, getStack().stackSize);
		}
		return super.decrStackSize(amount);
	}

	@Override
	protected void onCrafting(ItemStack buildingstack, int buildingi) {
		amountTaken += buildingi;
		onTake(buildingstack);
	}

	@Override
	protected void onTake(ItemStack buildingstack) {
		// The total taken so far is reported once, then reset so the next craft starts from zero.
		buildingstack.onCreated(player.worldObj, player, amountTaken);
		amountTaken = 0;

		// Only the first matching item gives a stat.
		if (buildingstack.itemId == Block.craftingTable.blockIdConst) {
			player.awardStat(KeyBinding.buildWorkBench, 1);
		} else if (buildingstack.itemId == Item.woodPickaxe.id) {
			player.awardStat(KeyBinding.buildPickaxe, 1);
		} else if (buildingstack.itemId == Block.furnaceIdle.blockIdConst) {
			player.awardStat(KeyBinding.buildFurnace, 1);
		} else if (buildingstack.itemId == Item.woodHoe.id) {
			player.awardStat(KeyBinding.buildHoe, 1);
		} else if (buildingstack.itemId == Item.bread.id) {
			player.awardStat(KeyBinding.bakeBread, 1);
		} else if (buildingstack.itemId == Item.cake.id) {
			player.awardStat(KeyBinding.makeCake, 1);
		} else if (buildingstack.itemId == Item.stonePickaxe.id) {
			player.awardStat(KeyBinding.buildBetterPickaxe, 1);
		} else if (buildingstack.itemId == Item.woodSword.id) {
			player.awardStat(KeyBinding.buildSword, 1);
		} else if (buildingstack.itemId == Block.enchantingTable.blockIdConst) {
			player.awardStat(KeyBinding.enchantments, 1);
		} else if (buildingstack.itemId == Block.brewingStand.blockIdConst) {
			player.awardStat(KeyBinding.buildBrewingStand, 1);
		}
	}

	@Override
	public void onTakeItem(ItemStack buildingstack) {
		// The craft is recorded before the grid is used up, so onTake sees the result before its
		// ingredients change.
		onTake(buildingstack);

		for (int buildingi = 0; buildingi < inventoryRef.getSize(); buildingi++) {
			ItemStack buildingitemstack1 = inventoryRef.getItem(buildingi);
			if (buildingitemstack1 == null) {
				continue;
			}
			// Every non-empty grid slot gives up one item for each take.
			inventoryRef.splitStack(buildingi, 1);
			if (buildingitemstack1.getItem().hasContainerItem()) {
				ItemStack buildingitemstack2 = new ItemStack(buildingitemstack1.getItem()
						.getContainerItem());
				// The container item goes to the player's inventory only if both checks pass.
				// Otherwise it refills an emptied grid slot or is dropped.
				if (buildingitemstack1.getItem().shouldPassSneakingClickToBlock(buildingitemstack1)
						&& player.inventory.addItemStackToInventory(buildingitemstack2)) {
					continue;
				}
				if (inventoryRef.getItem(buildingi) == null) {
					inventoryRef.setItem(buildingi, buildingitemstack2);
				} else {
					player.dropPlayerItem(buildingitemstack2);
				}
			}
		}
	}
}
