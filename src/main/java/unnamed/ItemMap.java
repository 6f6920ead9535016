/*
 * Keeps 128×128 colour maps in world data under keys map_<id>, with the stack's damage value as
 * the id. onCreated and getMapData create and register data, and on the server onUpdate registers
 * player holders and, when its flag is set, resamples the terrain around the entity through
 * updateMapData. Rescans mark the changed row ranges dirty, and getUpdatePacket wraps whatever
 * bytes the data reports.
 */
package unnamed;

public class ItemMap extends ItemBlockBase {
    protected ItemMap(int itemId) {
        super(itemId);
        this.setMaxStackSize(1);
        this.setCreativeTab(CreativeTabs.misc);
    }

    /**
     * When nothing is stored for mapId, a fresh id comes from the world's map counter, so the
     * result may live under a different key than the one requested; unlike getMapData, no centre,
     * scale or dimension is set.
     */
    public static MapSavedData loadMapData(short mapId, World world) {
        String s = "map_" + mapId;
        MapSavedData mapSavedData = (MapSavedData) world.loadItemData(MapSavedData.class, s);
        if (mapSavedData == null) {
            int newId = world.getUniqueDataId("map");
            s = "map_" + newId;
            mapSavedData = new MapSavedData(s);
            world.setItemData(s, mapSavedData);
        }

        return mapSavedData;
    }

    public MapSavedData getMapData(ItemStack itemstack, World world) {
        String s = "map_" + itemstack.getItemDamage2();
        MapSavedData mapSavedData = (MapSavedData) world.loadItemData(MapSavedData.class, s);
        if (mapSavedData == null) {
            // Missing data first rewrites the stack's damage to a new id, so the stack and the
            // stored key agree; the new map is centred on world spawn at scale 3.
            itemstack.setItemDamage(world.getUniqueDataId("map"));
            s = "map_" + itemstack.getItemDamage2();
            mapSavedData = new MapSavedData(s);
            mapSavedData.centerX = world.getWorldInfo().getSpawnX();
            mapSavedData.centerZ = world.getWorldInfo().getSpawnZ();
            mapSavedData.scale = 3;
            mapSavedData.dimension = (byte) world.provider.biomeId;
            mapSavedData.initialize();
            world.setItemData(s, mapSavedData);
        }

        return mapSavedData;
    }

    public void updateMapData(World world, Entity entity, MapSavedData mapData) {
        // Rescans only while the provider's biomeId equals the dimension recorded in the data;
        // elsewhere the pixels are left as they are.
        if (world.provider.biomeId == mapData.dimension) {
            int blockZ = 1 << mapData.scale;
            int blockX = mapData.centerX;
            int blockZ2 = mapData.centerZ;
            int playerX = MathHelper.floorDouble(entity.posX - (double) blockX);
            int playerZ = MathHelper.floorDouble(entity.posZ - (double) blockZ2);
            // Entity position in map pixels, with the centre at 64; 40 blocks east of centerX at
            // scale 3 (8 blocks per pixel) gives 40 / 8 + 64 = 69.
            int playerX2 = playerX / blockZ + 128 / 2;
            int playerZ2 = playerZ / blockZ + 128 / 2;
            // Pixel radius of the scan: 16 at scale 3, halved to 8 when the provider has a
            // ceiling.
            int rad = 128 / blockZ;
            if (world.provider.hasCeiling) {
                rad /= 2;
            }

            int tickCounter = ++mapData.tickCounter;

            // only one column in sixteen is refreshed per tick
            for (int x = playerX2 - rad + 1; x < playerX2 + rad; ++x) {
                // Counter 17 selects columns 1, 17, 33 and so on, so each column is rescanned once
                // every sixteen calls.
                if ((x & 15) == (tickCounter & 15)) {
                    // Starting inverted means minWY <= maxWY later holds only if a pixel in this
                    // column changed.
                    int minWY = 255;
                    int maxWY = 0;
                    // Mean height of the previous row, used for slope shading; row -1 is sampled
                    // only to seed it and is never drawn.
                    double abHypot = 0.0D;

                    for (int z = playerZ2 - rad - 1; z < playerZ2 + rad; ++z) {
                        if (x >= 0 && z >= -1 && x < 128 && z < 128) {
                            int px = x - playerX2;
                            int py = z - playerZ2;
                            // Pixels past radius rad - 2 are drawn only on alternate checkerboard
                            // squares, which dithers the edge.
                            boolean outside = px * px + py * py > (rad - 2) * (rad - 2);
                            // Corner block of the pixel: with centerX 0 at scale 3, pixel 64 maps
                            // to block 0 and pixel 65 to block 8.
                            int worldX = (blockX / blockZ + x - 128 / 2) * blockZ;
                            int worldZ = (blockZ2 / blockZ + z - 128 / 2) * blockZ;
                            int[] rs = new int[256];
                            Chunk chunk = world.getChunkFromBlockCoords(worldX, worldZ);
                            if (!chunk.isEmpty()) {
                                int underwaterBlocks = 0;
                                int calmWater = 0;
                                int deepWater = 0;
                                int lastWorldY = worldX & 15;
                                int y = worldZ & 15;
                                int numZ = 0;
                                double worldYSum = 0.0D;
                                if (world.provider.hasCeiling) {
                                    // With a ceiling no terrain is read: a coordinate hash picks
                                    // one of two blocks, and the height is pinned at 100, so the
                                    // slope term between drawn rows is zero.
                                    int hash = worldX + worldZ * 231871;
                                    if ((hash * hash * 31287121 + hash * 11 >> 20 & 1) == 0) {
                                        rs[Block.blockOptionA.blockIdConst] += 10;
                                    } else {
                                        rs[Block.shovelBlock4.blockIdConst] += 10;
                                    }

                                    worldYSum = 100.0D;
                                } else {
                                    for (int dx = 0; dx < blockZ; ++dx) {
                                        for (int dz = 0; dz < blockZ; ++dz) {
                                            int height = chunk.getHeightValue(dx + lastWorldY, dz + y) + 1;
                                            int blockId = 0;
                                            if (height > 1) {
                                                boolean solid;
                                                // walk down until a block with a map colour is found
                                                do {
                                                    // Air and blocks whose material colour is NONE lower
                                                    // height by one; at height 0 the walk stops and
                                                    // blockId keeps the last id read, which is then
                                                    // counted.
                                                    solid = true;
                                                    blockId = chunk.getBlockId(dx + lastWorldY, height - 1, dz + y);
                                                    if (blockId == 0) {
                                                        solid = false;
                                                    } else if (height > 0 && blockId > 0 && Block.blocksList[blockId].blockMaterial.color == MaterialColor.NONE) {
                                                        solid = false;
                                                    }

                                                    if (!solid) {
                                                        if (--height <= 0) {
                                                            break;
                                                        }

                                                        blockId = chunk.getBlockId(dx + lastWorldY, height - 1, dz + y);
                                                    }
                                                } while (height > 0 && !solid);

                                                // count the depth of the liquid below the surface
                                                if (height > 0 && blockId != 0 && Block.blocksList[blockId].blockMaterial.isLiquid()) {
                                                    // Counts downward from the surface block, including
                                                    // the first non-liquid block met, so three water
                                                    // blocks over stone add 4 to numZ.
                                                    int depthY = height - 1;
                                                    int liquidId;
                                                    do {
                                                        liquidId = chunk.getBlockId(dx + lastWorldY, depthY--, dz + y);
                                                        ++numZ;
                                                    } while (depthY > 0 && liquidId != 0 && Block.blocksList[liquidId].blockMaterial.isLiquid());
                                                }
                                            }

                                            // Each block adds its share of the mean: at scale 3
                                            // that is height / 64.
                                            worldYSum += (double) height / (double) (blockZ * blockZ);
                                            ++rs[blockId];
                                        }
                                    }
                                }

                                int avgDepth = numZ / (blockZ * blockZ);
                                int maxFrequency = 0;
                                int mostFrequent = 0;

                                // Strict comparison keeps the lowest id on ties; air (id 0)
                                // competes too, and an all-zero histogram leaves colour index 0.
                                for (int blockIndex = 0; blockIndex < 256; ++blockIndex) {
                                    if (rs[blockIndex] > maxFrequency) {
                                        mostFrequent = blockIndex;
                                        maxFrequency = rs[blockIndex];
                                    }
                                }

                                // Slope to the previous row, scaled by 4 / (blockZ + 4), plus a
                                // checkerboard term of ±0.2; at scale 3 a 3-block rise gives 1.0 ±
                                // 0.2, so shade 2.
                                double shadeValue = (worldYSum - abHypot) * 4.0D / (double) (blockZ + 4) + ((double) ((x + z & 1) - 1) + 0.5D) * 0.4D;
                                int shade = 1;
                                if (shadeValue > 0.6D) {
                                    shade = 2;
                                }

                                if (shadeValue < -0.6D) {
                                    shade = 0;
                                }

                                int colorIndex = 0;
                                if (mostFrequent > 0) {
                                    MaterialColor materialColor = Block.blocksList[mostFrequent].blockMaterial.color;
                                    // DARK_BLUE is shaded by liquid depth instead of slope:
                                    // avgDepth 3 gives 0.3 or 0.5 depending on the checkerboard,
                                    // so shade 2 or 1.
                                    if (materialColor == MaterialColor.DARK_BLUE) {
                                        double waterShade = (double) avgDepth * 0.1D + (double) (x + z & 1) * 0.2D;
                                        shade = 1;
                                        if (waterShade < 0.5D) {
                                            shade = 2;
                                        }

                                        if (waterShade > 0.9D) {
                                            shade = 0;
                                        }
                                    }

                                    colorIndex = materialColor.index;
                                }

                                abHypot = worldYSum;
                                if (z >= 0 && px * px + py * py < rad * rad) {
                                    boolean draw = true;
                                    if (outside && (x + z & 1) == 0) {
                                        draw = false;
                                    }

                                    if (draw) {
                                        byte currentData = mapData.colors[x + z * 128];
                                        // Colour index goes in the upper bits and shade in the low
                                        // two: index 7 with shade 2 gives 30.
                                        byte newData = (byte) (colorIndex * 4 + shade);
                                        if (currentData != newData) {
                                            if (minWY > z) {
                                                minWY = z;
                                            }

                                            if (maxWY < z) {
                                                maxWY = z;
                                            }

                                            mapData.colors[x + z * 128] = newData;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Marks rows minWY through maxWY of column x; a column with no changed pixels
                    // is not marked.
                    if (minWY <= maxWY) {
                        mapData.markColumnDirty(x, minWY, maxWY);
                    }
                }
            }

        }
    }

    @Override
    public void onUpdate(ItemStack itemstack, World world, Entity entity, int i, boolean flag) {
        // getMapData may create data and rewrite the stack's damage here, which happens only where
        // world.isRemote is false.
        if (!world.isRemote) {
            MapSavedData mapData = this.getMapData(itemstack, world);
            if (entity instanceof EntityPlayer) {
                mapData.updateTrackers((EntityPlayer) entity, itemstack);
            }

            if (flag) {
                this.updateMapData(world, entity, mapData);
            }
        }

    }

    @Override
    public void onCreated(ItemStack itemstack, World world, EntityPlayer player) {
        // Always allocates a fresh id, replacing any id the stack had, and centres the map on the
        // player's floored position.
        itemstack.setItemDamage(world.getUniqueDataId("map"));
        String s = "map_" + itemstack.getItemDamage2();
        MapSavedData mapData = new MapSavedData(s);
        world.setItemData(s, mapData);
        mapData.centerX = MathHelper.floorDouble(player.posX);
        mapData.centerZ = MathHelper.floorDouble(player.posZ);
        mapData.scale = 3;
        mapData.dimension = (byte) world.provider.biomeId;
        mapData.initialize();
    }

    @Override
    public Packet getUpdatePacket(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {
        // A null byte array yields no packet; otherwise the map item id and the stack's damage,
        // cast to short, travel with the bytes.
        byte[] packetData = this.getMapData(par1ItemStack, par2World).getUpdatePacket(par1ItemStack, par2World, par3EntityPlayer);
        return packetData == null ? null : new ByteArrayPacket((short) Item.map.id, (short) par1ItemStack.getItemDamage2(), packetData);
    }
}
