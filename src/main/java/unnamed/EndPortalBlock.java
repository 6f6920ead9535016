/*
 * Makes a non-opaque block that holds an EnderChestEntity and turns to face whoever places it.
 * When used with no solid block above, it opens the player's ender chest inventory. On each tick
 * it emits three portal particles, and breaking it drops eight items with the end portal frame
 * block's id.
 */
package unnamed;

import java.util.Random;

public class EndPortalBlock extends TileEntityBlock {
    protected EndPortalBlock(int id) {
        super(id, Material.DARK_GRAY_NOT_REPLACEABLE);
        this.blockIndexInTexture = 37;
        this.setCreativeTab(CreativeTabs.decorations);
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
        return 22;
    }

    @Override
    public int getItemDropped(int metadata, Random random, int fortune) {
        // The dropped id is the frame block's id, not this block's id.
        return Block.endPortalFrame.blockIdConst;
    }

    @Override
    public int quantityDropped(Random random) {
        return 8;
    }

    @Override
    protected boolean shouldDropItems() {
        return true;
    }

    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, Entity placer) {
        byte facing = 0;
        // Yaw times 4 / 360, plus 0.5, floored and masked with 3, picks the nearest of four
        // quadrants. Yaw 90 gives 1.5, which floors to 1. Negative yaws wrap through the mask: -90
        // gives -0.5, which floors to -1 and masks to 3.
        int direction = MathHelper.floorDouble((double)((placer.rotationYaw * 4.0F) / 360.0F) + 0.5D) & 3;
        if(direction == 0) {
            facing = 2;
        }

        if(direction == 1) {
            facing = 5;
        }

        if(direction == 2) {
            facing = 3;
        }

        if(direction == 3) {
            facing = 4;
        }

        // Metadata 2, 5, 3 or 4 is stored for quadrants 0, 1, 2 and 3.
        world.setBlockMetadata(x, y, z, facing);
    }

    @Override
    public boolean onBlockActivatedWithItem(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        InventoryEnderChest inventory = player.getInventoryEnderChest();
        EnderChestEntity chest = (EnderChestEntity)world.getTileEntity(x, y, z);
        // Every path returns true. The chest screen opens only when both objects exist, the block
        // above is not solid, and the code is not remote.
        if(inventory != null && chest != null) {
            if(world.isBlockSolid(x, y + 1, z)) {
                return true;
            } else if(world.isRemote) {
                return true;
            } else {
                // The inventory is linked to this block's tile entity before the screen opens.
                inventory.setChest(chest);
                player.displayGUIChest(inventory);
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public TileEntity createTileEntity(World world) {
        return new EnderChestEntity();
    }

    @Override
    public void tick(World world, int x, int y, int z, Random random) {
        for(int count = 0; count < 3; ++count) {
            double particleX = (double)((float)x + random.nextFloat());
            double particleY = (double)((float)y + random.nextFloat());
            double particleZ = (double)((float)z + random.nextFloat());
            double velocityX = 0.0D;
            double velocityY = 0.0D;
            double velocityZ = 0.0D;
            // dirX and dirZ are each -1 or 1, and they pick which side of the block centre the
            // particle starts on.
            int dirX = random.nextInt(2) * 2 - 1;
            int dirZ = random.nextInt(2) * 2 - 1;
            velocityX = ((double)random.nextFloat() - 0.5D) * 0.125D;
            velocityY = ((double)random.nextFloat() - 0.5D) * 0.125D;
            velocityZ = ((double)random.nextFloat() - 0.5D) * 0.125D;
            // The particle sits a quarter block off the centre on X and Z, at a random height
            // within the block. It moves outward on X and Z at up to 1 along the chosen signs,
            // with a small random Y velocity.
            double offsetZ = (double)z + 0.5D + 0.25D * (double)dirZ;
            velocityZ = (double)(random.nextFloat() * 1.0F * (float)dirZ);
            world.spawnParticle("portal", (double)x + 0.5D + 0.25D * (double)dirX, particleY, offsetZ, (double)(random.nextFloat() * 1.0F * (float)dirX), velocityY, velocityZ);
        }

    }
}
