/*
 * Right-click item that puts farmland into the air above a targeted block of material
 * DARK_BLUE_LIQUID with metadata 0, using up one item unless the player has instaBuild.
 */
package unnamed;

public class ItemHoe extends ItemMultiTexture {

	public ItemHoe(int n) {
		super(n, false);
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer entity) {
		MovingObjectPosition movingobjectposition = getMovingObjectPosition(world, entity, true);
		// No hit, a non-tile hit or a failed permission check returns the stack unchanged.
		if(movingobjectposition == null) {
			return stack;
		}
		if(movingobjectposition.typeOfHit == MovingObjectType.TILE) {
			int i = movingobjectposition.blockX;
			int j = movingobjectposition.blockY;
			int k = movingobjectposition.blockZ;
			if(!world.isBlockEditable(entity, i, j, k)) {
				return stack;
			}
			if(!entity.canPlayerEdit(i, j, k)) {
				return stack;
			}
			if(world.getMaterial(i, j, k) == Material.DARK_BLUE_LIQUID && world.getBlockMetadata(i, j, k) == 0 && world.isAirBlock(i, j + 1, k)) {
				world.setBlock(i, j + 1, k, Block.farmland.blockIdConst);
				if(!entity.capabilities.instaBuild) {
					stack.stackSize--;
				}
			}
		}
		return stack;
	}

	public int getColorFromDamage(int n, int n2) {
		// Tints the item with farmland's render colour for the given damage value.
		return Block.farmland.getRenderColor(n);
	}

}
