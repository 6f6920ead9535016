/*
 * A trapdoor whose metadata keeps the support side in bits 0-1 and the open state in bit 4.
 * Placement turns the clicked side into a facing, and the support is the block behind that side.
 * Neighbor changes remove the door when the support fails and open or close it by redstone. Clicks
 * toggle bit 4 except for SILVER_NOT_REPLACEABLE, which changes only through setOpen. Bounds are
 * recomputed from meta before collision, selection and ray tracing, because setBlockBounds
 * overwrites one set of bounds on the block.
 */
package unnamed;

public class TrapDoorBlock extends Block {

    protected TrapDoorBlock(int id, Material material) {
        super(id, material);
        blockIndexInTexture = 84;
        // Trapdoors of this material get blockIndexInTexture 85 instead of 84.
        if (material == Material.SILVER_NOT_REPLACEABLE) {
            blockIndexInTexture++;
        }

        float f = 0.5F;
        // With f = 0.5 this is the full unit cube, which setBlockBoundsForMeta later replaces.
        setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
        setCreativeTab(CreativeTabs.redstone);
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
    public boolean isBlockOpen(IBlockAccess block, int x, int y, int z) {
        // This returns true while bit 4 is clear, that is, while the door is closed.
        return !isOpen(block.getBlockMetadata(x, y, z));
    }

    @Override
    public int getRenderType() {
        return 0;
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox(World world, int x, int y, int z) {
        setBlockBoundsBasedOnState(world, x, y, z);
        return super.getCollisionBoundingBox(world, x, y, z);
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
        setBlockBoundsBasedOnState(world, x, y, z);
        return super.getSelectionBoundingBox(world, x, y, z);
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess block, int x, int y, int z) {
        setBlockBoundsForMeta(block.getBlockMetadata(x, y, z));
    }

    @Override
    public void onBlockPreDestroy() {
        float f = 0.1875F;
        // Sets a slab 0.1875 thick centred at half height, from 0.40625 to 0.59375.
        setBlockBounds(0.0F, 0.5F - f / 2.0F, 0.0F, 1.0F, 0.5F + f / 2.0F, 1.0F);
    }

    public void setBlockBoundsForMeta(int i) {
        float f = 0.1875F;
        // A closed door is a slab on the floor, 0 to 0.1875. When open it stands against the
        // support side: meta 0 at z 0.8125..1, meta 1 at z 0..0.1875, meta 2 at x 0.8125..1, meta
        // 3 at x 0..0.1875.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, f, 1.0F);
        if (isOpen(i)) {
            if ((i & 3) == 0) {
                setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
            }
            if ((i & 3) == 1) {
                setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
            }
            if ((i & 3) == 2) {
                setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
            }
            if ((i & 3) == 3) {
                setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
            }
        }
    }

    @Override
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {
        // A left-click runs the same toggle as a use.
        onBlockActivatedWithItem(world, x, y, z, player, 0, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public boolean onBlockActivatedWithItem(World world, int x, int y, int z, EntityPlayer player, int face, float ox, float oy, float oz) {
        // This material consumes the click without toggling.
        if (blockMaterial == Material.SILVER_NOT_REPLACEABLE) {
            return true;
        } else {
            // XOR 4 flips only the open bit and keeps the facing.
            world.setBlockMetadata(x, y, z, world.getBlockMetadata(x, y, z) ^ 4);
            world.playAuxSFX(player, 1003, x, y, z, 0);
            return true;
        }
    }

    public void setOpen(World world, int x, int y, int z, boolean open) {
        int i = world.getBlockMetadata(x, y, z);
        boolean flag = (i & 4) > 0;
        // Nothing is written and no sound plays when the state already matches, so repeated power
        // signals stay silent.
        if (flag == open) {
            return;
        } else {
            world.setBlockMetadata(x, y, z, i ^ 4);
            world.playAuxSFX(null, 1003, x, y, z, 0);
        }
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {

        if (world.isRemote) {
            return;
        }

        int meta = world.getBlockMetadata(x, y, z);
        int supportX = x;
        int supportZ = z;
        // Facing 0 looks at z+1, 1 at z-1, 2 at x+1 and 3 at x-1. These are the same offsets
        // canPlaceBlockOnSide uses for sides 2 to 5.
        if ((meta & 3) == 0) {
            supportZ++;
        }
        if ((meta & 3) == 1) {
            supportZ--;
        }
        if ((meta & 3) == 2) {
            supportX++;
        }
        if ((meta & 3) == 3) {
            supportX--;
        }

        // Removes the door first, then drops it using the meta read above.
        if (!isValidSupport(world.getBlockId(supportX, y, supportZ))) {
            world.setBlock(x, y, z, 0);
            dropBlockAsItem(world, x, y, z, meta, 0);
        }

        boolean flag = world.isBlockIndirectlyPowered(x, y, z);
        // Power always opens the door. An unpowered door closes only when the changed neighbor id
        // is 0 or a block whose isPowerSource is true.
        if (flag || neighborId > 0 && Block.blocksList[neighborId].isPowerSource() || neighborId == 0) {
            setOpen(world, x, y, z, flag);
        }
    }

    @Override
    public MovingObjectPosition collisionRayTrace(World world, int x, int y, int z, Vec3 vec3d, Vec3 vec3d1) {
        setBlockBoundsBasedOnState(world, x, y, z);
        return super.collisionRayTrace(world, x, y, z, vec3d, vec3d1);
    }

    @Override
    public void onBlockPlaced(World world, int x, int y, int z, int side, float xt, float yt, float zt) {
        // Sides 2 to 5 map to facings 0 to 3. Other sides keep 0, but canPlaceBlockOnSide rejects
        // them.
        int facing = 0;
        if (side == 2) {
            facing = 0;
        }
        if (side == 3) {
            facing = 1;
        }
        if (side == 4) {
            facing = 2;
        }
        if (side == 5) {
            facing = 3;
        }

        world.setBlockMetadata(x, y, z, facing);
    }

    @Override
    public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side) {
        // Top and bottom faces are rejected. For other faces the support is the block behind the
        // clicked face; for example, side 2 checks z+1.
        if (side == 0) {
            return false;
        }
        if (side == 1) {
            return false;
        }
        if (side == 2) {
            z++;
        }
        if (side == 3) {
            z--;
        }
        if (side == 4) {
            x++;
        }
        if (side == 5) {
            x--;
        }
        return isValidSupport(world.getBlockId(x, y, z));
    }

    public static boolean isOpen(int i) {
        return (i & 4) != 0;
    }

    private static boolean isValidSupport(int i) {
        if (i <= 0) {
            return false;
        }
        Block block = blocksList[i];
        // && binds tighter than ||. The block is accepted when it is non-null, its material's
        // canBeSeenThrough is true and isVisible is true, or when it is specialSupportBlock. Ids
        // of 0 or less are rejected first.
        return block != null && block.blockMaterial.canBeSeenThrough() && block.isVisible() || block == specialSupportBlock;
    }

}
