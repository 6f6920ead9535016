/*
 * Defines a small plant that grows only on grass and keeps its growth stage 0..7 in metadata. Once
 * it reaches stage 7, it places growBlock on a free side. Each random tick in enough light may
 * advance the stage, with odds set by getGrowthModifier from the soil and nearby plants of the
 * same id. Metadata also drives the render colour, the bounds height and findSupportDirection.
 * Breaking the plant spawns seed items chosen by growBlock instead of a normal drop.
 */
package unnamed;

import java.util.Random;

public class SpreadingFungusBlock extends BlockPlantOnSoil {
    private Block growBlock;

    protected SpreadingFungusBlock(int id, Block partBlock) {
        super(id, 111);
        this.growBlock = partBlock;
        this.setTicking(true);
        float size = 0.125F;
        // The bounds are a 0.25-wide column centred in the cell and 0.25 high.
        this.setBlockBounds(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, 0.25F, 0.5F + size);
        this.setCreativeTab((CreativeTabs) null);
    }

    @Override
    protected boolean canSustainOn(int id) {
        return id == Block.grass.blockIdConst;
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random) {
        super.randomTick(world, x, y, z, random);

        // Needs light of at least 9 above. The odds are 1 in (int)(25 / modifier) + 1: modifier 1
        // gives 1 in 26, and modifier 4 gives (int)6.25 + 1, so 1 in 7.
        if (world.getBlockLightValue(x, y + 1, z) >= 9 && random.nextInt((int) (25.0F / this.getGrowthModifier(world, x, y, z)) + 1) == 0) {
            int k = world.getBlockMetadata(x, y, z);

            if (k < 7) {
                ++k;
                world.setBlockMetadataWithNotify(x, y, z, k);
            } else {
                // At full stage, any growBlock already on one of the four sides stops further
                // spawning.
                if (world.getBlockId(x - 1, y, z) == this.growBlock.blockIdConst) {
                    return;
                }

                if (world.getBlockId(x + 1, y, z) == this.growBlock.blockIdConst) {
                    return;
                }

                if (world.getBlockId(x, y, z - 1) == this.growBlock.blockIdConst) {
                    return;
                }

                if (world.getBlockId(x, y, z + 1) == this.growBlock.blockIdConst) {
                    return;
                }

                // One random side is tried per tick. If that cell is not empty (id 0), or has no
                // grass, dirt or sand beneath it, nothing happens until a later tick.
                int direction = random.nextInt(4);
                int growX = x;
                int growZ = z;

                if (direction == 0) {
                    --growX;
                }

                if (direction == 1) {
                    ++growX;
                }

                if (direction == 2) {
                    --growZ;
                }

                if (direction == 3) {
                    ++growZ;
                }

                int plantedId = world.getBlockId(growX, y - 1, growZ);

                if (world.getBlockId(growX, y, growZ) == 0 && (plantedId == Block.grass.blockIdConst || plantedId == Block.dirt.blockIdConst || plantedId == Block.sand.blockIdConst)) {
                    world.setBlock(growX, y, growZ, this.growBlock.blockIdConst);
                }
            }
        }
    }

    public void setFullyGrown(World world, int x, int y, int z) {
        world.setBlockMetadataWithNotify(x, y, z, 7);
    }

    /**
     * Starts at 1 and adds each of the nine soil cells below. Grass counts 1, grass with metadata
     * above 0 counts 3, anything else counts 0, and the eight outer cells count a quarter. Nine
     * plain grass cells give 1 + 1 + 8 * 0.25 = 4. The sum is halved when this plant's id sits on
     * a diagonal or on both axes.
     */
    private float getGrowthModifier(World world, int x, int y, int z) {
        float modifier = 1.0F;
        int blockId1 = world.getBlockId(x, y, z - 1);
        int blockId2 = world.getBlockId(x, y, z + 1);
        int blockId3 = world.getBlockId(x - 1, y, z);
        int blockId4 = world.getBlockId(x + 1, y, z);
        int blockId5 = world.getBlockId(x - 1, y, z - 1);
        int blockId6 = world.getBlockId(x + 1, y, z - 1);
        int blockId7 = world.getBlockId(x + 1, y, z + 1);
        int blockId8 = world.getBlockId(x - 1, y, z + 1);
        boolean neighbourAlongX = blockId3 == this.blockIdConst || blockId4 == this.blockIdConst;
        boolean neighbourAlongZ = blockId1 == this.blockIdConst || blockId2 == this.blockIdConst;
        boolean neighbourDiagonal = blockId5 == this.blockIdConst || blockId6 == this.blockIdConst || blockId7 == this.blockIdConst || blockId8 == this.blockIdConst;

        for (int xComp = x - 1; xComp <= x + 1; ++xComp) {
            for (int zComp = z - 1; zComp <= z + 1; ++zComp) {
                int soilId = world.getBlockId(xComp, y - 1, zComp);
                float speedModifier = 0.0F;

                if (soilId == Block.grass.blockIdConst) {
                    speedModifier = 1.0F;

                    if (world.getBlockMetadata(xComp, y - 1, zComp) > 0) {
                        speedModifier = 3.0F;
                    }
                }

                if (xComp != x || zComp != z) {
                    speedModifier /= 4.0F;
                }

                modifier += speedModifier;
            }
        }

        if (neighbourDiagonal || neighbourAlongX && neighbourAlongZ) {
            modifier /= 2.0F;
        }

        return modifier;
    }

    @Override
    public int getRenderColor(int meta) {
        // Red is meta * 32, green is 255 - meta * 8 and blue is meta * 4. Stage 0 is pure green
        // (0, 255, 0) and stage 7 is (224, 199, 28), with each channel inside one byte for stages
        // 0..7.
        int cappedMeta = (meta * 32);
        int alpha = 255 - meta * 8;
        int base = (meta * 4);
        return cappedMeta << 16 | alpha << 8 | base;
    }

    @Override
    public int colorMultiplier(IBlockAccess world, int x, int y, int z) {
        return this.getRenderColor(world.getBlockMetadata(x, y, z));
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int meta) {
        return this.blockIndexInTexture;
    }

    /**
     * Restores the constructor's bounds, since setBlockBoundsBasedOnState overwrites the bounds
     * shared by every position of this block.
     */
    @Override
    public void onBlockPreDestroy() {
        float size = 0.125F;
        this.setBlockBounds(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, 0.25F, 0.5F + size);
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
        int metadata = world.getBlockMetadata(x, y, z);
        // The height is (meta * 2 + 2) / 16, from 0.125 at stage 0 to 1.0 at stage 7.
        this.maxY = (metadata * 2 + 2) / 16.0F;
        float size = 0.125F;
        this.setBlockBounds(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, (float) this.maxY, 0.5F + size);
    }

    @Override
    public int getRenderType() {
        return 19;
    }

    /**
     * Gives -1 below stage 7 or when no growBlock is beside the plant. Otherwise it gives 0, 1, 2
     * or 3 for -x, +x, -z and +z, checked in the same order as randomTick.
     */
    public int findSupportDirection(IBlockAccess world, int x, int y, int z) {
        if (world.getBlockMetadata(x, y, z) < 7) {
            return -1;
        } else {
            if (world.getBlockId(x - 1, y, z) == this.growBlock.blockIdConst) {
                return 0;
            }

            if (world.getBlockId(x + 1, y, z) == this.growBlock.blockIdConst) {
                return 1;
            }

            if (world.getBlockId(x, y, z - 1) == this.growBlock.blockIdConst) {
                return 2;
            }

            if (world.getBlockId(x, y, z + 1) == this.growBlock.blockIdConst) {
                return 3;
            }

            return -1;
        }
    }

    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int metadata, float color, int meta) {
        super.dropBlockAsItemWithChance(world, x, y, z, metadata, color, meta);

        // Seed items spawn only where world.isRemote is false.
        if (!world.isRemote) {
            Item droppedStem = null;

            if (this.growBlock == Block.pumpkin) {
                droppedStem = Item.pumpkinSeeds;
            }

            if (this.growBlock == Block.melon) {
                droppedStem = Item.melonSeeds;
            }

            // Each of the three tries succeeds when nextInt(15) <= metadata, so for metadata 0..14
            // the chance is (metadata + 1) / 15, which is 8/15 at stage 7.
            for (int k = 0; k < 3; ++k) {
                if (world.rand.nextInt(15) <= metadata) {
                    float chance = 0.7F;
                    // Each offset is 0.15 plus up to 0.7, which keeps the item within 0.15..0.85
                    // of the cell.
                    float locX = world.rand.nextFloat() * chance + (1.0F - chance) * 0.5F;
                    float locY = world.rand.nextFloat() * chance + (1.0F - chance) * 0.5F;
                    float locZ = world.rand.nextFloat() * chance + (1.0F - chance) * 0.5F;
                    EntityItem eItem = new EntityItem(world, x + locX, y + locY, z + locZ, new ItemStack(droppedStem));
                    eItem.delayBeforeCanPickup = 10;
                    world.spawnEntity(eItem);
                }
            }
        }
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune) {
        // Returns -1 so the normal drop gives nothing; seeds come only from
        // dropBlockAsItemWithChance.
        return -1;
    }

    @Override
    public int quantityDropped(Random par1Random) {
        return 1;
    }

    @Override
    public int getPickBlock(World par1World, int par2, int par3, int par4) {
        // Gives the seed item for a pumpkin or melon growBlock, otherwise 0.
        return this.growBlock == Block.pumpkin ? Item.pumpkinSeeds.id : (this.growBlock == Block.melon ? Item.melonSeeds.id : 0);
    }
}
