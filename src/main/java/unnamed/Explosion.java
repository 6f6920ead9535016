/*
 * Simulates an explosion in two phases. doExplosionA sends rays from the centre and collects the
 * block positions where a ray still has strength left. It then damages and pushes entities within
 * twice the size, recording each player's push. doExplosionB plays sound and particles, drops and
 * removes the collected blocks, and when isFlaming is set may place fire on the emptied positions.
 * Because doExplosionB works only from affectedBlockPositions, doExplosionA has to run first for
 * any block to be affected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Explosion {
	/**
	 * Checked only at the end of doExplosionB to decide the fire pass.
	 */
	public boolean isFlaming = false;
	/**
	 * Points per cube edge; 16 gives 16^3 - 14^3 = 1352 surface points, so 1352 rays.
	 */
	private int samples = 16;

	/**
	 * In this class it is used only for the one-in-three fire roll; ray strength, sound and
	 * particles draw from world.rand instead.
	 */
	private Random random = new Random();
	private World world;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public Entity exploder;
	public float explosionSize;
	/**
	 * Filled from a set in doExplosionA, so one call adds each position once; doExplosionB
	 * iterates it twice.
	 */
	public List affectedBlockPositions = new ArrayList();
	/**
	 * Holds each hit player mapped to the motion vector added to it in doExplosionA.
	 */
	private Map playerKnockbackMap = new HashMap();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.world = world;
		this.exploder = exploder;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
		this.explosionSize = size;
	}

	public void doExplosionA() {
		// The size is doubled below for the entity pass, so the original is kept and restored at
		// the end.
		float originalSize = this.explosionSize;
		Set positions = new HashSet();

		// cast rays from the centre towards every point on the surface of a samples^3 cube
		for (int i = 0; i < this.samples; i++) {
			for (int j = 0; j < this.samples; j++) {
				for (int k = 0; k < this.samples; k++) {
					if ((i == 0) || (i == this.samples - 1) || (j == 0) || (j == this.samples - 1) || (k == 0) || (k == this.samples - 1)) {
						// Maps index 0..15 onto -1..1, e.g. 0 gives -1, 15 gives 1, and 5 gives
						// 5/15*2-1 = -1/3.
						double dirX = i / (this.samples - 1.0F) * 2.0F - 1.0F;
						double dirY = j / (this.samples - 1.0F) * 2.0F - 1.0F;
						double dirZ = k / (this.samples - 1.0F) * 2.0F - 1.0F;
						// Normalising makes every ray advance 0.3 blocks per step; otherwise
						// corner rays would move sqrt(3) times farther per step than face-centre
						// rays.
						double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
						dirX /= length;
						dirY /= length;
						dirZ /= length;
						// Each ray starts at 0.7 to 1.3 times the size, e.g. 2.8 to 5.2 for size
						// 4.
						float strength = this.explosionSize * (0.7F + this.world.rand.nextFloat() * 0.6F);
						double rayX = this.explosionX;
						double rayY = this.explosionY;
						double rayZ = this.explosionZ;

						// Every step costs 0.225; in air a ray of strength 4 lasts 18 steps and
						// reaches about 5.1 blocks out.
						for (float step = 0.3F; strength > 0.0F; strength -= step * 0.75F) {
							int blockX = MathHelper.floorDouble(rayX);
							int blockY = MathHelper.floorDouble(rayY);
							int blockZ = MathHelper.floorDouble(rayZ);

							int blockId = this.world.getBlockId(blockX, blockY, blockZ);

							if (blockId > 0) {
								// A non-air block costs (resistance + 0.3) * 0.3 more, and this
								// cost is taken before the check below.
								strength -= (Block.blocksList[blockId].getExplosionResistance(this.exploder) + 0.3F) * step;
							}

							// The block is kept only if the ray survives its own resistance, so a
							// resistant block can stop a ray without being destroyed.
							if (strength > 0.0F) {
								positions.add(new BlockPos2(blockX, blockY, blockZ));
							}

							rayX += dirX * step;
							rayY += dirY * step;
							rayZ += dirZ * step;
						}
					}
				}
			}
		}

		this.affectedBlockPositions.addAll(positions);
		// Entities are searched within twice the size; size 4 gives a box from floor(x - 9) to
		// floor(x + 9) on each axis.
		this.explosionSize *= 2.0F;
		int minX = MathHelper.floorDouble(this.explosionX - this.explosionSize - 1.0D);
		int maxX = MathHelper.floorDouble(this.explosionX + this.explosionSize + 1.0D);
		int minY = MathHelper.floorDouble(this.explosionY - this.explosionSize - 1.0D);
		int maxY = MathHelper.floorDouble(this.explosionY + this.explosionSize + 1.0D);
		int minZ = MathHelper.floorDouble(this.explosionZ - this.explosionSize - 1.0D);
		int maxZ = MathHelper.floorDouble(this.explosionZ + this.explosionSize + 1.0D);
		List entities = this.world.getEntitiesWithinAABBExcludingEntity(this.exploder, AxisAlignedBB.getPool().getAABB(minX, minY, minZ, maxX, maxY, maxZ));
		Vec3 center = Vec3.getPool().getVec3(this.explosionX, this.explosionY, this.explosionZ);

		for (int i = 0; i < entities.size(); i++) {
			Entity entity = (Entity)entities.get(i);
			// The ratio is 0 at the centre and 1 at the doubled radius; entities beyond that are
			// skipped.
			double distanceRatio = entity.getDistance(this.explosionX, this.explosionY, this.explosionZ) / this.explosionSize;

			if (distanceRatio <= 1.0D) {
				double dx = entity.posX - this.explosionX;
				// The push direction points from the centre to the entity's eyes, not to its feet.
				double dy = entity.posY + entity.getEyeHeight() - this.explosionY;
				double dz = entity.posZ - this.explosionZ;
				double distance = MathHelper.sqrtDouble(dx * dx + dy * dy + dz * dz);

				// An entity whose eyes sit exactly at the centre is skipped, which avoids dividing
				// by zero.
				if (distance != 0.0D) {
					dx /= distance;
					dy /= distance;
					dz /= distance;

					double density = this.world.getBlockDensity(center, entity.boundingBox);
					double impact = (1.0D - distanceRatio) * density;

					// explosionSize is still doubled here, e.g. size 4 (8), ratio 0.5 and density
					// 1 give impact 0.5 and damage (0.25 + 0.5) / 2 * 8 * 8 + 1 = 25.
					entity.attackEntityFrom(DamageSource.EXPLOSION_SOURCED, (int)((impact * impact + impact) / 2.0D * 8.0D * this.explosionSize + 1.0D));
					entity.motionX += dx * impact;
					entity.motionY += dy * impact;
					entity.motionZ += dz * impact;

					if (entity instanceof EntityPlayer) {
						this.playerKnockbackMap.put((EntityPlayer)entity, Vec3.getPool().getVec3(dx * impact, dy * impact, dz * impact));
					}
				}
			}
		}

		// Restoring the size keeps doExplosionB and callers working from the original size.
		this.explosionSize = originalSize;
	}

	public void doExplosionB(boolean spawnParticles) {
		// Pitch is (1 + (a - b) * 0.2) * 0.7 for a and b in [0, 1), so between 0.56 and 0.84.
		this.world.playSound(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.world.rand.nextFloat() - this.world.rand.nextFloat()) * 0.2F) * 0.7F);
		this.world.spawnParticle("hugeexplosion", this.explosionX, this.explosionY, this.explosionZ, 0.0D, 0.0D, 0.0D);
		Iterator iterator = this.affectedBlockPositions.iterator();

		while (iterator.hasNext()) {
			BlockPos2 pos = (BlockPos2)iterator.next();
			int x = pos.x;
			int y = pos.y;
			int z = pos.z;
			int blockId = this.world.getBlockId(x, y, z);

			if (spawnParticles) {
				// Each particle starts at a random point inside the block and moves away from the
				// centre.
				double particleX = x + this.world.rand.nextFloat();
				double particleY = y + this.world.rand.nextFloat();
				double particleZ = z + this.world.rand.nextFloat();
				double dx = particleX - this.explosionX;
				double dy = particleY - this.explosionY;
				double dz = particleZ - this.explosionZ;
				double distance = MathHelper.sqrtDouble(dx * dx + dy * dy + dz * dz);
				dx /= distance;
				dy /= distance;
				dz /= distance;
				// Speed falls with distance, from 5 at the centre to about 0.45 at one size away,
				// and is then scaled by 0.3 to 1.3.
				double speed = 0.5D / (distance / this.explosionSize + 0.1D);
				speed *= (this.world.rand.nextFloat() * this.world.rand.nextFloat() + 0.3F);
				dx *= speed;
				dy *= speed;
				dz *= speed;
				// The explode particle is placed halfway between that point and the centre.
				this.world.spawnParticle("explode", (particleX + this.explosionX * 1.0D) / 2.0D, (particleY + this.explosionY * 1.0D) / 2.0D, (particleZ + this.explosionZ * 1.0D) / 2.0D, dx, dy, dz);
				this.world.spawnParticle("smoke", particleX, particleY, particleZ, dx, dy, dz);
			}

			if (blockId > 0) {
				// The drop happens before removal because metadata is read from the block still in
				// place; the id read above is reused after removal.
				Block.blocksList[blockId].dropBlockAsItemWithChance(this.world, x, y, z, this.world.getBlockMetadata(x, y, z), 0.3F, 0);

				if (this.world.setBlock(x, y, z, 0, 0, this.world.updateFlags)) {
					this.world.setBlockMetadata(x, y, z, 0);
				}

				// updateTick is called on the removed block's type at its now-empty position.
				Block.blocksList[blockId].updateTick(this.world, x, y, z);
			}
		}

		if (this.isFlaming) {
			// This second pass runs after every removal, so the air check below sees the cleared
			// positions.
			iterator = this.affectedBlockPositions.iterator();

			while (iterator.hasNext()) {
				BlockPos2 pos = (BlockPos2)iterator.next();
				int x = pos.x;
				int y = pos.y;
				int z = pos.z;
				int blockId = this.world.getBlockId(x, y, z);
				int blockBelow = this.world.getBlockId(x, y - 1, z);

				// Fire needs an empty position, an opaque block below and a 1 in 3 roll.
				if ((blockId == 0) && (Block.opaqueFlags[blockBelow]) && (this.random.nextInt(3) == 0)) {
					this.world.setBlock(x, y, z, Block.fire.blockIdConst);
				}
			}
		}
	}

	/**
	 * Returns the live map held by this explosion, not a copy.
	 */
	public Map getPlayerKnockbackMap() {
		return this.playerKnockbackMap;
	}
}
