/*
 * Defines flat rail-like pieces whose metadata stores a shape and, for types built as powered, a
 * power flag in bit 8. Shapes 2 to 5 are slopes, with a taller box and a raised end that must rest
 * against a solid block. On the server, onBlockAdded forces a reshape through WireTracer.
 * onBlockSpawned drops a piece whose support is gone; for golden pieces it instead sets or clears
 * bit 8 by following linked powered pieces with checkLink and checkNeighbor.
 */
package unnamed;

import java.util.Random;

public class WireBlock extends Block
{
    /**
     * True when the block at the position has one of the three rail ids; WireTracer uses this to
     * find wire at the same level, one above or one below.
     */
    public static final boolean isWireBlock(final World world, final int X, final int Y, final int Z) {
        final int blockId = world.getBlockId(X, Y, Z);
        return blockId == Block.rail.blockIdConst || blockId == Block.goldenRail.blockIdConst || blockId == Block.detectorRail.blockIdConst;
    }
    
    public static final boolean isWireId(final int blockId) {
        return blockId == Block.rail.blockIdConst || blockId == Block.goldenRail.blockIdConst || blockId == Block.detectorRail.blockIdConst;
    }
    
    /**
     * Bounds start as a slab one eighth of a block high. The powered flag is fixed here and
     * decides whether bit 8 is treated as a power flag instead of part of the shape.
     */
    protected WireBlock(final int id, final int texture, final boolean powered) {
        super(id, texture, Material.NONE_TRANSIENT);
        this.isPowered = powered;
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
        this.setCreativeTab(CreativeTabs.redstone);
    }
    
    public boolean isPowered() {
        return this.isPowered;
    }
    
    @Override
    public AxisAlignedBB getSelectionBoundingBox(final World par1World, final int par2, final int par3, final int par4) {
        return null;
    }
    
    @Override
    public boolean isOpaqueCube() {
        return false;
    }
    
    @Override
    public MovingObjectPosition collisionRayTrace(final World world, final int x, final int y, final int z, final Vec3 excludeStart, final Vec3 excludeEnd) {
        // Bounds are stored on this one block instance, so they are reset from the target
        // position's metadata before the ray test; otherwise the box left by whatever position was
        // queried last would be used.
        this.setBlockBoundsBasedOnState((IBlockAccess)world, x, y, z);
        return super.collisionRayTrace(world, x, y, z, excludeStart, excludeEnd);
    }
    
    @Override
    public void setBlockBoundsBasedOnState(final IBlockAccess blockAccess, final int x, final int y, final int z) {
        // Slopes, shapes 2 to 5, get a box 0.625 high to cover the raised end; for example
        // metadata 3 gives 0.625 and metadata 7 gives 0.125.
        final int l = blockAccess.getBlockMetadata(x, y, z);
        if (l >= 2 && l <= 5) {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.625f, 1.0f);
        }
        else {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
        }
    }
    
    /**
     * The value returned is this.blockIndexInTexture or 16 less. Corner shapes (6 and up) of unpowered types,
     * and powered wire with bit 8 clear, give the lower value.
     */
    @Override
    public int getBlockTextureFromSideAndMetadata(final int b, final int meta) {
        if (!this.isPowered) {
            if (meta >= 6) {
                return this.blockIndexInTexture - 16;
            }
        }
        else if (this.blockIdConst == Block.goldenRail.blockIdConst && (meta & 0x8) == 0x0) {
            return this.blockIndexInTexture - 16;
        }
        return this.blockIndexInTexture;
    }
    
    @Override
    public boolean isVisible() {
        return false;
    }
    
    @Override
    public int getRenderType() {
        return 9;
    }
    
    @Override
    public int quantityDropped(final Random par1Random) {
        return 1;
    }
    
    @Override
    public boolean canPlaceBlockAt(final World par1World, final int par2, final int par3, final int par4) {
        return par1World.isBlockSolid(par2, par3 - 1, par4);
    }
    
    @Override
    public void onBlockAdded(final World par1World, final int par2, final int par3, final int par4) {
        // The reshape is forced, so the new piece writes its metadata and relinks its neighbours
        // even when the shape value is unchanged; golden pieces then run the support and power
        // check once.
        if (!par1World.isRemote) {
            this.updateWire(par1World, par2, par3, par4, true);
            if (this.blockIdConst == Block.goldenRail.blockIdConst) {
                this.onBlockSpawned(par1World, par2, par3, par4, this.blockIdConst);
            }
        }
    }
    
    @Override
    public void onBlockSpawned(final World par1World, final int par2, final int par3, final int par4, final int par5) {
        if (par1World.isRemote) {
            return;
        }
        // fi keeps the raw metadata including any power bit, while i1 holds just the shape, masked
        // to the low three bits for powered types.
        final int fi = par1World.getBlockMetadata(par2, par3, par4);
        int i1 = fi;
        if (this.isPowered) {
            i1 &= 0x7;
        }
        boolean flag = false;
        // A piece breaks when the block below is not solid, or when it is a slope whose raised end
        // has no solid block beside it: 2 rises toward +x, 3 toward -x, 4 toward -z and 5 toward
        // +z.
        if (!par1World.isBlockSolid(par2, par3 - 1, par4)) {
            flag = true;
        }
        if (i1 == 2 && !par1World.isBlockSolid(par2 + 1, par3, par4)) {
            flag = true;
        }
        if (i1 == 3 && !par1World.isBlockSolid(par2 - 1, par3, par4)) {
            flag = true;
        }
        if (i1 == 4 && !par1World.isBlockSolid(par2, par3, par4 - 1)) {
            flag = true;
        }
        if (i1 == 5 && !par1World.isBlockSolid(par2, par3, par4 + 1)) {
            flag = true;
        }
        if (flag) {
            this.dropBlockAsItem(par1World, par2, par3, par4, par1World.getBlockMetadata(par2, par3, par4), 0);
            par1World.setBlockWithNotify(par2, par3, par4, 0);
        }
        else if (this.blockIdConst == Block.goldenRail.blockIdConst) {
            // The piece counts as powered when it is indirectly powered itself or when a chain of
            // linked powered pieces in either direction reaches one that is.
            boolean l = par1World.isBlockIndirectlyPowered(par2, par3, par4);
            if (!l && !this.checkLink(par1World, par2, par3, par4, fi, true, 0) && !this.checkLink(par1World, par2, par3, par4, fi, false, 0)) {
                l = false;
            }
            else {
                l = true;
            }
            boolean flag2 = false;
            // Bit 8 is rewritten only when it disagrees with the new state, so an unchanged piece
            // causes no update.
            if (l && (fi & 0x8) == 0x0) {
                par1World.setBlockMetadataWithNotify(par2, par3, par4, i1 | 0x8);
                flag2 = true;
            }
            else if (!l && (fi & 0x8) != 0x0) {
                par1World.setBlockMetadataWithNotify(par2, par3, par4, i1);
                flag2 = true;
            }
            if (flag2) {
                // After a change, the block below is told, and for slopes the block above as well.
                par1World.notifyBlocksOfNeighborChange(par2, par3 - 1, par4, this.blockIdConst);
                if (i1 == 2 || i1 == 3 || i1 == 4 || i1 == 5) {
                    par1World.notifyBlocksOfNeighborChange(par2, par3 + 1, par4, this.blockIdConst);
                }
            }
        }
        else if (par5 > 0 && Block.blocksList[par5].isPowerSource() && !this.isPowered && new WireTracer(this, par1World, par2, par3, par4).countConnections() == 3) {
            // Plain wire with three wired neighbours reshapes, without forcing, when a power
            // source changes next to it.
            this.updateWire(par1World, par2, par3, par4, false);
        }
    }
    
    /**
     * Does nothing on the client. updateShape receives the current indirect power state as its
     * first argument, which picks the order corner shapes are tried in, and this flag as its
     * second, which forces the write.
     */
    private void updateWire(final World world, final int x, final int y, final int z, final boolean flipDiag) {
        if (world.isRemote) {
            return;
        }
        final WireTracer tracer = new WireTracer(this, world, x, y, z);
        tracer.updateShape(world.isBlockIndirectlyPowered(x, y, z), flipDiag);
    }
    
    // Follows powered wire in one direction, at most 8 pieces, looking for a powered source.
    private boolean checkLink(final World world, int x, int y, int z, final int shape, final boolean dir1, final int wasFlipped) {
        // wasFlipped counts hops, so at most eight neighbours are examined in one direction and a
        // loop of track cannot recurse without end.
        if (wasFlipped >= 8) {
            return false;
        }
        // Each case steps one block toward the chosen end; stepping to a slope's raised end also
        // moves up and clears noY, and meta becomes the axis checkNeighbor compares against, 1 for
        // x and 0 for z.
        int meta = shape & 0x7;
        boolean noY = true;
        switch (meta) {
            case 0: {
                if (dir1) {
                    ++z;
                    break;
                }
                --z;
                break;
            }
            case 1: {
                if (dir1) {
                    --x;
                    break;
                }
                ++x;
                break;
            }
            case 2: {
                if (dir1) {
                    --x;
                }
                else {
                    ++x;
                    ++y;
                    noY = false;
                }
                meta = 1;
                break;
            }
            case 3: {
                if (dir1) {
                    --x;
                    ++y;
                    noY = false;
                }
                else {
                    ++x;
                }
                meta = 1;
                break;
            }
            case 4: {
                if (dir1) {
                    ++z;
                }
                else {
                    --z;
                    ++y;
                    noY = false;
                }
                meta = 0;
                break;
            }
            case 5: {
                if (dir1) {
                    ++z;
                    ++y;
                    noY = false;
                }
                else {
                    --z;
                }
                meta = 0;
                break;
            }
        }
        // After a level step, the next piece may sit one lower, so the block beneath is tried too.
        // Example: shape 3 with dir1 true moves to x-1, y+1 with meta 1 and checks only that
        // block.
        return this.checkNeighbor(world, x, y, z, dir1, wasFlipped, meta) || (noY && this.checkNeighbor(world, x, y - 1, z, dir1, wasFlipped, meta));
    }
    
    /**
     * Only golden neighbours on the same axis continue the chain; on axis 1 a neighbour of shape
     * 0, 4 or 5 is rejected. A neighbour with bit 8 clear ends the chain, and one with bit 8 set
     * succeeds if it is itself powered, or otherwise continues the walk with one more hop counted.
     */
    private boolean checkNeighbor(final World world, final int x, final int y, final int z, final boolean dir1, final int wasFlipped, final int meta) {
        final int neighbor = world.getBlockId(x, y, z);
        if (neighbor == Block.goldenRail.blockIdConst) {
            final int fi = world.getBlockMetadata(x, y, z);
            final int meta2 = fi & 0x7;
            if (meta == 1 && (meta2 == 0 || meta2 == 4 || meta2 == 5)) {
                return false;
            }
            if (meta == 0 && (meta2 == 1 || meta2 == 2 || meta2 == 3)) {
                return false;
            }
            if ((fi & 0x8) != 0x0) {
                return world.isBlockIndirectlyPowered(x, y, z) || this.checkLink(world, x, y, z, fi, dir1, wasFlipped + 1);
            }
        }
        return false;
    }
    
    @Override
    public int getMobilityFlag() {
        return 0;
    }
    
    /**
     * Read by WireTracer from the block at each position to decide whether bit 8 is masked off and
     * whether corner shapes are allowed.
     */
    final boolean isPowered;
}
