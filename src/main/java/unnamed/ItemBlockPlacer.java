/*
 * Item that places one fixed block id where the player clicks. The target is offset to the clicked
 * face unless the clicked block is one of a few special blocks.
 */
package unnamed;

public class ItemBlockPlacer extends Item {
	private int blockId;

	public ItemBlockPlacer(int n, Block block) {
		super(n);
		this.blockId = block.blockIdConst;
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer entity, World world, int x, int y, int z, int n, float n2, float n3, float n4) {
		int n5 = world.getBlockId(x, y, z);
		// Clicking topSupport places into that same position and sets the face to 1; the three
		// noOffset blocks also keep the position, but keep the face as given.
		if(n5 == Block.topSupport.blockIdConst) {
			n = 1;
		} else if(n5 != Block.noOffsetBlockA.blockIdConst && n5 != Block.noOffsetBlockB.blockIdConst && n5 != Block.noOffsetBlockC.blockIdConst) {
			// Faces 0 to 5 step down, up, -z, +z, -x and +x, so clicking face 1 of (4, 10, 7)
			// targets (4, 11, 7).
			if(n == 0) {
				--y;
			}
			if(n == 1) {
				++y;
			}
			if(n == 2) {
				--z;
			}
			if(n == 3) {
				++z;
			}
			if(n == 4) {
				--x;
			}
			if(n == 5) {
				++x;
			}
		}
		if(!entity.canPlayerEdit(x, y, z)) {
			return false;
		}
		if(stack.stackSize == 0) {
			return false;
		}
		if(world.canPlaceBlock(this.blockId, x, y, z, false, n, null)) {
			Block block = Block.blocksList[this.blockId];
			if(world.setBlock(x, y, z, this.blockId)) {
				// The placement hooks run only if the id is still there after setBlock.
				if(world.getBlockId(x, y, z) == this.blockId) {
					Block.blocksList[this.blockId].onBlockPlaced(world, x, y, z, n, n2, n3, n4);
					Block.blocksList[this.blockId].onBlockPlacedBy(world, x, y, z, (Entity)entity);
				}
				world.playSoundEffect((float)x + 0.5f, (float)y + 0.5f, (float)z + 0.5f, block.soundType.getPlaceSound(), (block.soundType.getVolume() + 1.0f) / 2.0f, block.soundType.getPitch() * 0.8f);
				// An item is used only when setBlock succeeds; the method returns true once the
				// checks above pass, whether or not anything was placed.
				--stack.stackSize;
			}
		}
		return true;
	}
}
