/*
 * Makes a three-quarter-height block with an attached EnchantmentTableEntity that opens the
 * enchanting screen when used. On each tick it sends particles from nearby bookshelves toward
 * itself. The particle scan walks the outer ring of the 5x5 area around the block, at the block's
 * own level and the level above.
 */
package unnamed;

import java.util.Random;

public class EnchantingTableBlock extends TileEntityBlock {
    protected EnchantingTableBlock(int id) {
        super(id, 166, Material.DARK_GRAY_NOT_REPLACEABLE);
        // A top at 0.75 makes the block three quarters of a cube high, and light opacity 0 lets
        // light through.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
        this.setLightOpacity(0);
        this.setCreativeTab(CreativeTabs.decorations);
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void tick(World world, int x, int y, int z, Random random) {
        super.tick(world, x, y, z, random);

        for(int shelfX = x - 2; shelfX <= x + 2; ++shelfX) {
            for(int shelfZ = z - 2; shelfZ <= z + 2; ++shelfZ) {
                // only the outer ring of the 5x5 area is checked
                if(shelfX > x - 2 && shelfX < x + 2 && shelfZ == z - 1) {
                    shelfZ = z + 2;
                }

                // Each ring cell is tried with a 1 in 16 chance per tick.
                if(random.nextInt(16) == 0) {
                    for(int shelfY = y; shelfY <= y + 1; ++shelfY) {
                        if(world.getBlockId(shelfX, shelfY, shelfZ) == Block.bookshelf.blockIdConst) {
                            // The cell halfway toward the table must be air. Integer division
                            // truncates toward zero, so a shelf at dx 2 checks dx 1 and a shelf at
                            // dx 1 checks dx 0. A blocked cell also stops the check at the upper
                            // level.
                            if(!world.isAirBlock((shelfX - x) / 2 + x, shelfY, (shelfZ - z) / 2 + z)) {
                                break;
                            }

                            // The particle starts two blocks above the table centre, with a
                            // velocity pointing at the shelf's offset.
                            world.spawnParticle("enchantmenttable", (double)x + 0.5D, (double)y + 2.0D, (double)z + 0.5D, (double)((float)(shelfX - x) + random.nextFloat()) - 0.5D, (double)((float)(shelfY - y) - random.nextFloat() - 1.0F), (double)((float)(shelfZ - z) + random.nextFloat()) - 0.5D);
                        }
                    }
                }
            }
        }

    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        return this.getBlockTextureFromSide(side);
    }

    @Override
    public int getBlockTextureFromSide(int side) {
        // The bottom face uses index + 17, the top uses the base index, and the four sides use
        // index + 16.
        return side == 0?this.blockIndexInTexture + 17:(side == 1?this.blockIndexInTexture:this.blockIndexInTexture + 16);
    }

    @Override
    public TileEntity createTileEntity(World world) {
        return new EnchantmentTableEntity();
    }

    @Override
    public boolean onBlockActivatedWithItem(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // On the client the use is only reported as handled; the server opens the screen.
        if(world.isRemote) {
            return true;
        } else {
            player.displayGUIEnchantment(x, y, z);
            return true;
        }
    }
}
