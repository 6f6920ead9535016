/*
 * Straight mine tunnel piece, three blocks wide and three high, built from 5-block segments.
 * createBounds sizes it against the existing pieces before construction. addChildren extends the
 * network from the far end, and from the sides while getYBase is under 8, through
 * MineshaftPieces.generatePiece. addComponentParts carves and furnishes the tunnel within a given
 * box. The constructor's random flags choose cobwebs or a cave spider spawner, and spiderPlaced
 * limits the spawner to one across repeated addComponentParts calls.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class MineshaftCorridor extends StructureComponent {
    private final boolean hasCobwebs;
    private final boolean hasCaveSpider;
    /**
     * Set once the spawner is written. It is never reset, so later calls place no second spawner.
     */
    private boolean spiderPlaced;
    private int length;

    /**
     * hasCobwebs has chance 1/3. hasCaveSpider is rolled only when there are no cobwebs, which
     * skips that nextInt call and gives an overall chance of 2/3 × 1/23 = 2/69. length counts
     * 5-block segments along Z for orientations 0 and 2 and along X otherwise, e.g. a size of 15
     * gives 3.
     */
    public MineshaftCorridor(int componentType, Random random, BlockBox boundingBox, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
        this.hasCobwebs = random.nextInt(3) == 0;
        this.hasCaveSpider = !this.hasCobwebs && random.nextInt(23) == 0;
        if (this.orientation == 2 || this.orientation == 0) {
            this.length = boundingBox.getZSize() / 5;
        } else {
            this.length = boundingBox.getXSize() / 5;
        }
    }

    /**
     * Starts with 2 to 4 segments and drops one at a time until the box overlaps no existing
     * component. If even one segment collides, the loop ends with segments at 0 and null is
     * returned. E.g. 3 segments in orientation 0 span X x..x+2, Y y..y+2 and Z z..z+14.
     */
    public static BlockBox createBounds(List components, Random random, int x, int y, int z, int orientation) {
        BlockBox box = new BlockBox(x, y, z, x, y + 2, z);
        int segments;
        for (segments = random.nextInt(3) + 2; segments > 0; segments--) {
            int segLen = segments * 5;
            switch (orientation) {
                case 0: {
                    box.maxX = x + 2;
                    box.maxZ = z + (segLen - 1);
                    break;
                }
                case 1: {
                    // Orientation 1 grows toward negative X, keeping maxX at the origin;
                    // orientation 2 grows toward negative Z in the same way.
                    box.minX = x - (segLen - 1);
                    box.maxZ = z + 2;
                    break;
                }
                case 2: {
                    box.maxX = x + 2;
                    box.minZ = z - (segLen - 1);
                    break;
                }
                case 3: {
                    box.maxX = x + (segLen - 1);
                    box.maxZ = z + 2;
                    break;
                }
            }
            if (StructureComponent.findPieceAt(components, box) == null) {
                break;
            }
        }
        return segments > 0 ? box : null;
    }

    @Override
    public void addChildren(StructureComponent parent, List children, Random random) {
        // The getYBase value is passed as generatePiece's depth argument and also decides whether
        // the side branches below are tried.
        int baseY = this.getYBase();
        // Rolls 0 and 1 (half the time) continue straight past the far end; 2 and 3 turn to one
        // side or the other near the far end. Each branch starts at minY-1, minY or minY+1.
        int roll = random.nextInt(4);
        switch (this.orientation) {
            case 0: {
                if (roll <= 1) {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.minX, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ + 1, this.orientation, baseY);
                } else if (roll == 2) {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ - 3, 1, baseY);
                } else {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ - 3, 3, baseY);
                }
                break;
            }
            case 1: {
                if (roll <= 1) {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ, this.orientation, baseY);
                } else if (roll == 2) {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.minX, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ - 1, 2, baseY);
                } else {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.minX, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ + 1, 0, baseY);
                }
                break;
            }
            case 2: {
                if (roll <= 1) {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.minX, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ - 1, this.orientation, baseY);
                } else if (roll == 2) {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ, 1, baseY);
                } else {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ, 3, baseY);
                }
                break;
            }
            case 3: {
                if (roll <= 1) {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ, this.orientation, baseY);
                } else if (roll == 2) {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.maxX - 3, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ - 1, 2, baseY);
                } else {
                    MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.maxX - 3, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ + 1, 0, baseY);
                }
                break;
            }
        }
        // While that value is under 8, walks the corridor in 5-block steps starting 3 past its
        // start. At each step it opens a branch on one side with chance 1/5 or on the other side
        // with chance 1/5, at floor level and with the value plus one. E.g. Z 0..14 gives steps at
        // 3 and 8.
        if (baseY < 8) {
            int pos;
            int choice;
            if (this.orientation == 2 || this.orientation == 0) {
                pos = this.boundingBox.minZ + 3;
                while (pos + 3 <= this.boundingBox.maxZ) {
                    choice = random.nextInt(5);
                    if (choice == 0) {
                        MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.minX - 1, this.boundingBox.minY, pos, 1, baseY + 1);
                    } else if (choice == 1) {
                        MineshaftPieces.generatePiece(parent, children, random, this.boundingBox.maxX + 1, this.boundingBox.minY, pos, 3, baseY + 1);
                    }
                    pos += 5;
                }
            } else {
                pos = this.boundingBox.minX + 3;
                while (pos + 3 <= this.boundingBox.maxX) {
                    choice = random.nextInt(5);
                    if (choice == 0) {
                        MineshaftPieces.generatePiece(parent, children, random, pos, this.boundingBox.minY, this.boundingBox.minZ - 1, 2, baseY + 1);
                    } else if (choice == 1) {
                        MineshaftPieces.generatePiece(parent, children, random, pos, this.boundingBox.minY, this.boundingBox.maxZ + 1, 0, baseY + 1);
                    }
                    pos += 5;
                }
            }
        }
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox box) {
        // When hasLiquidNeighbor reports true for this box, nothing is built and false is
        // returned.
        if (this.hasLiquidNeighbor(world, box)) {
            return false;
        }
        // Coordinates here are piece-local: x 0..2 across, y 0 at the floor and z 0..zMax along
        // the tunnel. E.g. length 3 gives zMax 14.
        int zMax = this.length * 5 - 1;
        // Clears the lower two layers with id 0. The top layer is cleared per block with chance
        // 0.8, leaving an uneven ceiling.
        this.fillBoxWithEdgesMeta(world, box, 0, 0, 0, 2, 1, zMax, 0, 0, false);
        this.fillBoxChance(world, box, random, 0.8F, 0, 2, 0, 2, 2, zMax, 0, 0, false);
        if (this.hasCaveSpider) {
            // In a cave spider corridor, the lower two layers get fence blocks with chance 0.6
            // each.
            this.fillBoxChance(world, box, random, 0.6F, 0, 0, 0, 2, 1, zMax, Block.fence.blockIdConst, 0, false);
        }

        int segment;
        int z;
        // Builds one support frame per segment at z = 2, 7, 12 and so on, the middle of each
        // segment. Each frame has beams at both walls on y 0..1 and planks at y 2 spanning the
        // width, or with chance 1/4 only above the two beams.
        for (segment = 0; segment < this.length; ++segment) {
            z = 2 + segment * 5;
            this.fillBoxWithEdgesMeta(world, box, 0, 0, z, 0, 1, z, Block.beam.blockIdConst, 0, false);
            this.fillBoxWithEdgesMeta(world, box, 2, 0, z, 2, 1, z, Block.beam.blockIdConst, 0, false);
            if (random.nextInt(4) == 0) {
                this.fillBoxWithEdgesMeta(world, box, 0, 2, z, 0, 2, z, Block.planks.blockIdConst, 0, false);
                this.fillBoxWithEdgesMeta(world, box, 2, 2, z, 2, 2, z, Block.planks.blockIdConst, 0, false);
            } else {
                this.fillBoxWithEdgesMeta(world, box, 0, 2, z, 2, 2, z, Block.planks.blockIdConst, 0, false);
            }

            // Fences go at y 2 beside each frame, with chance 0.1 one block away and 0.05 two
            // blocks away. Centre torches go one block either side with chance 0.05.
            this.placeBlockChance(world, box, random, 0.1F, 0, 2, z - 1, Block.fence.blockIdConst, 0);
            this.placeBlockChance(world, box, random, 0.1F, 2, 2, z - 1, Block.fence.blockIdConst, 0);
            this.placeBlockChance(world, box, random, 0.1F, 0, 2, z + 1, Block.fence.blockIdConst, 0);
            this.placeBlockChance(world, box, random, 0.1F, 2, 2, z + 1, Block.fence.blockIdConst, 0);
            this.placeBlockChance(world, box, random, 0.05F, 0, 2, z - 2, Block.fence.blockIdConst, 0);
            this.placeBlockChance(world, box, random, 0.05F, 2, 2, z - 2, Block.fence.blockIdConst, 0);
            this.placeBlockChance(world, box, random, 0.05F, 0, 2, z + 2, Block.fence.blockIdConst, 0);
            this.placeBlockChance(world, box, random, 0.05F, 2, 2, z + 2, Block.fence.blockIdConst, 0);
            this.placeBlockChance(world, box, random, 0.05F, 1, 2, z - 1, Block.torch.blockIdConst, 0);
            this.placeBlockChance(world, box, random, 0.05F, 1, 2, z + 1, Block.torch.blockIdConst, 0);
            // Two independent 1/100 chests on opposite walls, one block either side of the frame,
            // each passed pieceWeights and a count of 3 to 6.
            if (random.nextInt(100) == 0) {
                this.placeChestWithLoot(world, box, random, 2, 0, z - 1, MineshaftPieces.pieceWeights, 3 + random.nextInt(4));
            }
            if (random.nextInt(100) == 0) {
                this.placeChestWithLoot(world, box, random, 0, 0, z + 1, MineshaftPieces.pieceWeights, 3 + random.nextInt(4));
            }
            // The spawner goes at the centre of the floor within one block of the frame. Its local
            // position is converted to world coordinates and written only if it lies inside box.
            // Otherwise the next frame, or a later call, tries again.
            if (this.hasCaveSpider && !this.spiderPlaced) {
                int spawnY = this.transformY(0);
                int spawnZ = z - 1 + random.nextInt(3);
                int spawnX = this.transformX(1, spawnZ);
                spawnZ = this.transformZ(1, spawnZ);
                if (box.contains(spawnX, spawnY, spawnZ)) {
                    this.spiderPlaced = true;
                    world.setBlock(spawnX, spawnY, spawnZ, Block.mobSpawner.blockIdConst);
                    // A null tile entity is skipped; any other result is cast to
                    // MobSpawnerBlockEntity.
                    MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity)world.getBlockTileEntity(spawnX, spawnY, spawnZ);
                    if (spawner != null) {
                        spawner.setEntityId("CaveSpider");
                    }
                }
            }
        }

        // Any air directly under the three floor columns becomes planks, so the tunnel spans gaps.
        for(segment = 0; segment <= 2; ++segment) {
            for(z = 0; z <= zMax; ++z) {
                if (this.getBlock(world, segment, -1, z, box) == 0) {
                    this.placeBlock(world, Block.planks.blockIdConst, 0, segment, -1, z, box);
                }
            }
        }

        // In this loop segment counts z along the tunnel, and z holds the block id under the
        // centre. A web is placed with chance 0.7 only where that block is non-air and opaque.
        if (this.hasCobwebs) {
            for(segment = 0; segment <= zMax; ++segment) {
                z = this.getBlock(world, 1, -1, segment, box);
                if (z > 0 && Block.opaqueFlags[z]) {
                    this.placeBlockChance(world, box, random, 0.7F, 1, 0, segment, Block.cobweb.blockIdConst, this.getMetadataWithOrientation(Block.cobweb.blockIdConst, 0));
                }
            }
        }

        return true;
    }
}
