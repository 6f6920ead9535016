/*
 * Implements a switch block mounted on a wall, floor or ceiling, whose metadata keeps an
 * orientation in the low three bits and an on/off flag in bit 8. Placement picks the orientation
 * from the clicked side, provided the neighbour that would hold the switch up is solid. Later
 * neighbour updates drop the block once that support is gone. Toggling flips bit 8, plays a click
 * and notifies both the lever's own position and its support block, and breaking a lit lever sends
 * the same notifications so neighbours see its power end.
 */
package unnamed;

public class Lever extends Block {

	protected Lever(int blockId, int textureIndex) {
		super(blockId, textureIndex, Material.NONE_TRANSIENT);
		setCreativeTab(CreativeTabs.redstone);
	}

	@Override
	public AxisAlignedBB getSelectionBoundingBox(World world, int x,
			int y, int z) {
		return null;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isVisible() {
		return false;
	}

	@Override
	public int getRenderType() {
		return 12;
	}

	@Override
	public boolean canPlaceBlockOnSide(World world, int x, int y, int z,
			int facing) {
		// Side 0 hangs the lever under the block above, and side 1 stands it on the block below,
		// which only needs a solid top. Sides 2 to 5 attach it to the neighbour at z+1, z-1, x+1
		// and x-1.
		if (facing == 0 && world.isBlockSolid(x, y + 1, z))
			return true;
		if (facing == 1 && world.isTopSolid(x, y - 1, z))
			return true;
		if (facing == 2 && world.isBlockSolid(x, y, z + 1))
			return true;
		if (facing == 3 && world.isBlockSolid(x, y, z - 1))
			return true;
		if (facing == 4 && world.isBlockSolid(x + 1, y, z))
			return true;
		if (facing == 5 && world.isBlockSolid(x - 1, y, z))
			return true;
		return false;
	}

	@Override
	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		// Ignores orientation and accepts any solid neighbour, so it passes as long as at least
		// one of the six supports remains.
		if (world.isBlockSolid(x-1, y, z))
			return true;
		else 
			if (world.isBlockSolid(x+1, y, z)) 
				return true;	
			else if (world.isBlockSolid(x, y, z-1)) 
				return true;
			else if (world.isBlockSolid(x, y, z+1)) 
				return true;
			else if (world.isTopSolid(x, y-1, z)) 
				return true;
			else if (world.isBlockSolid(x, y+1, z)) 
				return true;
		return false;
	}
	
	@Override
	public void onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		int meta = world.getBlockMetadata(x, y, z);
		int poweredBit = meta & 8;
		int orientation = meta & 7;
		int newOrientation = -1;
		// Ceiling and floor each have two orientations, 0 or 7 and 5 or 6, chosen at random; both
		// values of a pair share bounds, support checks and notified neighbour.
		if (side == 0 && world.isBlockSolid(x, y + 1, z))
			newOrientation = world.rand.nextBoolean() ? 0 : 7;
		if (side == 1 && world.isTopSolid(x, y - 1, z))
			newOrientation = 5 + world.rand.nextInt(2);
		if (side == 2 && world.isBlockSolid(x, y, z + 1))
			newOrientation = 4;
		if (side == 3 && world.isBlockSolid(x, y, z - 1))
			newOrientation = 3;
		if (side == 4 && world.isBlockSolid(x + 1, y, z))
			newOrientation = 2;
		if (side == 5 && world.isBlockSolid(x - 1, y, z))
			newOrientation = 1;
		// A value of -1 means the clicked side had no solid support, so the block drops as an item
		// and is replaced by id 0.
		if (newOrientation == -1) {
			this.dropBlockAsItem(world, x,y,z, world.getBlockMetadata(x, y, z),0);
			world.setBlock(x, y, z, 0);
		} else {
			world.setBlockMetadata(x, y, z, newOrientation + poweredBit);
		}
	}
	
	/**
	 * Maps a side to the orientation used when attaching to it: 1→5, 2→4, 4→2 and 5→1, while 0 and
	 * 3 map to themselves. Any value outside 0..5 yields -1.
	 */
	public static int getOppositeFacing(int facing) {
		switch (facing) {
		case 0:
			return 0;
		case 1:
			return 5;
		case 2:
			return 4;
		case 3:
			return 3;
		case 4:
			return 2;
		case 5:
			return 1;
		}
		return -1;
	}
	
	@Override
	public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
		// The general check removes the block only when no neighbour is solid. The flags below
		// then test the one support its orientation needs: orientation 3 rests on z-1, so losing
		// that block drops the lever even if another neighbour stays solid.
		if (checkCanSurvive(world, x, y, z)) {
            int meta = world.getBlockMetadata(x, y, z) & 7;
            boolean flag = false;
            if (!world.isBlockSolid(x-1, y, z) && meta == 1)
            	flag = true;
            if (!world.isBlockSolid(x+1, y, z) && meta == 2)
            	flag = true;
            if (!world.isBlockSolid(x, y, z-1) && meta == 3)
            	flag = true;
            if (!world.isBlockSolid(x, y, z+1) && meta == 4)
            	flag = true;
            if (!world.isTopSolid(x, y-1, z) && meta == 5)
            	flag = true;
            if (!world.isTopSolid(x, y-1, z) && meta == 6)
            	flag = true;
            if (!world.isBlockSolid(x, y+1, z) && meta == 0)
            	flag = true;
            if (!world.isBlockSolid(x, y+1, z) && meta == 7)
            	flag = true;
            if (flag) {
            	this.dropBlockAsItem(world, x,y,z, world.getBlockMetadata(x, y, z),0);
            	world.setBlock(x, y, z, 0);
            }
        }
	}
	
	private boolean checkCanSurvive(World world, int x, int y, int z) {
		if (!canPlaceBlockAt(world, x, y, z)) {
			this.dropBlockAsItem(world, x,y,z, world.getBlockMetadata(x, y, z),0);
        	world.setBlock(x, y, z, 0);
        	return false;
		} else
			return true;
	}

	/**
     * Sets the block's bounds from the lever's orientation.
     */
	@Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z)
    {
        // With bbc at 0.1875, a wall lever is 0.375 deep and wide, for example orientation 1 spans
        // x 0..0.375 and z 0.3125..0.6875, at heights 0.2..0.8. Floor and ceiling levers use 0.25,
        // giving 0.25..0.75 horizontally.
        int meta = blockAccess.getBlockMetadata(x, y, z) & 7;
        float bbc = 0.1875F;				//bb constraint

        if (meta == 1) {
        	setBlockBounds(0F, 0.2F, 0.5F-bbc, bbc*2, 0.8F, 0.5F+bbc);
        } else if (meta == 2) {
        	setBlockBounds(1F-bbc*2, 0.2F, 0.5F-bbc, 1F, 0.8F, 0.5F+bbc);
        } else if (meta == 3) {
			setBlockBounds(0.5F-bbc, 0.2F, 0F, 0.5F+bbc, 0.8F, bbc*2);
        } else if (meta == 4) {
			setBlockBounds(0.5F-bbc, 0.2F, 1F-bbc*2, 0.5F+bbc, 0.8F, 1F);
        } else if (meta == 5 || meta == 6) {
        	bbc = 0.25F;
        	setBlockBounds(0.5F-bbc, 0F, 0.5F-bbc, 0.5F+bbc, 0.6F, 0.5F+bbc);
        } else if (meta == 0 || meta == 7) {
        	bbc = 0.25F;
        	setBlockBounds(0.5F-bbc, 0.4F, 0.5F-bbc, 0.5F+bbc, 1F, 0.5F+bbc);
        }
    }
	
	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, Entity player) {
		// Placing the lever immediately runs the toggle once, so the power bit of a fresh lever is
		// flipped.
		onBlockActivatedWithItem(world,x,y,z,(EntityPlayer) player,0,0,0,0);
	}
	
	@Override
	public boolean onBlockActivatedWithItem(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    	// On the client, the method reports the click as handled and leaves the metadata alone;
    	// only the server toggles.
    	if (world.isRemote) {
            return true;
        } else {
            int meta = world.getBlockMetadata(x, y, z);
            int meta2 = meta & 7;
            // meta3 is 8 when the lever is off and 0 when it is on, so adding it flips the bit: 4
            // becomes 12 and 12 becomes 4. Pitch 0.6 marks switching on, 0.5 switching off.
            int meta3 = 8 - (meta & 8);
            world.setBlockMetadata(x, y, z, meta2 + meta3);
            world.markBlockRangeForRenderUpdate(x, y, z, x, y, z);
            world.playSoundEffect(x + 0.5D, y + 0.5D, z + 0.5D, "random.click", 0.3F, meta3 > 0 ? 0.6F : 0.5F);
            world.notifyBlocksOfNeighborChange(x, y, z, blockIdConst);
            // The support block is notified as well, so blocks next to it also react to the
            // change.
            if (meta2 == 1)
            	world.notifyBlocksOfNeighborChange(x-1, y, z, blockIdConst);
            else if (meta2 == 2)
            	world.notifyBlocksOfNeighborChange(x+1, y, z, blockIdConst);
            else if (meta2 == 3)
            	world.notifyBlocksOfNeighborChange(x, y, z-1, blockIdConst);
            else if (meta2 == 4)
            	world.notifyBlocksOfNeighborChange(x, y, z+1, blockIdConst);
            else if (meta2 == 5 || meta2 == 6)
            	world.notifyBlocksOfNeighborChange(x, y-1, z, blockIdConst);
            else if (meta2 == 0 || meta2 == 7)
            	world.notifyBlocksOfNeighborChange(x, y+1, z, blockIdConst);
            	
            return true;
        }
	}

	/**
     * Notifies neighbours when a switched-on lever is removed.
     */
	@Override
    public void breakBlock(World world, int x, int y, int z, int blockId, int meta)
    {
        // An unlit lever gives no power, so removing it needs no notifications.
        if ((meta & 8) > 0) {
            world.notifyBlocksOfNeighborChange(x, y, z, this.blockIdConst);
            int meta2 = meta & 7;
            if (meta2 == 1)
            	world.notifyBlocksOfNeighborChange(x-1, y, z, blockIdConst);
            else if (meta2 == 2)
            	world.notifyBlocksOfNeighborChange(x+1, y, z, blockIdConst);
            else if (meta2 == 3)
            	world.notifyBlocksOfNeighborChange(x, y, z-1, blockIdConst);
            else if (meta2 == 4)
            	world.notifyBlocksOfNeighborChange(x, y, z+1, blockIdConst);
            else if (meta2 == 5 || meta2 == 6)
            	world.notifyBlocksOfNeighborChange(x, y-1, z, blockIdConst);
            else if (meta2 == 0 || meta2 == 7)
            	world.notifyBlocksOfNeighborChange(x, y+1, z, blockIdConst);
        }

        // The parent removal runs only after the notifications above.
        super.breakBlock(world, x, y, z, blockId, meta);
    }
	
	/**
     * Returns true on every side while the lever is switched on.
     */
	@Override
    public boolean isPoweringSide(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        return (blockAccess.getBlockMetadata(x, y, z) & 8) > 0;
    }

    /**
     * Returns true only on the side the lever is attached to, while it is switched on.
     */
	@Override
    public boolean onBlockActivated(World world, int x, int y, int z, int side)
    {
        int meta = world.getBlockMetadata(x, y, z);
        // An unlit lever returns false for every side.
        if ((meta & 8) == 0) {
        	return false;
        }
        
        int meta2 = meta & 7;
        // Each orientation matches exactly one side, the one it was placed from: 0 and 7 match
        // side 0, 5 and 6 side 1, 4 side 2, 3 side 3, 2 side 4, 1 side 5.
        if (meta2 == 0 && side == 0) {
            return true;
        }
        if (meta2 == 7 && side == 0) {
        	return true;
        }
        if (meta2 == 6 && side == 1) {
        	return true;
        }
        if (meta2 == 5 && side == 1) {
            return true;
        }
        if (meta2 == 4 && side == 2) {
        	return true;
        }
        if (meta2 == 3 && side == 3) {
        	return true;
        }
        if (meta2 == 2 && side == 4) {
        	return true;
        }
     
        if (meta2 == 1 && side == 5) {
        	return true;
        }

        return false;
    }

	/**
     * Can this block provide power.
     */
	@Override
	public boolean isPowerSource() {
		return true;
	}

}
