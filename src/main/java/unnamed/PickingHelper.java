package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class PickingHelper {

	/**
	 * Offset X, Y, Z unprojected from the centre of the viewport
	 */
	public static float offsetX = 0.0f, offsetY = 0.0f, offsetZ = 0.0f;

	/**
	 * Only the first four entries are read: x, y, width and height of the viewport.
	 */
	private static IntBuffer viewport = GlResources.createIntBuffer(16);
	private static FloatBuffer modelview = GlResources.createFloatBuffer(16);
	private static FloatBuffer projection = GlResources.createFloatBuffer(16);
	private static FloatBuffer objectPos = GlResources.createFloatBuffer(3);

	public static float lookX, lookY, lookZ, lookNegZ, lookXSin;

	/**
	 * Updates the current look vector and viewport offset
	 *
	 * @param player The player whose look vector to calculate
	 * @param detach Whether the view is detached
	 */
	public static void updateLook(EntityPlayer player, boolean detach) {

		// Uses whatever matrices and viewport are current, so call this after the camera transform
		// is applied.
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelview);
		GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
		GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);

		// Get center of the viewport
		GLU.gluUnProject((float) ((viewport.get(0) + viewport.get(2)) / 2), (float) ((viewport.get(1) + viewport.get(3)) / 2), 0, modelview, projection, viewport, objectPos);

		// Point unprojected at depth 0; integer division makes a 0,0,853,480 viewport give window
		// point 426,240.
		offsetX = objectPos.get(0);
		offsetY = objectPos.get(1);
		offsetZ = objectPos.get(2);

		// When detached, all components except lookY are inverted
		int invert = detach ? 1 : 0;

		// Rotation angles
		float yaw = player.rotationYaw;
		float pitch = player.rotationPitch;

		// (1 - invert * 2) is 1 normally and -1 when detached; angles are converted from degrees
		// to radians.
		lookX = MathHelper.cos(pitch * 3.1415927f / 180f) * (1 - invert * 2);
		lookZ = MathHelper.sin(pitch * 3.1415927f / 180f) * (1 - invert * 2);

		lookNegZ = -lookZ * MathHelper.sin(yaw * 3.1415927f / 180f) * (1 - invert * 2);
		lookXSin = lookX * MathHelper.sin(yaw * 3.1415927f / 180f) * (1 - invert * 2);

		// Depends only on yaw and is never inverted.
		lookY = MathHelper.cos(yaw * 3.1415927f / 180f);
	}

	/**
	 * Returns the eye position of an entity, shifted by the viewport offset
	 *
	 * @param entity The entity to get the eye position of
	 * @param partialTicks Partial ticks for determining the precise position
	 * @return The shifted eye position of the entity
	 */
	public static Vec3 getEyePosition(Entity entity, double partialTicks) {

		// Interpolated position with partialTicks, eye height added on Y
		double worldX = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
		double worldY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks + entity.getEyeHeight();
		double worldZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;

		// The * 1f factor leaves the offsets unscaled.
		worldX += offsetX * 1f;
		worldY += offsetY * 1f;
		worldZ += offsetZ * 1f;

		return Vec3.createVectorHelper(worldX, worldY, worldZ);
	}

	/**
	 * Returns the ID of the block at the eye position, or of the block above it
	 * when that block is solid and the eye lies above its computed surface
	 *
	 * @param world World instance
	 * @param player Entity whose eye position is used
	 * @param partialTicks Partial ticks for determining the precise position
	 * @return Block ID at the eye position, or of the block above it
	 */
	public static int rayTraceBlock(World world, Entity player, float partialTicks) {

		Vec3 worldPos = getEyePosition(player, partialTicks);
		BlockPos2 pos = new BlockPos2(worldPos);
		int id = world.getBlockId(pos.x, pos.y, pos.z);

		// Id 0 is treated as empty, so blocksList is only indexed for non-zero ids.
		if (id != 0 && Block.blocksList[id].blockMaterial.isSolid()) {

			float max = MathUtil.floorToFloat(world.getBlockMaxY(pos.x, pos.y, pos.z)) - (1 / 9f);
			float blockPos = (float) pos.y + 1f - max;

			// At or above the computed height, the block one above is reported instead.
			if (worldPos.yCoord >= (double) blockPos) {
				id = world.getBlockId(pos.x, pos.y + 1, pos.z);
			}

		}

		return id;
	}

}
