/*
 * Grows one tree into a World per place call. The internal Random is reseeded from the caller's
 * generator and a height is drawn. canGrow then checks the block below and the vertical clearance,
 * and buildLeafNodes picks leaf-cluster positions, each tied to a branch base on the trunk, into
 * trunkNodes. placeLeafClusters, placeTrunk and placeBranches then write blocks from those rows
 * through placeDisc and placeLine. world, origin, treeHeight, crownHeight and trunkNodes are
 * shared state set during place, which the helpers read.
 */
package unnamed;

import java.util.Random;

public class TreeFeature3 extends Feature {
    World world;
    Random random = new Random();
    int[] origin = {0, 0, 0};
    int treeHeight = 0;
    int crownHeight;
    /**
     * Share of treeHeight given to crownHeight, the trunk top and the highest branch base; 0.618
     * of 10 gives 6.
     */
    double crownRatio = 0.618D;
    double unusedRatio = 1.0D;
    /**
     * Branch bases drop this many blocks per block of horizontal distance from the trunk.
     */
    double slopeFactor = 0.381D;
    double widthScale = 1.0D;
    double heightScale = 1.0D;
    int shape = 1;
    int maxHeight = 12;
    int crownSize = 4;
    /**
     * Rows of {x, y, z, baseY}: the bottom of a leaf cluster and the trunk height its branch
     * starts from.
     */
    int[][] trunkNodes;
    // For each axis, the two other axes: AXES[axis] and AXES[axis + 3]
    static final byte[] AXES = {2, 0, 0, 1, 2, 1};

    public TreeFeature3(boolean notify) {
        super(notify);
    }

    void buildLeafNodes() {
        this.crownHeight = (int)(this.treeHeight * this.crownRatio);
        if(this.crownHeight >= this.treeHeight) {
            this.crownHeight = this.treeHeight - 1;
        }

        // branchCount grows with the square of height: with heightScale 1, treeHeight 13 gives
        // (int)(1.382 + 1) = 2 per layer, and height 10 gives 1.
        int branchCount = (int)(1.382D + Math.pow(this.heightScale * this.treeHeight / 13.0D, 2.0D));
        if(branchCount < 1) {
            branchCount = 1;
        }

        // The capacity covers row 0 plus branchCount rows per layer, since layers run from
        // treeHeight-crownSize down to 0 and crownSize is at least 4.
        int[][] candidates = new int[branchCount * this.treeHeight][4];
        int topY = this.origin[1] + this.treeHeight - this.crownSize;
        int validCount = 1;
        int trunkTop = this.origin[1] + this.crownHeight;
        int heightFromGround = topY - this.origin[1];
        candidates[0][0] = this.origin[0];
        candidates[0][1] = topY;
        candidates[0][2] = this.origin[2];
        candidates[0][3] = trunkTop;
        --topY;

        while(true) {
            while(heightFromGround >= 0) {
                int placed = 0;
                float radius = this.leafRadius(heightFromGround);
                // Layers below 0.3 of treeHeight get a negative radius and no clusters.
                if(radius < 0.0F) {
                    --topY;
                    --heightFromGround;
                } else {
                    double scatter = 0.5D;

                    for(; placed < branchCount; ++placed) {
                        // Distance from the trunk is widthScale*radius times 0.328 to 1.328;
                        // adding 0.5 before flooring rounds to the nearest block.
                        double r = this.widthScale * (radius * (this.random.nextFloat() + 0.328D));
                        double angle = (double)this.random.nextFloat() * 2.0D * 3.14159D;
                        int nodeX = MathHelper.floorDouble(r * Math.sin(angle) + (double)this.origin[0] + scatter);
                        int nodeZ = MathHelper.floorDouble(r * Math.cos(angle) + (double)this.origin[2] + scatter);
                        int[] node = new int[]{nodeX, topY, nodeZ};
                        int[] end = new int[]{nodeX, topY + this.crownSize, nodeZ};
                        // A candidate survives only if the crownSize blocks above it, and the line
                        // back to its trunk base, hold ids 0 or 18.
                        if(this.findObstruction(node, end) == -1) {
                            int[] trunkPos = new int[]{this.origin[0], this.origin[1], this.origin[2]};
                            double dist = Math.sqrt(Math.pow((double)Math.abs(this.origin[0] - node[0]), 2.0D) + Math.pow((double)Math.abs(this.origin[2] - node[2]), 2.0D));
                            double frac = dist * this.slopeFactor;
                            // The base height is the node height minus distance*slopeFactor,
                            // capped at trunkTop. A node 5 blocks out drops 1.905, so a node at y
                            // 70 starts its branch at (int)68.095 = 68, unless trunkTop is lower.
                            if((double)node[1] - frac > (double)trunkTop) {
                                trunkPos[1] = trunkTop;
                            } else {
                                trunkPos[1] = (int)((double)node[1] - frac);
                            }

                            if(this.findObstruction(trunkPos, node) == -1) {
                                candidates[validCount][0] = nodeX;
                                candidates[validCount][1] = topY;
                                candidates[validCount][2] = nodeZ;
                                candidates[validCount][3] = trunkPos[1];
                                ++validCount;
                            }
                        }
                    }

                    --topY;
                    --heightFromGround;
                }
            }

            this.trunkNodes = new int[validCount][4];
            System.arraycopy(candidates, 0, this.trunkNodes, 0, validCount);
            return;
        }
    }

    void placeDisc(int centerX, int centerY, int centerZ, float radius, byte axis, int blockId) {
        // Cells are kept when (|a|+0.5)^2 + (|b|+0.5)^2 <= radius^2, measured from cell centres.
        // Radius 3 reaches (2,1) at 8.5 but not (2,2) at 12.5 or (3,0) at 12.25; radius 2 gives a
        // plus of five cells.
        int r = (int)((double)radius + 0.618D);
        byte axisA = AXES[axis];
        byte axisB = AXES[axis + 3];
        int[] center = new int[]{centerX, centerY, centerZ};
        int[] current = new int[]{0, 0, 0};
        int aOffset = -r;

        int bOffset;
        current[axis] = center[axis];
        for(bOffset = -r; aOffset <= r; ++aOffset) {
            current[axisA] = center[axisA] + aOffset;

            for(bOffset = -r; bOffset <= r; ++bOffset) {
                double distSq = Math.pow((double)Math.abs(aOffset) + 0.5D, 2.0D) + Math.pow((double)Math.abs(bOffset) + 0.5D, 2.0D);
                if(!(distSq > (double)(radius * radius))) {
                    current[axisB] = center[axisB] + bOffset;
                    int block = this.world.getBlockId(current[0], current[1], current[2]);
                    // Only cells holding id 0 or 18 are written, so discs never replace other
                    // blocks.
                    if(block == 0 || block == 18) {
                        this.setBlockWithData(this.world, current[0], current[1], current[2], blockId, 0);
                    }
                }
            }
        }

    }

    float leafRadius(int height) {
        // Above 0.3*treeHeight, the value is half the chord of a circle of radius treeHeight/2
        // centred at half height. For treeHeight 10 this gives 2.5 at height 5, 2 at height 8 and
        // 0 at height 10 or more.
        if(height < (float)this.treeHeight * 0.3D) {
            return -1.618F;
        } else {
            float radius = (float)this.treeHeight / 2.0F;
            float localHeight = (float)this.treeHeight / 2.0F - (float)height;
            float width;
            if(localHeight == 0.0F) {
                width = radius;
            } else if(Math.abs(localHeight) >= radius) {
                width = 0.0F;
            } else {
                width = (float)Math.sqrt(Math.pow((double)Math.abs(radius), 2.0D) - Math.pow((double)Math.abs(localHeight), 2.0D));
            }

            width *= 0.5F;
            return width;
        }
    }

    float crownWidthAt(int height) {
        // Layers are 2 wide at the bottom and top of a cluster and 3 between, so crownSize 4 gives
        // 2, 3, 3, 2; heights outside the cluster give -1.
        return height < 0 || height >= this.crownSize ? -1.0F : (height != 0 && height != this.crownSize - 1 ? 3.0F : 2.0F);
    }

    void placeLeafColumn(int centerX, int baseY, int centerZ) {
        int top = baseY + this.crownSize;

        for(int y = baseY; y < top; ++y) {
            float radius = this.crownWidthAt(y - baseY);
            this.placeDisc(centerX, y, centerZ, radius, (byte)1, 18);
        }

    }

    void placeLine(int[] start, int[] end, int blockId) {
        int[] dir = new int[]{0, 0, 0};
        byte dominantAxis = 0;

        for(byte i = 0; i < 3; ++i) {
            dir[i] = end[i] - start[i];
            if(Math.abs(dir[i]) > Math.abs(dir[dominantAxis])) {
                dominantAxis = i;
            }
        }

        if(dir[dominantAxis] != 0) {
            byte axisA = AXES[dominantAxis];
            byte axisB = AXES[dominantAxis + 3];
            int step;
            if(dir[dominantAxis] > 0) {
                step = 1;
            } else {
                step = -1;
            }

            double ratioA = (double)dir[axisA] / (double)dir[dominantAxis];
            double ratioB = (double)dir[axisB] / (double)dir[dominantAxis];
            int[] current = new int[]{0, 0, 0};
            // Steps run from 0 to dir inclusive, so both ends are drawn, and adding 0.5 before
            // flooring rounds the side axes: (0,0,0) to (4,2,0) puts y at 0, 1, 1, 2, 2. A
            // zero-length line draws nothing.
            int count = dir[dominantAxis] + step;

            for(int i = 0; i != count; i += step) {
                current[dominantAxis] = MathHelper.floorDouble((double)start[dominantAxis] + (double)i + 0.5D);
                current[axisA] = MathHelper.floorDouble((double)start[axisA] + (double)i * ratioA + 0.5D);
                current[axisB] = MathHelper.floorDouble((double)start[axisB] + (double)i * ratioB + 0.5D);
                this.setBlockWithData(this.world, current[0], current[1], current[2], blockId, 0);
            }

        }
    }

    void placeLeafClusters() {
        int len = this.trunkNodes.length;

        for(int i = 0; i < len; ++i) {
            this.placeLeafColumn(this.trunkNodes[i][0], this.trunkNodes[i][1], this.trunkNodes[i][2]);
        }

    }

    boolean isAboveBase(int localHeight) {
        return (double)localHeight >= (double)this.treeHeight * 0.2D;
    }

    void placeTrunk() {
        int ox = this.origin[0];
        int oy = this.origin[1];
        int top = this.origin[1] + this.crownHeight;
        int oz = this.origin[2];
        int[] start = new int[]{ox, oy, oz};
        int[] end = new int[]{ox, top, oz};
        this.placeLine(start, end, 17);
        // Shape 2 adds columns at +x, +x+z and +z, giving a 2x2 trunk.
        if(this.shape == 2) {
            ++start[0];
            ++end[0];
            this.placeLine(start, end, 17);
            ++start[2];
            ++end[2];
            this.placeLine(start, end, 17);
            --start[0];
            --end[0];
            this.placeLine(start, end, 17);
        }

    }

    void placeBranches() {
        int len = this.trunkNodes.length;
        int[] origin = new int[]{this.origin[0], this.origin[1], this.origin[2]};

        for(int i = 0; i < len; ++i) {
            int[] node = this.trunkNodes[i];
            int[] end = new int[]{node[0], node[1], node[2]};
            origin[1] = node[3];
            int localHeight = origin[1] - this.origin[1];
            // Branches starting below 0.2 of treeHeight above the origin are skipped, though their
            // leaf clusters are still placed.
            if(this.isAboveBase(localHeight)) {
                this.placeLine(origin, end, 17);
            }
        }

    }

    // Returns the distance to the first block that is neither air nor leaves along the line, or -1 if the line is clear
    int findObstruction(int[] start, int[] end) {
        int[] dir = new int[]{0, 0, 0};
        byte dominantAxis = 0;

        for(byte i = 0; i < 3; ++i) {
            dir[i] = end[i] - start[i];
            if(Math.abs(dir[i]) > Math.abs(dir[dominantAxis])) {
                dominantAxis = i;
            }
        }

        if(dir[dominantAxis] == 0) {
            return -1;
        } else {
            byte axisA = AXES[dominantAxis];
            byte axisB = AXES[dominantAxis + 3];
            int step;
            if(dir[dominantAxis] > 0) {
                step = 1;
            } else {
                step = -1;
            }

            double ratioA = (double)dir[axisA] / (double)dir[dominantAxis];
            double ratioB = (double)dir[axisB] / (double)dir[dominantAxis];
            int[] current = new int[]{0, 0, 0};
            int count = dir[dominantAxis] + step;

            int i;
            for(i = 0; i != count; i += step) {
                // Unlike placeLine, side axes are floored without the 0.5 offset; a result of 0
                // means the start block itself is blocked.
                current[dominantAxis] = start[dominantAxis] + i;
                current[axisA] = MathHelper.floorDouble((double)start[axisA] + (double)i * ratioA);
                current[axisB] = MathHelper.floorDouble((double)start[axisB] + (double)i * ratioB);
                int block = this.world.getBlockId(current[0], current[1], current[2]);
                if(block != 0 && block != 18) {
                    break;
                }
            }

            return i == count ? -1 : Math.abs(i);
        }
    }

    boolean canGrow() {
        int[] start = new int[]{this.origin[0], this.origin[1], this.origin[2]};
        int[] end = new int[]{this.origin[0], this.origin[1] + this.treeHeight - 1, this.origin[2]};
        int below = this.world.getBlockId(this.origin[0], this.origin[1] - 1, this.origin[2]);
        if(below != 2 && below != 3) {
            return false;
        } else {
            int limit = this.findObstruction(start, end);
            if(limit == -1) {
                return true;
            } else if(limit < 6) {
                return false;
            } else {
                this.treeHeight = limit;
                return true;
            }
        }
    }

    @Override
    public void setScale(double sizeScale, double widthScale, double heightScale) {
        // place draws 5 + nextInt(maxHeight), so sizeScale must give a maxHeight above 0, meaning
        // at least 1/12; a sizeScale of 1.0 gives heights 5 to 16.
        this.maxHeight = (int)(sizeScale * 12.0D);
        if(sizeScale > 0.5D) {
            this.crownSize = 5;
        }

        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }

    @Override
    public boolean place(World world, Random rand, int x, int y, int z) {
        this.world = world;
        long seed = rand.nextLong();
        // Reseeding from one long advances the caller's generator by exactly one draw per call.
        this.random.setSeed(seed);
        this.origin[0] = x;
        this.origin[1] = y;
        this.origin[2] = z;
        // A height is drawn only while treeHeight is 0; canGrow may lower it.
        if(this.treeHeight == 0) {
            this.treeHeight = 5 + this.random.nextInt(this.maxHeight);
        }

        if(!this.canGrow()) {
            return false;
        } else {
            // buildLeafNodes runs before any wood is placed, because its line checks treat only
            // ids 0 and 18 as open.
            this.buildLeafNodes();
            this.placeLeafClusters();
            this.placeTrunk();
            this.placeBranches();
            return true;
        }
    }
}
