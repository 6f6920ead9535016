/*
 * Redstone dust block whose metadata holds its power, from 0 to 15. Placement, removal and
 * onBlockSpawned call updateWireNeighbors, which runs the recursive updateWirePower over connected
 * wire and then flushes the positions it queued in blocksNeedingUpdate through world.setBlock.
 * updateWirePower reads neighbouring wire levels through getMaxNeighborPower and lowers
 * wiresGivePower only around its isBlockPowered query. The static canConnectWireTo and
 * canConnectRepeater decide which adjacent blocks count as connections when isPoweringSide picks
 * the sides a powered wire feeds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class RedstoneWire extends Block
{
    /**
     * Lowered only while updateWirePower asks isBlockPowered; canConnectTo, onBlockActivated and
     * isPowerSource all report false during that window.
     */
    private boolean wiresGivePower = true;
    /**
     * Positions queued by updateWirePower when a wire's level changes; updateWireNeighbors empties
     * it after each top-level run.
     */
    private Set blocksNeedingUpdate = new HashSet();

    public RedstoneWire(int id, int textureIndex)
    {
        super(id, textureIndex, Material.NONE_TRANSIENT);
        // Full block footprint but only 0.0625 high, the same height tick uses for its particles.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata)
    {
        return this.blockIndexInTexture;
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z)
    {
        return null;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    @Override
    public int getRenderType()
    {
        return 5;
    }

    /**
     * The color multiplier of the wire.
     */
    @Override
    public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z)
    {
        return 8388608;
    }

    /**
     * Checks if the block can be placed at the indicated location.
     */
    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        // The wire needs a solid block beneath it, or glowstone beneath it as an extra allowed
        // support.
        return world.isSolidBelow(x, y - 1, z) || world.getBlockId(x, y - 1, z) == Block.glowstone.blockIdConst;
    }

    /**
     * Updates surrounding blocks that are affected by the placement of this redstone wire.
     */
    private void updateWireNeighbors(World world, int x, int y, int z)
    {
        // Uses its own position as the source, so no neighbour is skipped by the source check in
        // updateWirePower.
        updateWirePower(world, x, y, z, x, y, z);
        // Copying and clearing before the loop lets setBlock calls made while iterating add new
        // entries to the set without disturbing this iteration.
        List pending = new ArrayList(this.blocksNeedingUpdate);
        this.blocksNeedingUpdate.clear();
        Iterator iterator = pending.iterator();

        while (iterator.hasNext())
        {
            BlockPos2 pos = (BlockPos2)iterator.next();
            world.setBlock(pos.x, pos.y, pos.z, this.blockIdConst);
        }
    }

    /**
     * Calculates the power value at the specified coordinate
     */
    private void updateWirePower(World world, int x, int y, int z, int sourceX, int sourceY, int sourceZ)
    {
        int currentPower = world.getBlockMetadata(x, y, z);
        int neighborPower = 0;
        this.wiresGivePower = false;
        boolean powered = world.isBlockPowered(x, y, z);
        this.wiresGivePower = true;

        if (powered)
        {
            // Direct power gives the full level 15 with no loss.
            neighborPower = 15;
        }
        else
        {
            for (int side = 0; side < 4; ++side)
            {
                int neighborX = x;
                int neighborZ = z;

                if (side == 0)
                {
                    neighborX = x - 1;
                }

                if (side == 1)
                {
                    ++neighborX;
                }

                if (side == 2)
                {
                    neighborZ = z - 1;
                }

                if (side == 3)
                {
                    ++neighborZ;
                }

                // The wire that triggered this call is skipped so its old level cannot feed back
                // into this one.
                if (neighborX != sourceX || y != sourceY || neighborZ != sourceZ)
                {
                    neighborPower = getMaxNeighborPower(world, neighborX, y, neighborZ, neighborPower);
                }

                // A normal cube beside the wire lets it read wire on top of that cube, unless a
                // normal cube sits above this wire; when the side is open instead, it reads wire
                // one level down.
                if (world.isBlockNormalCube(neighborX, y, neighborZ) && !world.isBlockNormalCube(x, y + 1, z))
                {
                    if (neighborX != sourceX || y + 1 != sourceY || neighborZ != sourceZ)
                    {
                        neighborPower = getMaxNeighborPower(world, neighborX, y + 1, neighborZ, neighborPower);
                    }
                }
                else if (!world.isBlockNormalCube(neighborX, y, neighborZ))
                {
                    if (neighborX != sourceX || y - 1 != sourceY || neighborZ != sourceZ)
                    {
                        neighborPower = getMaxNeighborPower(world, neighborX, y - 1, neighborZ, neighborPower);
                    }
                }
            }

            // Power drops by one from the strongest neighbour: neighbours at 7 and 12 give 11, and
            // no wire neighbours give 0.
            if (neighborPower > 0)
            {
                neighborPower--;
            }
            else
            {
                neighborPower = 0;
            }
        }

        if (currentPower != neighborPower)
        {
            // suppressUpdates is raised only around the metadata write and render mark;
            // propagation then continues through the explicit recursion below.
            world.suppressUpdates = true;
            world.setBlockMetadataWithNotify(x, y, z, neighborPower);
            world.markBlockRangeForRenderUpdate(x, y, z, x, y, z);
            world.suppressUpdates = false;

            for (int side = 0; side < 4; ++side)
            {
                int neighborX = x;
                int neighborZ = z;
                // neighborY starts one level down and becomes one level up when the side neighbour
                // is a normal cube, matching the diagonal positions read above.
                int neighborY = y - 1;

                if (side == 0)
                {
                    neighborX = x - 1;
                }

                if (side == 1)
                {
                    ++neighborX;
                }

                if (side == 2)
                {
                    neighborZ = z - 1;
                }

                if (side == 3)
                {
                    ++neighborZ;
                }

                if (world.isBlockNormalCube(neighborX, y, neighborZ))
                {
                    neighborY += 2;
                }

                int newNeighborPower = 0;
                // Passing -1 makes getMaxNeighborPower return -1 for anything but wire, so the >=
                // 0 test below selects wire only.
                newNeighborPower = getMaxNeighborPower(world, neighborX, y, neighborZ, -1);
                int ownPower = world.getBlockMetadata(x, y, z);

                if (ownPower > 0)
                {
                    --ownPower;
                }

                // A neighbour is recomputed only when its level differs from this wire's level
                // less one; if this wire is now 9, a neighbour at 5 rather than 8 is recomputed
                // with this wire as its source.
                if (newNeighborPower >= 0 && newNeighborPower != ownPower)
                {
                    updateWirePower(world, neighborX, y, neighborZ, x, y, z);
                }

                newNeighborPower = getMaxNeighborPower(world, neighborX, neighborY, neighborZ, -1);
                neighborPower = world.getBlockMetadata(x, y, z);

                if (neighborPower > 0)
                {
                    --neighborPower;
                }

                if (newNeighborPower >= 0 && newNeighborPower != neighborPower)
                {
                    updateWirePower(world, neighborX, neighborY, neighborZ, x, y, z);
                }
            }

            // neighborPower now holds the value read in the loop's final pass, this block's
            // metadata less one floored at zero, rather than the level computed above; positions
            // are queued when that exceeds the old level or is zero.
            if (currentPower < neighborPower || neighborPower == 0)
            {
                // The wire and its six face neighbours are queued for updateWireNeighbors to pass
                // to world.setBlock.
                this.blocksNeedingUpdate.add(new BlockPos2(x, y, z));
                this.blocksNeedingUpdate.add(new BlockPos2(x - 1, y, z));
                this.blocksNeedingUpdate.add(new BlockPos2(x + 1, y, z));
                this.blocksNeedingUpdate.add(new BlockPos2(x, y - 1, z));
                this.blocksNeedingUpdate.add(new BlockPos2(x, y + 1, z));
                this.blocksNeedingUpdate.add(new BlockPos2(x, y, z - 1));
                this.blocksNeedingUpdate.add(new BlockPos2(x, y, z + 1));
            }
        }
    }
    
    private void notifyNeighbors(World world, int x, int y, int z) {
    	// Only positions that hold this wire are touched; any other block returns without a call.
    	if (world.getBlockId(x, y, z) != blockIdConst) {
    		return;
    	}
    	world.setBlock(x, y, z, this.blockIdConst);
        world.setBlock(x - 1, y, z, this.blockIdConst);
        world.setBlock(x + 1, y, z, this.blockIdConst);
        world.setBlock(x, y, z - 1, this.blockIdConst);
        world.setBlock(x, y, z + 1, this.blockIdConst);
        world.setBlock(x, y - 1, z, this.blockIdConst);
        world.setBlock(x, y + 1, z, this.blockIdConst);
    }

    /**
     * Called when the block is placed in the world.
     */
    @Override
    public void onBlockAdded(World world, int x, int y, int z)
    {
        super.onBlockAdded(world, x, y, z);
        
        if (world.isRemote)
        {
            return;
        }
        
        // After power is recomputed, the blocks above and below, the four side positions and one
        // diagonal per side are notified: up when the side neighbour is a normal cube, else down,
        // the same positions updateWirePower reads.
        this.updateWireNeighbors(world, x, y, z);
        world.setBlock(x, y + 1, z, this.blockIdConst);
        world.setBlock(x, y - 1, z, this.blockIdConst);
        this.notifyNeighbors(world, x - 1, y, z);
        this.notifyNeighbors(world, x + 1, y, z);
        this.notifyNeighbors(world, x, y, z - 1);
        this.notifyNeighbors(world, x, y, z + 1);

        if (world.isBlockNormalCube(x - 1, y, z))
        {
            this.notifyNeighbors(world, x - 1, y + 1, z);
        }
        else
        {
            this.notifyNeighbors(world, x - 1, y - 1, z);
        }

        if (world.isBlockNormalCube(x + 1, y, z))
        {
            this.notifyNeighbors(world, x + 1, y + 1, z);
        }
        else
        {
            this.notifyNeighbors(world, x + 1, y - 1, z);
        }

        if (world.isBlockNormalCube(x, y, z - 1))
        {
            this.notifyNeighbors(world, x, y + 1, z - 1);
        }
        else
        {
            this.notifyNeighbors(world, x, y - 1, z - 1);
        }

        if (world.isBlockNormalCube(x, y, z + 1))
        {
            this.notifyNeighbors(world, x, y + 1, z + 1);
        }
        else
        {
            this.notifyNeighbors(world, x, y - 1, z + 1);
        }
    }

    /**
     * Notifies neighbours of an update when the wire is removed.
     */
    @Override
    public void breakBlock(World world, int x, int y, int z, int id, int metadata)
    {
        super.breakBlock(world, x, y, z, id, metadata);
        
        if (world.isRemote)
        {
            return;
        }
        // These steps run after the parent's break handling and mirror onBlockAdded, except that
        // the six face positions are updated before power is recomputed.
        world.setBlock(x, y + 1, z, this.blockIdConst);
        world.setBlock(x, y - 1, z, this.blockIdConst);
        world.setBlock(x + 1, y, z, this.blockIdConst);
        world.setBlock(x - 1, y, z, this.blockIdConst);
        world.setBlock(x, y, z + 1, this.blockIdConst);
        world.setBlock(x, y, z - 1, this.blockIdConst);
        this.updateWireNeighbors(world, x, y, z);
        this.notifyNeighbors(world, x - 1, y, z);
        this.notifyNeighbors(world, x + 1, y, z);
        this.notifyNeighbors(world, x, y, z - 1);
        this.notifyNeighbors(world, x, y, z + 1);

        if (world.isBlockNormalCube(x - 1, y, z))
        {
            this.notifyNeighbors(world, x - 1, y + 1, z);
        }
        else
        {
            this.notifyNeighbors(world, x - 1, y - 1, z);
        }

        if (world.isBlockNormalCube(x + 1, y, z))
        {
            this.notifyNeighbors(world, x + 1, y + 1, z);
        }
        else
        {
            this.notifyNeighbors(world, x + 1, y - 1, z);
        }

        if (world.isBlockNormalCube(x, y, z - 1))
        {
            this.notifyNeighbors(world, x, y + 1, z - 1);
        }
        else
        {
            this.notifyNeighbors(world, x, y - 1, z - 1);
        }

        if (world.isBlockNormalCube(x, y, z + 1))
        {
            this.notifyNeighbors(world, x, y + 1, z + 1);
        }
        else
        {
            this.notifyNeighbors(world, x, y - 1, z + 1);
        }
    }

    /**
     * Returns the maximum power provided by neighbor to a redstone wire at the given coords
     */
    private int getMaxNeighborPower(World world, int x, int y, int z, int currentPower)
    {
    	// Returns the larger of currentPower and this position's metadata when it holds this wire;
    	// any other block leaves currentPower unchanged, so a -1 passed in comes back as -1.
    	int blockId = world.getBlockId(x, y, z);
        if (blockId != this.blockIdConst)
        {
            return currentPower;
        }

        int power = world.getBlockMetadata(x, y, z);
        
        if (power > currentPower)
        {
        	currentPower = power;
        }
        
        return currentPower;
    }

    /**
     * Recalculates the power if the wire can stay, otherwise drops it and clears its place.
     */
    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId)
    {
    	if (world.isRemote)
        {
            return;
        }
    	
        int power = world.getBlockMetadata(x, y, z);
        boolean canPlace = this.canPlaceBlockAt(world, x, y, z);
        // A wire that lost its support is dropped as an item with its current metadata and cleared
        // to id 0; otherwise its power is recomputed.
        if (canPlace)
        {
            this.updateWireNeighbors(world, x, y, z);
        }
        else
        {
        	dropBlockAsItem(world, x, y, z, power, 0);
            world.setBlock(x, y, z, 0);
        }

        super.onBlockSpawned(world, x, y, z, neighborId);
    }

    @Override
    public int getItemDropped(int metadata, Random random, int fortune)
    {
        // The dropped item is redstone rather than a block item; getPickBlock returns the same id.
        return Item.redstone.id;
    }

    /**
     * Runs the side check of canConnectTo while wires give power.
     */
    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, int side)
    {
        return !this.wiresGivePower ? false : this.isPoweringSide((IBlockAccess)world, x, y, z, side);
    }

    /**
     * Checks whether the powered wire supplies power towards the given side.
     */
    @Override
    public boolean isPoweringSide(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
    	// Returns false while updateWirePower's query runs, and also for an unpowered wire.
    	if (!wiresGivePower)
    	{
    		return false;
    	}
    	
    	int power = blockAccess.getBlockMetadata(x, y, z);
    	
    	if (power == 0) 
    	{
    		return false;
    	}
    	
    	// Side 1 is answered true at once for any powered wire, before connections are checked.
    	if (side == 1) {
    		return true;
		}
    	
    	// Each direction connects when something connectable sits beside the wire at the same
    	// level, passing that direction's side code, or one level down when the side block is not
    	// a normal cube, passing -1, which keeps power sources other than repeaters from
    	// qualifying.
    	boolean connectsNegX = canConnectRepeater(blockAccess, x - 1, y, z, 1) || !blockAccess.isBlockNormalCube(x - 1, y, z) && canConnectRepeater(blockAccess, x - 1, y - 1, z, -1);
        boolean connectsPosX = canConnectRepeater(blockAccess, x + 1, y, z, 3) || !blockAccess.isBlockNormalCube(x + 1, y, z) && canConnectRepeater(blockAccess, x + 1, y - 1, z, -1);
        boolean connectsNegZ = canConnectRepeater(blockAccess, x, y, z - 1, 2) || !blockAccess.isBlockNormalCube(x, y, z - 1) && canConnectRepeater(blockAccess, x, y - 1, z - 1, -1);
        boolean connectsPosZ = canConnectRepeater(blockAccess, x, y, z + 1, 0) || !blockAccess.isBlockNormalCube(x, y, z + 1) && canConnectRepeater(blockAccess, x, y - 1, z + 1, -1);

        // Wire on top of an adjacent normal cube also connects, unless a normal cube sits directly
        // above this wire.
        if (!blockAccess.isBlockNormalCube(x, y + 1, z))
        {
            if (blockAccess.isBlockNormalCube(x - 1, y, z) && canConnectRepeater(blockAccess, x - 1, y + 1, z, -1))
            {
                connectsNegX = true;
            }

            if (blockAccess.isBlockNormalCube(x + 1, y, z) && canConnectRepeater(blockAccess, x + 1, y + 1, z, -1))
            {
                connectsPosX = true;
            }

            if (blockAccess.isBlockNormalCube(x, y, z - 1) && canConnectRepeater(blockAccess, x, y + 1, z - 1, -1))
            {
                connectsNegZ = true;
            }

            if (blockAccess.isBlockNormalCube(x, y, z + 1) && canConnectRepeater(blockAccess, x, y + 1, z + 1, -1))
            {
                connectsPosZ = true;
            }
        }

        // With no connections the wire feeds all four horizontal sides 2 to 5; otherwise it feeds
        // a side only when it runs straight toward it, so a wire connected only to -Z and +Z
        // powers sides 2 and 3 but not 4 or 5, and side 0 is always false.
        if (!connectsNegZ && !connectsPosX && !connectsNegX && !connectsPosZ && side >= 2 && side <= 5)
        {
            return true;
        }
        else if (side == 2 && connectsNegZ && !connectsNegX && !connectsPosX)
        {
            return true;
        }
        else if (side == 3 && connectsPosZ && !connectsNegX && !connectsPosX)
        {
            return true;
        }
        else if (side == 4 && connectsNegX && !connectsNegZ && !connectsPosZ)
        {
            return true;
        }
        else
        {
            return side == 5 && connectsPosX && !connectsNegZ && !connectsPosZ ? true : false;
        }
    }

    @Override
    public boolean isPowerSource()
    {
        return wiresGivePower;
    }

    /**
     * Spawns dust particles coloured by the wire's power.
     */
    @Override
    public void tick(World world, int x, int y, int z, Random rand)
    {
        int power = world.getBlockMetadata(x, y, z);

        if (power > 0)
        {
            // The particle spawns within 0.1 of the centre in X and Z, at the wire's top height of
            // 0.0625.
            double posX = (double)x + 0.5D + ((double)rand.nextFloat() - 0.5D) * 0.2D;
            double posY = (double)((float)y + 0.0625F);
            double posZ = (double)z + 0.5D + ((double)rand.nextFloat() - 0.5D) * 0.2D;
            // Colour scales with power: at 15, red is 1.0, green 0.2 and blue clamps to 0; at 7,
            // red is about 0.68 and green and blue both clamp to 0.
            float strength = (float)power / 15.0F;
            float red = strength * 0.6F + 0.4F;

            if (power == 0)
            {
                red = 0.0F;
            }

            float green = strength * strength * 0.7F - 0.5F;
            float blue = strength * strength * 0.6F - 0.7F;

            if (green < 0.0F)
            {
                green = 0.0F;
            }

            if (blue < 0.0F)
            {
                blue = 0.0F;
            }

            world.spawnParticle("reddust", posX, posY, posZ, red, green, blue);
        }
    }

    public static boolean canConnectWireTo(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        // Wire always connects and id 0 never does; a repeater connects when side equals its low
        // two metadata bits or the RotationTables.FLIP entry for them, and any other block
        // connects when it is a power source and side is not -1.
        int id = blockAccess.getBlockId(x, y, z);
        
        if (id == Block.redstoneWire.blockIdConst) {
        	return true;
        } else if (id == 0) {
        	return false;
        } else if (id != Block.repeaterIdle.blockIdConst && id != Block.repeaterActive.blockIdConst) {
        	if (Block.blocksList[id].isPowerSource() && side != -1) {
                return true;
            } else {
                return false;
            }
        } else {
            int metadata = blockAccess.getBlockMetadata(x, y, z);
            return side == (metadata & 3) || side == RotationTables.FLIP[metadata & 3];
        }
    }

    public static boolean canConnectRepeater(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
    	// Falls back to an active repeater check that compares side with the repeater's low two
    	// metadata bits.
    	if (canConnectWireTo(blockAccess, x, y, z, side)) {
    		return true;	
    	} else if (blockAccess.getBlockId(x, y, z) == Block.repeaterActive.blockIdConst) {
    		int metadata = blockAccess.getBlockMetadata(x, y, z);
    		return side == (metadata & 3);
    	} else {
    		return false;
    	}
    }

    @Override
    public int getPickBlock(World world, int x, int y, int z)
    {
        return Item.redstone.id;
    }
}
