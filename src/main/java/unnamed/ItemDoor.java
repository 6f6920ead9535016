package unnamed;

public class ItemDoor extends Item {

	public ItemDoor(int i) {
		super(i);
		setCreativeTab(CreativeTabs.decorations);
	}

	/**
	 * Callback for item usage. If the item does something special on right clicking, he will have one of
	 * those. Return True if something happen and false if it don't. This is for ITEMS, not BLOCKS
	 */
	@Override
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l,
			float f, float f1, float f2) {
		// Only a click on the top face (direction 1) places anything.
		if (l != 1) {
			return false;
		}

		// Placement starts one block above the clicked block.
		j++;
		BedBlock blockdoor = (BedBlock) Block.bed;
		// Turns yaw into a quarter from 0 to 3; 90 degrees gives floor(1.5) = 1. The & 3 maps
		// negative yaw, such as -90 to 3.
		int i1 = MathHelper.floorDouble((entityplayer.rotationYaw * 4F) / 360F + 0.5D) & 3;
		int j1 = 0;
		int k1 = 0;

		if (i1 == 0) {
			k1 = 1;
		}

		if (i1 == 1) {
			j1 = -1;
		}

		if (i1 == 2) {
			k1 = -1;
		}

		if (i1 == 3) {
			j1 = 1;
		}

		if (!entityplayer.canPlayerEdit(i, j, k) || !entityplayer.canPlayerEdit(i + j1, j, k + k1)) {
			return false;
		}

		if (!world.isAirBlock(i, j, k) || !world.isAirBlock(i + j1, j, k + k1)) {
			return false;
		}

		if (!world.doesBlockHaveSolidTopSurface(i, j - 1, k) || !world.doesBlockHaveSolidTopSurface(i + j1, j - 1, k + k1)) {
			return false;
		}

		world.setBlock(i, j, k, blockdoor.blockIdConst, i1);
		if (world.getBlockId(i, j, k) == blockdoor.blockIdConst) {
			// The second block gets meta i1 + 8 and is set only if the first placement held.
			world.setBlock(i + j1, j, k + k1, blockdoor.blockIdConst, i1 + 8);
		}

		// The stack shrinks even for creative players.
		itemstack.stackSize--;
		return true;
	}

}
