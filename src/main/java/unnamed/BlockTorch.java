/*
 * Block with a FurnaceEntity tile entity that comes in two instances, lit and unlit, which share
 * one facing value in metadata (2 to 5). The facing is set from the placer's yaw, or from adjacent
 * opaque blocks when the block is added. The texture and flame particles follow that facing.
 * setState swaps the block between the furnaceBurning and furnaceIdle ids while keeping its
 * metadata and tile entity. The static replacing flag lets breakBlock tell such a swap apart from
 * a real break, so contents spill only in the second case. Either instance drops the furnaceIdle
 * id.
 */
package unnamed;

import java.util.Random;

public class BlockTorch extends TileEntityBlock {
	/**
	 * Used only to scatter spilled items in breakBlock; tick uses the Random it is passed.
	 */
	private Random random;
	private final boolean lit;
		
	protected BlockTorch(int id, boolean lit) {
		super(id, Material.DARK_GRAY_NOT_REPLACEABLE);
		
		random = new Random();
		this.lit = lit;
		
		this.blockIndexInTexture = 45;
	} // constructor
	
	@Override
	public int getItemDropped(int meta, Random random, int fortune) {
		return Block.furnaceIdle.blockIdConst;
	} // idDropped
	
	@Override
	public void onBlockAdded(World world, int x, int y, int z) {
		super.onBlockAdded(world, x, y, z);
		this.updateTorchFacing(world, x, y, z);
	} // onBlockAdded
	
	private void updateTorchFacing(World world, int x, int y, int z) {
		if (world.isRemote) {
			return;
		} // if
		
		int idZMinus = world.getBlockId(x, y, z-1);
		int idZPlus = world.getBlockId(x, y, z+1);
		int idXMinus = world.getBlockId(x-1, y, z);
		int idXPlus = world.getBlockId(x+1, y, z);
		
		int facing = 3;
		
		// Later checks override earlier ones, so the X axis wins. Opaque at z-1 alone gives 3;
		// opaque at z-1 and at x+1 gives 4. The front faces away from the single opaque neighbour,
		// and 3 is kept when neither axis decides.
		if (Block.opaqueFlags[idZMinus] && !Block.opaqueFlags[idZPlus]) {
			facing = 3;
		} // if
		if (Block.opaqueFlags[idZPlus] && !Block.opaqueFlags[idZMinus]) {
			facing = 2;
		} // if
		if (Block.opaqueFlags[idXMinus] && !Block.opaqueFlags[idXPlus]) {
			facing = 5;
		} // if
		if (Block.opaqueFlags[idXPlus] && !Block.opaqueFlags[idXMinus]) {
			facing = 4;
		} // if
		
		world.setBlockMetadataWithNotify(x, y, z, facing);
	} // updateTorchFacing

	@Override
	public int getBlockTexture(IBlockAccess blockAccess, int x, int y, int z, int side) {
		// Sides 0 and 1 share the texture 17 slots past the base. The side equal to the metadata
		// is the front, lit at +16 or unlit at -1.
		if (side == 1) {
			return blockIndexInTexture + 17;
		} // if
		if (side == 0) {
			return blockIndexInTexture + 17;
		} // if
		if (side != blockAccess.getBlockMetadata(x, y, z)) {
			return blockIndexInTexture;
		} // if
		
		if (lit) {
			return blockIndexInTexture + 16;
		} else {
			return blockIndexInTexture - 1;
		} // if
	} // getBlockTexture
	
	@Override
	public void tick(World world, int x, int y, int z, Random random) {
		if (lit == false) {
			return;
		} // if
		
		int meta = world.getBlockMetadata(x, y, z);
		float px = x + 0.5f;
		float py = y + 0.0f + random.nextFloat() * 6.0f / 16.0f;
		float pz = z + 0.5f;
		// An offset of 0.52 from the centre puts particles just outside the front face. Jitter
		// spreads them by up to 0.3 along the face, and the height ranges from 0 to 6/16 of the
		// block.
		float offset = 0.52f;
		float jitter = random.nextFloat() * 0.6f - 0.3f;
		if (meta == 4) {
			world.spawnParticle("smoke", px - offset, py, pz + jitter, 0.0, 0.0, 0.0);
			world.spawnParticle("flame", px - offset, py, pz + jitter, 0.0, 0.0, 0.0);
		} else if (meta == 5) {
			world.spawnParticle("smoke", px + offset, py, pz + jitter, 0.0, 0.0, 0.0);
			world.spawnParticle("flame", px + offset, py, pz + jitter, 0.0, 0.0, 0.0);
		} else if (meta == 2) {
			world.spawnParticle("smoke", px + jitter, py, pz - offset, 0.0, 0.0, 0.0);
			world.spawnParticle("flame", px + jitter, py, pz - offset, 0.0, 0.0, 0.0);
		} else if (meta == 3) {
			world.spawnParticle("smoke", px + jitter, py, pz + offset, 0.0, 0.0, 0.0);
			world.spawnParticle("flame", px + jitter, py, pz + offset, 0.0, 0.0, 0.0);
		} // if
	} // tick
	
	@Override
	public int getBlockTextureFromSide(int meta) {
		if (meta == 1) {
			return blockIndexInTexture + 17;
		} // if
		if (meta == 0) {
			return blockIndexInTexture + 17;
		} // if
		// With no world position, side 3 is drawn as the unlit front.
		if (meta == 3) {
			return blockIndexInTexture - 1;
		} // if
		return blockIndexInTexture;
	} // getBlockTextureFromSide
	
	@Override
	public boolean onBlockActivatedWithItem(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// On the remote side the click counts as handled without opening anything.
		if (world.isRemote) {
			return true;
		} // if
		
		FurnaceEntity furnace = (FurnaceEntity)world.getBlockTileEntity(x, y, z);
		if (furnace != null) {
			player.openFurnace(furnace);
		} // if
		
		return true;
	} // onBlockActivatedWithItem
	
	private static boolean replacing = false;
	public static void setState(boolean lit, World world, int x, int y, int z) {
		// Metadata and tile entity are captured before the id change so both can be put back after
		// it.
		int meta = world.getBlockMetadata(x, y, z);
		TileEntity tileEntity = world.getBlockTileEntity(x, y, z);
		// While this is true, breakBlock skips spilling the inventory.
		replacing = true;
		if (lit) {
			world.setBlock(x, y, z, Block.furnaceBurning.blockIdConst);
		} else {
			world.setBlock(x, y, z, Block.furnaceIdle.blockIdConst);
		} // if
		replacing = false;
		world.setBlockMetadataWithNotify(x, y, z, meta);
		if (tileEntity != null) {
			tileEntity.resetTileEntity();
			world.setTileEntity(x, y, z, tileEntity);
		} // if
	} // setState
	
	@Override
	public TileEntity createTileEntity(World world) {
		return new FurnaceEntity();
	} // createTileEntity
	
	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, Entity entity) {
		// Yaw is mapped to a quarter turn, and &3 also wraps negatives. Yaw 0 gives 0, so meta 2;
		// 90 gives 1, so 5; 180 gives 2, so 3; 270 gives 3, so 4. Yaw -90 floors to -1, and -1 & 3
		// is 3, so meta 4.
		int dir = MathHelper.floorDouble(entity.rotationYaw * 4.0f / 360.0f + 0.5) & 3;
		if (dir == 0) {
			world.setBlockMetadataWithNotify(x, y, z, 2);
		} // if
		if (dir == 1) {
			world.setBlockMetadataWithNotify(x, y, z, 5);
		} // if
		if (dir == 2) {
			world.setBlockMetadataWithNotify(x, y, z, 3);
		} // if
		if (dir == 3) {
			world.setBlockMetadataWithNotify(x, y, z, 4);
		} // if
	} // onBlockPlacedBy
	
	@Override
	public void breakBlock(World world, int x, int y, int z, int id, int meta) {
		if (replacing == false) {
			FurnaceEntity furnace = (FurnaceEntity)world.getBlockTileEntity(x, y, z);
			if (furnace != null) {
				for (int slot = 0;slot<furnace.getSize();slot++) {
					ItemStack stack = furnace.getItem(slot);
					if (stack != null) {
						// One random point between 0.1 and 0.9 inside the block per slot; every
						// chunk from that slot spawns there.
						float offsetX = this.random.nextFloat() * 0.8f + 0.1f;
						float offsetY = this.random.nextFloat() * 0.8f + 0.1f;
						float offsetZ = this.random.nextFloat() * 0.8f + 0.1f;
						while (stack.stackSize > 0) {
							// The stack is split into chunks of 10 to 30, so 64 items might drop
							// as 25, 30 and a last 9. This empties the stored stack's count.
							int amount = this.random.nextInt(21) + 10;
							if (amount > stack.stackSize) {
								amount = stack.stackSize;
							} // if
							stack.stackSize -= amount;
							
							EntityItem entityItem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(stack.itemId, amount, stack.getItemDamage2()));
							
							if (stack.hasTagCompound()) {
								// Each dropped chunk gets its own copy of the tag compound.
								entityItem.item.setTagCompound((NBTTagCompound)stack.getTagCompound().copy());
							} // if
							
							float speed = 0.05f;
                            // Gaussian spread of 0.05 on each axis, plus an upward push of 0.2.
                            entityItem.motionX = (float)this.random.nextGaussian() * speed;
                            entityItem.motionY = (float)this.random.nextGaussian() * speed + 0.2f;
                            entityItem.motionZ = (float)this.random.nextGaussian() * speed;
                            world.spawnEntityInWorld(entityItem);
						} // while
					} // if
				} // for
			} // if
		} // if
		
		super.breakBlock(world, x, y, z, id, meta);
	} // breakBlock
} // class
