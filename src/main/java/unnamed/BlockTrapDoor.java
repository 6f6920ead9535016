/*
 * Trapdoor-like block whose metadata holds a direction, read through getDirection, with bit 4 as
 * the open flag. Placement needs solid material below and sets the direction from the placer's
 * yaw. A click, or a change in redstone power reported to onBlockSpawned, toggles only the open
 * bit. When open it has no selection box; when closed it is a slab 0.375 to 0.625 thick whose axis
 * depends on the direction.
 */
package unnamed;

public class BlockTrapDoor extends FacingBlock {

	public BlockTrapDoor(int id, int texture) {
		super(id, texture, Material.BROWN_BLOCKING);
		this.setCreativeTab(CreativeTabs.redstone);
	} // constructor
	
	@Override
	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		if (world.getBlockMaterial(x, y - 1, z).isSolid() == false) {
			return false;
		}
		return super.canPlaceBlockAt(world, x, y, z);
	} // canPlaceBlockAt
	
	@Override
	public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
		int meta = world.getBlockMetadata(x, y, z);
		if (isOpen(meta)) {
			return null;
		}
		// Metadata 0 and 2 are closed with bit 4 clear, so the slab spans x and is thin along z;
		// other closed values give the crossing slab.
		if (meta == 2 || meta == 0) {
			return AxisAlignedBB.getPool().getBox(x + 0, y, z + 0.375f, x + 1, y + 1.5f, z + 0.625f);
		}
		return AxisAlignedBB.getPool().getBox(x + 0.375f, y, z + 0, x + 0.625f, y + 1.5f, z + 1);
	} // getSelectionBoundingBox
	
	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z) {
		int dir = getDirection(blockAccess.getBlockMetadata(x, y, z));
		if (dir == 2 || dir == 0) {
			setBlockBounds(0, 0, 0.375f, 1, 1, 0.625f);
		} else {
			setBlockBounds(0.375f, 0, 0, 0.625f, 1, 1);
		}
	} // setBlockBoundsBasedOnState
	
	@Override
	public boolean isOpaqueCube() {
		return false;
	} // isOpaqueCube
	
	@Override
	public boolean isVisible() {
		return false;
	} // isVisible
	
	@Override
	public boolean isBlockOpen(IBlockAccess blockAccess, int x, int y, int z) {
		return isOpen(blockAccess.getBlockMetadata(x, y, z));
	} // isBlockOpen
	
	@Override
	public int getRenderType() {
		return 21;
	} // getRenderType
	
	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, Entity entity) {
		// Yaw 90 gives floor(1.5) = 1, so metadata 1, closed.
		world.setBlockMetadataWithNotify(x, y, z, (MathHelper.floorDouble(entity.rotationYaw * 4.0f / 360.0f + 0.5) & 3) % 4);
	} // onBlockPlacedBy
	
	@Override
	public boolean onBlockActivatedWithItem(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		int meta = world.getBlockMetadata(x, y, z);
		if (isOpen(meta)) {
			// -5 is every bit except 4, so metadata 6 becomes 2.
			world.setBlockMetadataWithNotify(x, y, z, meta & -5);
		} else {
			int dir = (MathHelper.floorDouble(player.rotationYaw * 4.0f / 360.0f + 0.5) & 3) % 4;
			int facing = getDirection(meta);
			// Opening from the opposite side turns the block toward the player first. Stored
			// direction 0 with player direction 2 matches (2+2)%4 = 0, so meta becomes 2 and is
			// stored as 6.
			if (facing == (dir + 2) % 4) {
				meta = dir;
			}
			world.setBlockMetadataWithNotify(x, y, z, meta | 4);
		}
		world.playAuxiliarySound(player, 1003, x, y, z, 0);
		return true;
	} // onBlockActivatedWithItem
	
	@Override
	public void onBlockSpawned(World world, int x, int y, int z, int neighbourId) {
		if (world.isRemote) {
			return;
		}
		int meta = world.getBlockMetadata(x, y, z);
		boolean powered = world.isBlockPowered(x, y, z);
		// Returns early unless the block is powered, the neighbour id is 0, or the neighbour block
		// isPowerSource.
		if (!powered && (neighbourId <= 0 || !Block.blocksList[neighbourId].isPowerSource()) && neighbourId != 0) {
			return;
		}
		// Metadata changes only when the power state differs from the open bit, so a repeated
		// signal leaves it and the sound alone.
		if (powered && !isOpen(meta)) {
			world.setBlockMetadataWithNotify(x, y, z, meta | 4);
			world.playAuxiliarySound(null, 1003, x, y, z, 0);
		} else if (!powered && isOpen(meta)) {
			world.setBlockMetadataWithNotify(x, y, z, meta & -5);
			world.playAuxiliarySound(null, 1003, x, y, z, 0);
		}
	} // onBlockSpawned
	
	public static boolean isOpen(int meta) {
		return (meta & 4) != 0;
	} // isOpen
} // class
