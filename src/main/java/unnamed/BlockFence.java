package unnamed;

/**
 * Thin post that widens toward each neighbour it connects to.
 */
public class BlockFence extends Block {

	public BlockFence(int id, int texture) {
		super(id, texture, Material.BROWN_BLOCKING);
		this.setCreativeTab(CreativeTabs.decorations);
	} // constructor
	
	public BlockFence(int id, int texture, Material material) {
		super(id, texture, material);
		this.setCreativeTab(CreativeTabs.decorations);
	} // constructor
	
	@Override
	public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
		// Starts as the 0.375 to 0.625 post, and each connection extends the box to that edge of
		// the cell.
		boolean connectNorth = this.canConnectFenceTo(world, x, y, z - 1);
		boolean connectSouth = this.canConnectFenceTo(world, x, y, z + 1);
		boolean connectWest = this.canConnectFenceTo(world, x - 1, y, z);
		boolean connectEast = this.canConnectFenceTo(world, x + 1, y, z);
		float minX = 0.375f;
		float maxX = 0.625f;
		float minZ = 0.375f;
		float maxZ = 0.625f;
		if (connectNorth) {
			minZ = 0.0f;
		} // if
		if (connectSouth) {
			maxZ = 1.0f;
		} // if
		if (connectWest) {
			minX = 0.0f;
		} // if
		if (connectEast) {
			maxX = 1.0f;
		} // if
		// This box is 1.5 high, while setBlockBoundsBasedOnState uses 1.0.
		return AxisAlignedBB.getPool().getBox(x + minX, y, z + minZ, x + maxX, y + 1.5f, z + maxZ);
	} // getSelectionBoundingBox
	
	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z) {
		boolean connectNorth = this.canConnectFenceTo(blockAccess, x, y, z - 1);
		boolean connectSouth = this.canConnectFenceTo(blockAccess, x, y, z + 1);
		boolean connectWest = this.canConnectFenceTo(blockAccess, x - 1, y, z);
		boolean connectEast = this.canConnectFenceTo(blockAccess, x + 1, y, z);
		float minX = 0.375f;
		float maxX = 0.625f;
		float minZ = 0.375f;
		float maxZ = 0.625f;
		if (connectNorth) {
			minZ = 0.0f;
		} // if
		if (connectSouth) {
			maxZ = 1.0f;
		} // if
		if (connectWest) {
			minX = 0.0f;
		} // if
		if (connectEast) {
			maxX = 1.0f;
		} // if
		this.setBlockBounds(minX, 0.0f, minZ, maxX, 1.0f, maxZ);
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
		return false;
	} // isBlockOpen
	
	@Override
	public int getRenderType() {
		return 11;
	} // getRenderType
	
	/**
	 * Connects to the same block id, a fence gate, or a block whose material canBeSeenThrough and
	 * that isVisible, except material DARK_GREEN_ALT_OPAQUE. Because the id test uses this
	 * instance's id, Block.fence and Block.netherBrickFence connect to each other only through the
	 * material rule.
	 */
	public boolean canConnectFenceTo(IBlockAccess blockAccess, int x, int y, int z) {
		int blockId = blockAccess.getBlockId(x, y, z);
		if (blockId == this.blockIdConst || blockId == Block.fenceGate.blockIdConst) {
			return true;
		}
		Block block = Block.blocksList[blockId];
		if (block != null && block.blockMaterial.canBeSeenThrough() && block.isVisible()) {
			return block.blockMaterial != Material.DARK_GREEN_ALT_OPAQUE;
		} // if
		return false;
	} // canConnectFenceTo
	
	public static boolean isFenceBlock(int blockId) {
		return blockId == Block.fence.blockIdConst || blockId == Block.netherBrickFence.blockIdConst;
	} // isFenceBlock
} // class
