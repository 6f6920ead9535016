/*
 * Traces a ray five blocks from the player's eye along the view direction. If it hits a block, the
 * server spawns a Boat entity on top of that block and the stack shrinks by one unless the player
 * has instaBuild. Nothing happens on a miss, or when the eye point lies inside any collidable
 * nearby entity's expanded box.
 */
package unnamed;

import java.util.List;

public class ItemBucket extends Item {

	public ItemBucket(int id) {
		super(id);
		maxStackSize = 1;
		setCreativeTab(CreativeTabs.transportation);
	}

	/**
	 * Returns itemstack that was used.
	 */
	@Override
	public ItemStack onItemRightClick(ItemStack item, World world, EntityPlayer player) {
		float f = 1.0F;
		// With f = 1 the interpolation yields the current rotation and position exactly.
		float f1 = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * f;
		float f2 = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * f;
		double d = player.prevPosX + (player.posX - player.prevPosX) * f;
		// Adds 1.62 for eye height above the feet, minus the entity's yOffset.
		double d1 = (player.prevPosY + (player.posY - player.prevPosY) * f + 1.62D) - player.yOffset;
		double d2 = player.prevPosZ + (player.posZ - player.prevPosZ) * f;
		Vec3 vec3d = Vec3.getPool().setComponents(d, d1, d2);
		// 0.017453292 converts degrees to radians. For pitch 0 and yaw 0 this gives f7=0, f8=0,
		// f9=1, so the ray points along +Z.
		float f3 = MathHelper.cos(-f2 * 0.017453292F - 3.14159274F);
		float f4 = MathHelper.sin(-f2 * 0.017453292F - 3.14159274F);
		float f5 = -MathHelper.cos(-f1 * 0.017453292F);
		float f6 = MathHelper.sin(-f1 * 0.017453292F);
		float f7 = f4 * f5;
		float f8 = f6;
		float f9 = f3 * f5;
		double d3 = 5D;
		Vec3 vec3d1 = vec3d.addVector(f7 * d3, f8 * d3, f9 * d3);
		MovingObjectPosition movingobjectposition = world.rayTraceBlocks(vec3d, vec3d1, true);

		if (movingobjectposition == null) {
			return item;
		}

		Vec3 vec3d2 = player.getPosition(f);
		boolean flag = false;
		float f10 = 1.0F;
		// The search box is the player's bounding box stretched by the look vector times five,
		// then grown by one block on every side.
		List list = world.getEntitiesWithinAABBExcludingEntity(player, player.boundingBox.addCoord(vec3d2.xCoord * d3, vec3d2.yCoord * d3, vec3d2.zCoord * d3).expand(f10, f10, f10));

		for (int l = 0; l < list.size(); l++) {
			Entity entity = (Entity) list.get(l);

			if (!entity.canBeCollidedWith()) {
				continue;
			}

			float f11 = entity.getCollisionBorderSize();
			AxisAlignedBB axisalignedbb = entity.boundingBox.expand(f11, f11, f11);

			if (axisalignedbb.isVecInside(vec3d)) {
				flag = true;
			}
		}

		if (flag) {
			return item;
		}

		if (movingobjectposition.typeOfHit == MovingObjectType.TILE) {
			int i = movingobjectposition.blockX;
			int j = movingobjectposition.blockY;
			int k = movingobjectposition.blockZ;

			if (!world.isRemote) {
				if (world.getBlockId(i, j, k) == Block.snow.blockIdConst) {
					// On snow, dropping j puts the spawn at the snow block's own height instead of
					// one above it.
					j--;
				}

				world.spawnEntityInWorld(new Boat(world, i + 0.5F, j + 1.0F, k + 0.5F));
			}

			if (!player.capabilities.instaBuild) {
				item.stackSize--;
			}
		}

		return item;
	}

}
