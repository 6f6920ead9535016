/*
 * Defines a stair that takes its texture, material, hardness and sound from a base block, passes
 * most events and queries on to that block, and uses baseMeta for every texture lookup. Metadata
 * bits 0..1 pick the side of the step, and bit 2 turns the stair upside down. Collision is built
 * from two boxes, a half slab plus a quarter step. Ray tracing tests the cell as eight octants and
 * drops the two that the shape leaves empty. inPartRender and partIndex are per-instance state
 * that collisionRayTrace sets while it traces the octants.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StairsBlock extends Block {

    /**
     * Indexed by direction, plus 4 when flipped; each pair names the two octants to drop. For
     * direction 0 upright, {2, 6} are the two upper octants on the low-x side, the half that a
     * step on +x leaves empty.
     */
    private static final int[][] EDGE_PAIRS = {{2, 6}, {3, 7}, {2, 3}, {6, 7}, {0, 4}, {1, 5}, {0, 1}, {4, 5}};
    private final Block baseBlock;
    private final int baseMeta;
    /**
     * True only inside the octant loop of collisionRayTrace, so setBlockBoundsBasedOnState gives
     * one octant instead of the full cube.
     */
    private boolean inPartRender = false;
    private int partIndex = 0;

    protected StairsBlock(int blockId, Block block, int meta) {
        super(blockId, block.blockIndexInTexture, block.blockMaterial);
        this.baseBlock = block;
        this.baseMeta = meta;
        this.setHardness(block.hardness);
        // Resistance is a third of the base block's.
        this.setResistance(block.resistance / 3.0F);
        this.setSoundType(block.soundType);
        this.setLightOpacity(255);
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
        if (this.inPartRender) {
            // Octant bits are x = partIndex % 2, y = partIndex / 2 % 2 and z = partIndex / 4 % 2,
            // each choosing the 0..0.5 or the 0.5..1 half. partIndex 5 gives (0.5, 0, 0.5) to (1,
            // 0.5, 1).
            this.setBlockBounds(0.5F * (this.partIndex % 2), 0.5F * (this.partIndex / 2 % 2), 0.5F * (this.partIndex / 4 % 2), 0.5F + 0.5F * (this.partIndex % 2), 0.5F + 0.5F * (this.partIndex / 2 % 2), 0.5F + 0.5F * (this.partIndex / 4 % 2));
        } else {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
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
        return 10;
    }

    @Override
    public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB box, List list, Entity entity) {
        int direction = world.getBlockMetadata(x, y, z);
        int gravity = direction & 3;
        float slabMinY = 0.0F;
        float slabMaxY = 0.5F;
        float stepMinY = 0.5F;
        float stepMaxY = 1.0F;

        // Bit 4 swaps the halves, putting the slab on top and the step below.
        if ((direction & 4) != 0) {
            slabMinY = 0.5F;
            slabMaxY = 1.0F;
            stepMinY = 0.0F;
            stepMaxY = 0.5F;
        }

        this.setBlockBounds(0.0F, slabMinY, 0.0F, 1.0F, slabMaxY, 1.0F);
        super.addCollisionBoxesToList(world, x, y, z, box, list, entity);

        // The step half per direction is +x for 0, -x for 1, +z for 2 and -z for 3.
        if (gravity == 0) {
            this.setBlockBounds(0.5F, stepMinY, 0.0F, 1.0F, stepMaxY, 1.0F);
            super.addCollisionBoxesToList(world, x, y, z, box, list, entity);
        } else if (gravity == 1) {
            this.setBlockBounds(0.0F, stepMinY, 0.0F, 0.5F, stepMaxY, 1.0F);
            super.addCollisionBoxesToList(world, x, y, z, box, list, entity);
        } else if (gravity == 2) {
            this.setBlockBounds(0.0F, stepMinY, 0.5F, 1.0F, stepMaxY, 1.0F);
            super.addCollisionBoxesToList(world, x, y, z, box, list, entity);
        } else if (gravity == 3) {
            this.setBlockBounds(0.0F, stepMinY, 0.0F, 1.0F, stepMaxY, 0.5F);
            super.addCollisionBoxesToList(world, x, y, z, box, list, entity);
        }

        // Bounds are shared state on the block instance, so they are set back to the full cube
        // after both boxes are added.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void tick(World world, int x, int y, int z, Random rand) {
        this.baseBlock.tick(world, x, y, z, rand);
    }

    @Override
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {
        this.baseBlock.onBlockClicked(world, x, y, z, player);
    }

    @Override
    public void onBlockEventReceived(World world, int x, int y, int z, int event) {
        this.baseBlock.onBlockEventReceived(world, x, y, z, event);
    }

    @Override
    public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z) {
        return this.baseBlock.getFireSpreadSpeed(world, x, y, z);
    }

    @Override
    public float getBlockBrightness(IBlockAccess world, int x, int y, int z) {
        return this.baseBlock.getBlockBrightness(world, x, y, z);
    }

    @Override
    public float getExplosionResistance(Entity entity) {
        return this.baseBlock.getExplosionResistance(entity);
    }

    @Override
    public int getLightOpacityFlag() {
        return this.baseBlock.getLightOpacityFlag();
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int par1, int par2) {
        // The side is passed on, but the stair's own metadata is replaced by baseMeta, so every
        // stair shows the base block's variant.
        return this.baseBlock.getBlockTextureFromSideAndMetadata(par1, this.baseMeta);
    }

    @Override
    public int getBlockTextureFromSide(int par1) {
        return this.baseBlock.getBlockTextureFromSideAndMetadata(par1, this.baseMeta);
    }

    @Override
    public int getTickRate() {
        return this.baseBlock.getTickRate();
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox(World world, int x, int y, int z) {
        return this.baseBlock.getCollisionBoundingBox(world, x, y, z);
    }

    @Override
    public void harvestBlock(World world, int x, int y, int z, Entity entity, Vec3 vec3) {
        this.baseBlock.harvestBlock(world, x, y, z, entity, vec3);
    }

    @Override
    public boolean canBlockBeCollected() {
        return this.baseBlock.canBlockBeCollected();
    }

    @Override
    public boolean shouldRenderFace(int id, boolean flag) {
        return this.baseBlock.shouldRenderFace(id, flag);
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return this.baseBlock.canPlaceBlockAt(world, x, y, z);
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        this.onBlockSpawned(world, x, y, z, 0);
        this.baseBlock.onBlockAdded(world, x, y, z);
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int block, int meta) {
        this.baseBlock.breakBlock(world, x, y, z, block, meta);
    }

    @Override
    public void onEntityCollided(World world, int x, int y, int z, Entity entity) {
        this.baseBlock.onEntityCollided(world, x, y, z, entity);
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random) {
        this.baseBlock.randomTick(world, x, y, z, random);
    }

    @Override
    public boolean onBlockActivatedWithItem(World world, int x, int y, int z, EntityPlayer player, int meta, float f, float f2, float f3) {
        // Passes 0 and zero hit offsets instead of the received side and hit values.
        return this.baseBlock.onBlockActivatedWithItem(world, x, y, z, player, 0, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void updateTick(World world, int x, int y, int z) {
        this.baseBlock.updateTick(world, x, y, z);
    }

    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, Entity entity) {
        // Yaw becomes a quarter turn: floor(yaw * 4 / 360 + 0.5) & 3. Yaw 90 gives 1 and meta 1,
        // and yaw 0 gives 0 and meta 2.
        int facing = MathHelper.floorDouble((double) (entity.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3;
        // Bit 4 from the current metadata is kept, so an upside-down flag that is already set
        // survives the facing update.
        int upsideDown = world.getBlockMetadata(x, y, z) & 4;

        if (facing == 0) {
            world.setBlockMetadataWithNotify(x, y, z, 2 | upsideDown);
        }

        if (facing == 1) {
            world.setBlockMetadataWithNotify(x, y, z, 1 | upsideDown);
        }

        if (facing == 2) {
            world.setBlockMetadataWithNotify(x, y, z, 3 | upsideDown);
        }

        if (facing == 3) {
            world.setBlockMetadataWithNotify(x, y, z, 0 | upsideDown);
        }
    }

    @Override
    public void onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // The stair is upside down when placed against the bottom face, or against any face other
        // than the top with the hit above the middle.
        if (side == 0 || side != 1 && hitY > 0.5D) {
            world.setBlockMetadataWithNotify(x, y, z, world.getBlockMetadata(x, y, z) | 4);
        }
    }

    @Override
    public MovingObjectPosition collisionRayTrace(World world, int x, int y, int z, Vec3 par5Vec3, Vec3 par6Vec3) {
        MovingObjectPosition[] hits = new MovingObjectPosition[8];
        int meta = world.getBlockMetadata(x, y, z);
        int direction = meta & 3;
        boolean flipped = (meta & 4) == 4;
        int[] trace = StairsBlock.EDGE_PAIRS[direction + (flipped ? 4 : 0)];
        // Each of the eight super traces sees the bounds of one octant. The flag is then cleared
        // so later bounds queries get the full cube.
        this.inPartRender = true;

        for (int part = 0; part < 8; ++part) {
            this.partIndex = part;
            hits[part] = super.collisionRayTrace(world, x, y, z, par5Vec3, par6Vec3);
        }

        this.inPartRender = false;

        int[] setting = trace;
        int subTrace = setting.length;

        for (int index = 0; index < subTrace; ++index) {
            int hiddenPart = setting[index];
            // The two octants named in EDGE_PAIRS are discarded, leaving the six that the stair
            // fills.
            hits[hiddenPart] = null;
        }

        MovingObjectPosition bestHit = null;
        double bestDistance = 0.0D;
        MovingObjectPosition[] candidates = hits;
        int candidateCount = hits.length;

        for (int index = 0; index < candidateCount; ++index) {
            MovingObjectPosition hit = candidates[index];

            if (hit != null) {
                double distance = hit.hitVec.distanceTo(par6Vec3);

                // Keeps the hit farthest from par6Vec3, and returns null when no octant is hit.
                if (distance > bestDistance) {
                    bestHit = hit;
                    bestDistance = distance;
                }
            }
        }

        return bestHit;
    }
}
