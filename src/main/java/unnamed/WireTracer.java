/*
 * Rebuilds a wire piece's shape metadata from the wire around it. A tracer turns one position's
 * shape into at most two linked positions. updateShape asks each horizontal neighbour through
 * updateFrom whether it links back or has a free end, then picks a straight, corner or slope shape
 * and writes it. Each neighbour at a new end then adds this piece and rewrites its own shape
 * through linkTo. Neighbouring wire may sit at the same level, one above or one below, and links
 * match on x and z.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out which neighbouring wire pieces a wire joins and stores the
 * resulting shape in its metadata.
 */
class WireTracer
{
    private World world;
    private int x;
    private int y;
    private int z;
    /**
     * True when the block here is a powered type; bit 8 is then kept out of the shape and corners
     * 6 to 9 are never chosen.
     */
    private final boolean isCrossover;
    /**
     * At most two positions after setConnections; propagate corrects them to where wire actually
     * is.
     */
    private List<BlockPos2> connections;
    
    /**
     * The cast needs a WireBlock at the given position, whatever block is passed in.
     */
    public WireTracer(final WireBlock block, final World world, final int x, final int y, final int z) {
        super();
        this.block = block;
        this.connections = new ArrayList<BlockPos2>();
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        int blockId = world.getBlockId(x, y, z);
        int meta = world.getBlockMetadata(x, y, z);
        if (((WireBlock)Block.blocksList[blockId]).isPowered) {
            this.isCrossover = true;
            // bit 8 holds the power state, not the shape
            meta &= 0xFFFFFFF7;
        }
        else {
            this.isCrossover = false;
        }
        this.setConnections(meta);
    }
    
    /**
     * Shape 0 runs along z and 1 along x, 2 to 5 are slopes whose raised end is one block higher,
     * and 6 to 9 are corners, e.g. 6 joins +x and +z. Any other value leaves the list empty.
     */
    private void setConnections(final int shape) {
        this.connections.clear();
        if (shape == 0) {
            this.connections.add(new BlockPos2(this.x, this.y, this.z - 1));
            this.connections.add(new BlockPos2(this.x, this.y, this.z + 1));
        }
        else if (shape == 1) {
            this.connections.add(new BlockPos2(this.x - 1, this.y, this.z));
            this.connections.add(new BlockPos2(this.x + 1, this.y, this.z));
        }
        else if (shape == 2) {
            this.connections.add(new BlockPos2(this.x - 1, this.y, this.z));
            this.connections.add(new BlockPos2(this.x + 1, this.y + 1, this.z));
        }
        else if (shape == 3) {
            this.connections.add(new BlockPos2(this.x - 1, this.y + 1, this.z));
            this.connections.add(new BlockPos2(this.x + 1, this.y, this.z));
        }
        else if (shape == 4) {
            this.connections.add(new BlockPos2(this.x, this.y + 1, this.z - 1));
            this.connections.add(new BlockPos2(this.x, this.y, this.z + 1));
        }
        else if (shape == 5) {
            this.connections.add(new BlockPos2(this.x, this.y, this.z - 1));
            this.connections.add(new BlockPos2(this.x, this.y + 1, this.z + 1));
        }
        else if (shape == 6) {
            this.connections.add(new BlockPos2(this.x + 1, this.y, this.z));
            this.connections.add(new BlockPos2(this.x, this.y, this.z + 1));
        }
        else if (shape == 7) {
            this.connections.add(new BlockPos2(this.x - 1, this.y, this.z));
            this.connections.add(new BlockPos2(this.x, this.y, this.z + 1));
        }
        else if (shape == 8) {
            this.connections.add(new BlockPos2(this.x - 1, this.y, this.z));
            this.connections.add(new BlockPos2(this.x, this.y, this.z - 1));
        }
        else if (shape == 9) {
            this.connections.add(new BlockPos2(this.x + 1, this.y, this.z));
            this.connections.add(new BlockPos2(this.x, this.y, this.z - 1));
        }
    }
    
    /**
     * Keeps a link only if wire is found in that column and that wire links back here, then stores
     * the wire's real height; i steps back after a removal so the entry that slides into its place
     * is still checked. Nothing is written to the world.
     */
    private void propagate() {
        for (int i = 0; i < this.connections.size(); ++i) {
            WireTracer tracer = this.traceFrom(this.connections.get(i));
            if (tracer == null || !tracer.containsNode(this)) {
                this.connections.remove(i--);
            }
            else {
                this.connections.set(i, new BlockPos2(tracer.x, tracer.y, tracer.z));
            }
        }
    }
    
    /**
     * Checks the column at the same level, one above and one below, the heights at which a slope
     * can meet its neighbour.
     */
    private boolean hasWireAt(final int x, final int y, final int z) {
        if (WireBlock.isWireBlock(this.world, x, y, z)) {
            return true;
        }
        if (WireBlock.isWireBlock(this.world, x, y + 1, z)) {
            return true;
        }
        if (WireBlock.isWireBlock(this.world, x, y - 1, z)) {
            return true;
        }
        return false;
    }
    
    /**
     * Tries the same level, then above, then below, so the first height holding wire is used.
     */
    private WireTracer traceFrom(final BlockPos2 pos) {
        if (WireBlock.isWireBlock(this.world, pos.x, pos.y, pos.z)) {
            return new WireTracer(this.block, this.world, pos.x, pos.y, pos.z);
        }
        if (WireBlock.isWireBlock(this.world, pos.x, pos.y + 1, pos.z)) {
            return new WireTracer(this.block, this.world, pos.x, pos.y + 1, pos.z);
        }
        if (WireBlock.isWireBlock(this.world, pos.x, pos.y - 1, pos.z)) {
            return new WireTracer(this.block, this.world, pos.x, pos.y - 1, pos.z);
        }
        return null;
    }
    
    /**
     * Matches on x and z, so a link stored at a different height from the tracer's real position
     * still counts.
     */
    private boolean containsNode(final WireTracer tracer) {
        for (final BlockPos2 p : this.connections) {
            if (p.x == tracer.x && p.z == tracer.z) {
                return true;
            }
        }
        return false;
    }
    
    private boolean hasNodeAt(final int x, final int y, final int z) {
        for (final BlockPos2 p : this.connections) {
            if (p.x == x && p.z == z) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Counts the horizontal sides with wire at any of the three levels, from 0 to 4; WireBlock
     * reshapes only on exactly three.
     */
    final int countConnections() {
        int n = 0;
        if (this.hasWireAt(this.x, this.y, this.z - 1)) {
            ++n;
        }
        if (this.hasWireAt(this.x, this.y, this.z + 1)) {
            ++n;
        }
        if (this.hasWireAt(this.x - 1, this.y, this.z)) {
            ++n;
        }
        if (this.hasWireAt(this.x + 1, this.y, this.z)) {
            ++n;
        }
        return n;
    }
    
    /**
     * A piece already linking here accepts; one with two links elsewhere refuses; one with fewer
     * links accepts, so a loose end turns to meet the caller.
     */
    private boolean canAccept(final WireTracer tracer) {
        if (this.containsNode(tracer)) {
            return true;
        }
        if (this.connections.size() == 2) {
            return false;
        }
        if (this.connections.isEmpty()) {
            return true;
        }
        final BlockPos2 pos = this.connections.get(0);
        return true;
    }
    
    /**
     * Adds the caller as a link and rebuilds the shape from the stored links alone, then writes
     * the result unconditionally; unlike updateShape it does not go on to further neighbours.
     */
    private void linkTo(final WireTracer tracer) {
        this.connections.add(new BlockPos2(tracer.x, tracer.y, tracer.z));
        final boolean foundAbove2 = this.hasNodeAt(this.x, this.y, this.z - 1);
        final boolean foundBelow2 = this.hasNodeAt(this.x, this.y, this.z + 1);
        final boolean foundAbove3 = this.hasNodeAt(this.x - 1, this.y, this.z);
        final boolean foundBelow3 = this.hasNodeAt(this.x + 1, this.y, this.z);
        int shape = -1;
        if (foundAbove2 || foundBelow2) {
            shape = 0;
        }
        if (foundAbove3 || foundBelow3) {
            shape = 1;
        }
        if (!this.isCrossover) {
            if (foundBelow2 && foundBelow3 && !foundAbove2 && !foundAbove3) {
                shape = 6;
            }
            if (foundBelow2 && foundAbove3 && !foundAbove2 && !foundBelow3) {
                shape = 7;
            }
            if (foundAbove2 && foundAbove3 && !foundBelow2 && !foundBelow3) {
                shape = 8;
            }
            if (foundAbove2 && foundBelow3 && !foundBelow2 && !foundAbove3) {
                shape = 9;
            }
        }
        // When wire sits one up at both ends, the later test wins: 5 over 4, and on the x axis 3
        // over 2.
        if (shape == 0) {
            if (WireBlock.isWireBlock(this.world, this.x, this.y + 1, this.z - 1)) {
                shape = 4;
            }
            if (WireBlock.isWireBlock(this.world, this.x, this.y + 1, this.z + 1)) {
                shape = 5;
            }
        }
        if (shape == 1) {
            if (WireBlock.isWireBlock(this.world, this.x + 1, this.y + 1, this.z)) {
                shape = 2;
            }
            if (WireBlock.isWireBlock(this.world, this.x - 1, this.y + 1, this.z)) {
                shape = 3;
            }
        }
        if (shape < 0) {
            shape = 0;
        }
        int n = shape;
        // Powered types copy bit 8 from the current metadata, so reshaping leaves their power
        // state as it was.
        if (this.isCrossover) {
            n = (shape | (this.world.getBlockMetadata(this.x, this.y, this.z) & 0x8));
        }
        this.world.setBlockMetadataWithNotify(this.x, this.y, this.z, n);
    }
    
    /**
     * Builds a tracer for the neighbour column, refreshes its links against the world, and reports
     * whether that piece links back or has room; an empty column gives false.
     */
    private boolean updateFrom(final int x, final int y, final int z) {
        final WireTracer tracer = this.traceFrom(new BlockPos2(x, y, z));
        if (tracer == null) {
            return false;
        }
        tracer.propagate();
        return tracer.canAccept(this);
    }
    
    /**
     * First pass: wire on only one axis gives a straight, and exactly two perpendicular sides give
     * a corner for unpowered types; three or four sides fall through.
     */
    public void updateShape(final boolean flipDiag, final boolean force) {
        final boolean foundAbove2 = this.updateFrom(this.x, this.y, this.z - 1);
        final boolean foundBelow2 = this.updateFrom(this.x, this.y, this.z + 1);
        final boolean foundAbove3 = this.updateFrom(this.x - 1, this.y, this.z);
        final boolean foundBelow3 = this.updateFrom(this.x + 1, this.y, this.z);
        int shape = -1;
        if ((foundAbove2 || foundBelow2) && !foundAbove3 && !foundBelow3) {
            shape = 0;
        }
        if ((foundAbove3 || foundBelow3) && !foundAbove2 && !foundBelow2) {
            shape = 1;
        }
        if (!this.isCrossover) {
            if (foundBelow2 && foundBelow3 && !foundAbove2 && !foundAbove3) {
                shape = 6;
            }
            if (foundBelow2 && foundAbove3 && !foundAbove2 && !foundBelow3) {
                shape = 7;
            }
            if (foundAbove2 && foundAbove3 && !foundBelow2 && !foundBelow3) {
                shape = 8;
            }
            if (foundAbove2 && foundBelow3 && !foundBelow2 && !foundAbove3) {
                shape = 9;
            }
        }
        // x overrides z for straights, and corners are tried in an order set by flipDiag, with the
        // last match winning. With wire at -z, +z and -x, flipDiag true sets 7 then 8 and ends at
        // 8, false sets 8 then 7 and ends at 7; powered types stay at 1.
        if (shape == -1) {
            if (foundAbove2 || foundBelow2) {
                shape = 0;
            }
            if (foundAbove3 || foundBelow3) {
                shape = 1;
            }
            if (!this.isCrossover) {
                if (flipDiag) {
                    if (foundBelow2 && foundBelow3) {
                        shape = 6;
                    }
                    if (foundAbove3 && foundBelow2) {
                        shape = 7;
                    }
                    if (foundBelow3 && foundAbove2) {
                        shape = 9;
                    }
                    if (foundAbove2 && foundAbove3) {
                        shape = 8;
                    }
                }
                else {
                    if (foundAbove2 && foundAbove3) {
                        shape = 8;
                    }
                    if (foundBelow3 && foundAbove2) {
                        shape = 9;
                    }
                    if (foundAbove3 && foundBelow2) {
                        shape = 7;
                    }
                    if (foundBelow2 && foundBelow3) {
                        shape = 6;
                    }
                }
            }
        }
        // A straight with wire one block up beyond an end becomes the slope rising that way, e.g.
        // shape 1 with wire at x+1, y+1 becomes 2.
        if (shape == 0) {
            if (WireBlock.isWireBlock(this.world, this.x, this.y + 1, this.z - 1)) {
                shape = 4;
            }
            if (WireBlock.isWireBlock(this.world, this.x, this.y + 1, this.z + 1)) {
                shape = 5;
            }
        }
        if (shape == 1) {
            if (WireBlock.isWireBlock(this.world, this.x + 1, this.y + 1, this.z)) {
                shape = 2;
            }
            if (WireBlock.isWireBlock(this.world, this.x - 1, this.y + 1, this.z)) {
                shape = 3;
            }
        }
        // With no usable neighbour the shape falls back to the z straight.
        if (shape < 0) {
            shape = 0;
        }
        // Links are reset to the chosen shape's ends first, so the loop below walks the new links.
        this.setConnections(shape);
        int n = shape;
        if (this.isCrossover) {
            n = (shape | (this.world.getBlockMetadata(this.x, this.y, this.z) & 0x8));
        }
        // Only a forced call or a changed value writes and relinks, so an unchanged piece does not
        // notify its neighbours again.
        if (force || this.world.getBlockMetadata(this.x, this.y, this.z) != n) {
            this.world.setBlockMetadataWithNotify(this.x, this.y, this.z, n);
            // Neighbours that refuse keep their shape; the others add this piece and rewrite their
            // own.
            for (final BlockPos2 pos : this.connections) {
                final WireTracer tracer = this.traceFrom(pos);
                if (tracer == null) {
                    continue;
                }
                tracer.propagate();
                if (!tracer.canAccept(this)) {
                    continue;
                }
                tracer.linkTo(this);
            }
        }
    }
    
    /**
     * Passed on to each tracer built from this one; shape logic reads the block at each position
     * instead.
     */
    final WireBlock block;
}
