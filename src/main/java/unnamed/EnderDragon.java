/*
 * Flies the boss mob and drives its seven collidable parts. Each tick the server steers toward a
 * target point or a circled player, while the client eases toward synced positions. A 64-slot ring
 * of past yaw and height values, filled in tickMovement and read by getHistoricalPosition, lets
 * the head, tail and pitch lag behind the body. Parts route damage back through hurtPart, which
 * also retargets the flight, and crystals found by findCrystal heal the dragon or hurt it when
 * they die. After death, tickDeath drops experience and at tick 200 builds the exit portal.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class EnderDragon extends MultiPartMob
{
	public double targetX;
	public double targetY;
	public double targetZ;
	/**
	 * Ring buffer of 64 entries, each holding yaw in slot 0 and y in slot 1. historyIndex points
	 * at the newest entry and is -1 until the first tick seeds every entry.
	 */
	public double[][] positionHistory;
	public int historyIndex;
	public DragonPart[] dragonParts;
	public DragonPart head;
	public DragonPart body;
	public DragonPart tail1;
	public DragonPart tail2;
	public DragonPart tail3;
	public DragonPart leftWing;
	public DragonPart rightWing;
	public float prevWingRotation;
	public float wingRotation;
	public boolean forceNewTarget;
	public boolean hitSomething;
	/**
	 * Player chosen by pickNewTarget. While it is set, tickMovement keeps moving the target onto
	 * it; hurtPart or a random pick clears it.
	 */
	private Entity circlingTarget;
	public int deathTicks;
	public EndCrystal nearestCrystal;

	public EnderDragon(World world)
	{
		super(world);
		positionHistory = new double[64][3];
		historyIndex = -1;
		prevWingRotation = 0.0F;
		wingRotation = 0.0F;
		forceNewTarget = false;
		hitSomething = false;
		deathTicks = 0;
		nearestCrystal = null;
		// getParts returns this array, so a hit on any part reaches hurtPart through that part.
		dragonParts = (new DragonPart[]
				{
						head = new DragonPart(this, "head", 6.0F, 6.0F),
						body = new DragonPart(this, "body", 8.0F, 8.0F),
						tail1 = new DragonPart(this, "tail", 4.0F, 4.0F),
						tail2 = new DragonPart(this, "tail", 4.0F, 4.0F),
						tail3 = new DragonPart(this, "tail", 4.0F, 4.0F),
						leftWing = new DragonPart(this, "wing", 4.0F, 4.0F),
						rightWing = new DragonPart(this, "wing", 4.0F, 4.0F)
				});
		maxHealth = 200;
		setHealth(maxHealth);
		texture = "/mob/enderdragon/ender.png";
		setSize(16F, 8F);
		isImmobile = true;
		immuneToFire = true;
		targetY = 100.0F;
		isAirBorne = true;
	}

	@Override
	protected void entityInit()
	{
		super.entityInit();
		// Slot 16 carries health to clients. The server refreshes it every tick and getHealthData
		// reads it.
		dataWatcher.addObject(16, new Integer(maxHealth));
	}

	/**
	 * Returns yaw and y from i ticks back, blended toward the entry one tick older by 1 - f. With
	 * f of 1 the method returns the entry itself, and for a dead dragon it always returns the
	 * older entry.
	 */
	public double[] getHistoricalPosition(int i, float f)
	{
		if(health <= 0)
		{
			f = 0.0F;
		}
		f = 1.0F - f;
		// Subtraction binds tighter than &, so the index wraps into 0..63: with historyIndex 2 and
		// i 5, (2 - 5) & 63 gives 61.
		int j = historyIndex - i * 1 & 63;
		int k = historyIndex - i * 1 - 1 & 63;
		double ad[] = new double[3];
		double d = positionHistory[j][0];
		// The yaw difference is wrapped to -180..180, so blending across the seam turns the short
		// way.
		double d1 = MathHelper.wrapDegreesDouble(positionHistory[k][0] - d);
		ad[0] = d + d1 * (double)f;
		d = positionHistory[j][1];
		d1 = positionHistory[k][1] - d;
		ad[1] = d + d1 * (double)f;
		ad[2] = positionHistory[j][2] + (positionHistory[k][2] - positionHistory[j][2]) * (double)f;
		return ad;
	}

	@Override
	public void tickMovement()
	{
		prevWingRotation = wingRotation;
		if(!worldObj.isRemote)
		{
			dataWatcher.updateObject(16, health);
		}
		// A dead dragon only sprays explosion particles here and skips all movement and part
		// updates.
		if(health <= 0)
		{
			float f = (rand.nextFloat() - 0.5F) * 8F;
			float f1 = (rand.nextFloat() - 0.5F) * 4F;
			float f3 = (rand.nextFloat() - 0.5F) * 8F;
			worldObj.spawnParticle("largeexplode", posX + (double)f, posY + 2.0D + (double)f1, posZ + (double)f3, 0.0D, 0.0D, 0.0D);
			return;
		}
		findCrystal();
		// Wing beat speed falls with horizontal speed and doubles for each block per tick of
		// climb. Hovering with no motion adds 0.2 per tick, and half that while hard blocks are
		// being hit.
		float f2 = 0.2F / (MathHelper.sqrtDouble(motionX * motionX + motionZ * motionZ) * 10F + 1.0F);
		f2 *= (float)Math.pow(2D, motionY);
		if(hitSomething)
		{
			wingRotation += f2 * 0.5F;
		} else
		{
			wingRotation += f2;
		}
		rotationYaw = MathHelper.wrapDegrees(rotationYaw);
		// The first tick fills the whole ring with the current pose, so early lookups never read
		// unset entries.
		if(historyIndex < 0)
		{
			for(int i = 0; i < positionHistory.length; i++)
			{
				positionHistory[i][0] = rotationYaw;
				positionHistory[i][1] = posY;
			}

		}
		// Advance and wrap the ring before writing the newest pose.
		if(++historyIndex == positionHistory.length)
		{
			historyIndex = 0;
		}
		positionHistory[historyIndex][0] = rotationYaw;
		positionHistory[historyIndex][1] = posY;
		if(worldObj.isRemote)
		{
			// The client moves a 1/n share of the way to the synced position and rotation each
			// tick, so it arrives when the counter reaches zero.
			if(newPosRotationIncrements > 0)
			{
				double d = posX + (newPosX - posX) / (double)newPosRotationIncrements;
				double d1 = posY + (newPosY - posY) / (double)newPosRotationIncrements;
				double d5 = posZ + (newPosZ - posZ) / (double)newPosRotationIncrements;
				double d9 = MathHelper.wrapDegreesDouble(newRotationYaw - rotationYaw);
				rotationYaw += d9 / (double)newPosRotationIncrements;
				rotationPitch += (newRotationPitch - rotationPitch) / (double)newPosRotationIncrements;
				newPosRotationIncrements--;
				setPosition(d, d1, d5);
				setRotation(rotationYaw, rotationPitch);
			}
		} else
		{
			// These offsets are taken before the target moves this tick, so the retarget test uses
			// last tick's target.
			double d2 = targetX - posX;
			double d6 = targetY - posY;
			double d10 = targetZ - posZ;
			double d12 = d2 * d2 + d6 * d6 + d10 * d10;
			if(circlingTarget != null)
			{
				targetX = circlingTarget.posX;
				targetZ = circlingTarget.posZ;
				double d13 = targetX - posX;
				double d14 = targetZ - posZ;
				double d15 = Math.sqrt(d13 * d13 + d14 * d14);
				// Circling height above the player grows with horizontal distance: at 80 blocks it
				// is 0.4 + 1 - 1 = 0.4, and it is capped at 10.
				double d16 = 0.40000000596046448D + d15 / 80D - 1.0D;
				if(d16 > 10D)
				{
					d16 = 10D;
				}
				targetY = circlingTarget.boundingBox.minY + d16;
			} else
			{
				// Without a player, the target jitters by a Gaussian step so the flight path
				// wanders.
				targetX += rand.nextGaussian() * 2D;
				targetZ += rand.nextGaussian() * 2D;
			}
			// Retarget when within 10 blocks (100 squared), beyond 150 blocks (22500 squared),
			// after a collision, or on request.
			if(forceNewTarget || d12 < 100D || d12 > 22500D || isCollidedHorizontally || isCollidedVertically)
			{
				pickNewTarget();
			}
			// The vertical offset becomes a slope over horizontal distance, clamped to plus or
			// minus 0.6, and a tenth of it is added to vertical speed.
			d6 /= MathHelper.sqrtDouble(d2 * d2 + d10 * d10);
			float f7 = 0.6F;
			if(d6 < (double)(-f7))
			{
				d6 = -f7;
			}
			if(d6 > (double)f7)
			{
				d6 = f7;
			}
			motionY += d6 * 0.10000000149011612D;
			rotationYaw = MathHelper.wrapDegrees(rotationYaw);
			// Yaw that faces the target, using the same convention as the facing vector built
			// below.
			double d3 = 180D - Math.atan2(d2, d10) * 180D / 3.1415927410125732D;
			double d7 = MathHelper.wrapDegreesDouble(d3 - rotationYaw);
			// Limit the turn towards the target to 50 degrees
			if(d7 > 50D)
			{
				d7 = 50D;
			}
			if(d7 < -50D)
			{
				d7 = -50D;
			}
			Vec3 vec3d = Vec3.getPool().create(targetX - posX, targetY - posY, targetZ - posZ).normalize();
			Vec3 vec3d1 = Vec3.getPool().create(MathHelper.sin((rotationYaw * 3.1415927F) / 180F), motionY, -MathHelper.cos((rotationYaw * 3.1415927F) / 180F)).normalize();
			// Alignment between facing and target direction: a dot product of 1 maps to 1, and
			// -0.5 or less maps to 0.
			float f17 = (float)(vec3d1.dotProduct(vec3d) + 0.5D) / 1.5F;
			if(f17 < 0.0F)
			{
				f17 = 0.0F;
			}
			// The turn rate decays by 20% each tick and is pushed by the clamped heading error,
			// less so as horizontal speed grows.
			randomYawVelocity *= 0.8F;
			float f19 = MathHelper.sqrtDouble(motionX * motionX + motionZ * motionZ) * 1.0F + 1.0F;
			double d17 = Math.sqrt(motionX * motionX + motionZ * motionZ) * 1.0D + 1.0D;
			if(d17 > 40D)
			{
				d17 = 40D;
			}
			randomYawVelocity = (float)((double)randomYawVelocity + d7 * (0.69999998807907104D / d17 / (double)f19));
			rotationYaw += randomYawVelocity * 0.1F;
			// At rest d17 is 1, so f20 is 1 and thrust depends only on alignment. As speed rises
			// f20 shrinks and thrust nears a flat 0.06.
			float f20 = (float)(2D / (d17 + 1.0D));
			moveFlying(0.0F, -1F, 0.06F * (f17 * f20 + (1.0F - f20)));
			// Movement is cut by 20% while hitSomething is still set from last tick's hard blocks.
			if(hitSomething)
			{
				moveEntity(motionX * 0.80000001192092896D, motionY * 0.80000001192092896D, motionZ * 0.80000001192092896D);
			} else
			{
				moveEntity(motionX, motionY, motionZ);
			}
			// Horizontal drag keeps between 80% and 95% of speed, keeping the most when motion
			// points where the dragon faces. Vertical speed keeps 91%.
			Vec3 vec3d2 = Vec3.getPool().create(motionX, motionY, motionZ).normalize();
			float f21 = (float)(vec3d2.dotProduct(vec3d1) + 1.0D) / 2.0F;
			f21 = 0.8F + 0.15F * f21;
			motionX *= (double)f21;
			motionZ *= (double)f21;
			motionY *= 0.91000002622604370D;
		}
		renderYawOffset = rotationYaw;
		// Part boxes are resized every tick, overriding the sizes given at construction.
		DragonPart headPart = head;
		head.height = 3F;
		headPart.width = 3F;
		DragonPart tail1Part = tail1;
		tail1.height = 2.0F;
		tail1Part.width = 2.0F;
		DragonPart tail2Part = tail2;
		tail2.height = 2.0F;
		tail2Part.width = 2.0F;
		DragonPart tail3Part = tail3;
		tail3.height = 2.0F;
		tail3Part.width = 2.0F;
		body.height = 3F;
		body.width = 5F;
		leftWing.height = 2.0F;
		leftWing.width = 4F;
		rightWing.height = 3F;
		rightWing.width = 4F;
		// Body pitch in radians: each block of height change between 5 and 10 ticks ago tilts the
		// body by 10 degrees. f5 and f8 scale the head and tail offsets by this pitch.
		float f4 = (float)(getHistoricalPosition(5, 1.0F)[1] - getHistoricalPosition(10, 1.0F)[1]) * 10F / 180F * 3.1415927F;
		float f5 = MathHelper.cos(f4);
		float f8 = -MathHelper.sin(f4);
		float f10 = (rotationYaw * 3.1415927F) / 180F;
		float f11 = MathHelper.sin(f10);
		float f12 = MathHelper.cos(f10);
		// Each part is ticked, then snapped into place: the body 0.5 ahead, the wings 4.5 to each
		// side and 2 up.
		body.onUpdate();
		body.setPositionAndRotationSnap(posX + (double)(f11 * 0.5F), posY, posZ - (double)(f12 * 0.5F), 0.0F, 0.0F);
		leftWing.onUpdate();
		leftWing.setPositionAndRotationSnap(posX + (double)(f12 * 4.5F), posY + 2D, posZ + (double)(f11 * 4.5F), 0.0F, 0.0F);
		rightWing.onUpdate();
		rightWing.setPositionAndRotationSnap(posX - (double)(f12 * 4.5F), posY + 2D, posZ - (double)(f11 * 4.5F), 0.0F, 0.0F);
		// While the dragon has not been hurt recently, the server knocks back entities under the
		// wings and damages those touching the head.
		if(!worldObj.isRemote && hurtTime == 0)
		{
			pushEntities(worldObj.getEntitiesWithinAABBExcludingEntity(this, leftWing.boundingBox.expand(4D, 2D, 4D).offset(0.0D, -2D, 0.0D)));
			pushEntities(worldObj.getEntitiesWithinAABBExcludingEntity(this, rightWing.boundingBox.expand(4D, 2D, 4D).offset(0.0D, -2D, 0.0D)));
			igniteEntities(worldObj.getEntitiesWithinAABBExcludingEntity(this, head.boundingBox.expand(1.0D, 1.0D, 1.0D)));
		}
		double ad[] = getHistoricalPosition(5, 1.0F);
		double ad1[] = getHistoricalPosition(0, 1.0F);
		// Head yaw lags by a hundredth of the turn rate. The head sits 5.5 out, tilted by pitch
		// and raised by the height change over the last 5 ticks.
		float f14 = MathHelper.sin((rotationYaw * 3.1415927F) / 180F - randomYawVelocity * 0.01F);
		float f15 = MathHelper.cos((rotationYaw * 3.1415927F) / 180F - randomYawVelocity * 0.01F);
		head.onUpdate();
		head.setPositionAndRotationSnap(posX + (double)(f14 * 5.5F * f5), posY + (ad1[1] - ad[1]) * 1.0D + (double)(f8 * 5.5F), posZ - (double)(f15 * 5.5F * f5), 0.0F, 0.0F);
		// Tail segments k = 0..2 read history 12, 14 and 16 ticks back. Each sits 1.5 behind the
		// body plus 2, 4 or 6 along that older heading.
		int k = 0;
		do
		{
			if(k >= 3)
			{
				break;
			}
			DragonPart enderDragonPart = null;
			if(k == 0)
			{
				enderDragonPart = tail1;
			}
			if(k == 1)
			{
				enderDragonPart = tail2;
			}
			if(k == 2)
			{
				enderDragonPart = tail3;
			}
			double ad2[] = getHistoricalPosition(12 + k * 2, 1.0F);
			float f22 = (rotationYaw * 3.1415927F) / 180F + toFloat(ad2[0] - ad[0]) * 3.1415927F / 180F * 1.0F;
			float f23 = MathHelper.sin(f22);
			float f24 = MathHelper.cos(f22);
			float f25 = 1.5F;
			float f26 = (float)(k + 1) * 2.0F;
			enderDragonPart.onUpdate();
			enderDragonPart.setPositionAndRotationSnap(posX - (double)((f11 * f25 + f23 * f26) * f5), (posY + (ad2[1] - ad[1]) * 1.0D - (double)((f26 + f25) * f8)) + 1.5D, posZ + (double)((f12 * f25 + f24 * f26) * f5), 0.0F, 0.0F);
			k++;
		} while(true);
		if(!worldObj.isRemote)
		{
			// The non-short-circuit | makes both boxes clear blocks, even when the head has
			// already hit a hard one.
			hitSomething = destroyBlocks(head.boundingBox) | destroyBlocks(body.boundingBox);
		}
	}

	/**
	 * Keeps nearestCrystal current. A crystal found dead costs the head 10 explosion damage on the
	 * server, a living one gives 1 health every 10 ticks, and about one tick in ten rescans for
	 * the closest crystal within 32 blocks.
	 */
	private void findCrystal()
	{
		if(nearestCrystal != null)
		{
			if(nearestCrystal.isDead)
			{
				if(!worldObj.isRemote)
				{
					hurtPart(head, DamageSource.EXPLOSION_SOURCED, 10);
				}
				nearestCrystal = null;
			} else
			{
				// A living crystal heals the dragon
				if(ticksExisted % 10 == 0 && health < maxHealth)
				{
					health++;
				}
			}
		}
		// The rescan replaces the link, so it becomes null when no crystal is in range.
		if(rand.nextInt(10) == 0)
		{
			float f = 32F;
			List list = worldObj.getEntitiesWithinAABB(EndCrystal.class, boundingBox.expand(f, f, f));
			EndCrystal enderCrystal = null;
			double d = Double.MAX_VALUE;
			Iterator iterator = list.iterator();
			do
			{
				if(!iterator.hasNext())
				{
					break;
				}
				EndCrystal enderCrystal1 = (EndCrystal)iterator.next();
				double d1 = enderCrystal1.getDistanceSqToEntity(this);
				if(d1 < d)
				{
					d = d1;
					enderCrystal = enderCrystal1;
				}
			} while(true);
			nearestCrystal = enderCrystal;
		}
	}

	/**
	 * Pushes each listed entity horizontally away from the body centre, with 0.2 upward. d2 / d4
	 * is 1 over the distance, so at 2 blocks the push is 4 * 2 / 4 = 2.
	 */
	private void pushEntities(List list)
	{
		double d = (body.boundingBox.minX + body.boundingBox.maxX) / 2D;
		double d1 = (body.boundingBox.minZ + body.boundingBox.maxZ) / 2D;
		Iterator iterator = list.iterator();
		do
		{
			if(!iterator.hasNext())
			{
				break;
			}
			Entity entity = (Entity)iterator.next();
			if(entity instanceof Entity)
			{
				double d2 = entity.posX - d;
				double d3 = entity.posZ - d1;
				double d4 = d2 * d2 + d3 * d3;
				entity.addVelocity((d2 / d4) * 4D, 0.20000000298023224D, (d3 / d4) * 4D);
			}
		} while(true);
	}

	/**
	 * Deals 10 mob damage from the dragon to each listed entity.
	 */
	private void igniteEntities(List list)
	{
		Iterator iterator = list.iterator();
		do
		{
			if(!iterator.hasNext())
			{
				break;
			}
			Entity entity = (Entity)iterator.next();
			if(entity instanceof Entity)
			{
				entity.attackEntityFrom(DamageSource.mob(this), 10);
			}
		} while(true);
	}

	/**
	 * Half the time, if any player exists, the dragon circles a random player. Otherwise it draws
	 * points with x and z in -60..60 of the world origin and y in 70..120 until one is more than
	 * 10 blocks away.
	 */
	private void pickNewTarget()
	{
		forceNewTarget = false;
		if(rand.nextInt(2) == 0 && !worldObj.playerEntities.isEmpty())
		{
			circlingTarget = (Entity)worldObj.playerEntities.get(rand.nextInt(worldObj.playerEntities.size()));
		} else
		{
			do
			{
				double d = 0.0D;
				targetY = 70F + rand.nextFloat() * 50F;
				double d1 = 0.0D;
				d += rand.nextFloat() * 120F - 60F;
				d1 += rand.nextFloat() * 120F - 60F;
				double d2 = posX - d;
				double d3 = posY - targetY;
				double d4 = posZ - d1;
				if(d2 * d2 + d3 * d3 + d4 * d4 > 100D)
				{
					targetX = d;
					targetZ = d1;
					break;
				}
			} while(true);
			circlingTarget = null;
		}
	}

	/**
	 * Wraps an angle difference to -180..180 and narrows it to float.
	 */
	private float toFloat(double d)
	{
		return (float)MathHelper.wrapDegreesDouble(d);
	}

	/**
	 * Clears every non-air block in the box's integer cells, bounds inclusive, except obsidian,
	 * end stone and bedrock. Returns true only if one of those was found, and puts a particle at a
	 * random point in the box when anything was removed.
	 */
	private boolean destroyBlocks(AxisAlignedBB axisalignedbb)
	{
		int i = MathHelper.floorDouble(axisalignedbb.minX);
		int j = MathHelper.floorDouble(axisalignedbb.minY);
		int k = MathHelper.floorDouble(axisalignedbb.minZ);
		int l = MathHelper.floorDouble(axisalignedbb.maxX);
		int i1 = MathHelper.floorDouble(axisalignedbb.maxY);
		int j1 = MathHelper.floorDouble(axisalignedbb.maxZ);
		boolean flag = false;
		boolean flag1 = false;
		for(int k1 = i; k1 <= l; k1++)
		{
			for(int l1 = j; l1 <= i1; l1++)
			{
				for(int i2 = k; i2 <= j1; i2++)
				{
					int j2 = worldObj.getBlockId(k1, l1, i2);
					if(j2 == 0)
					{
						continue;
					}
					// These blocks stop the dragon instead of being destroyed
					if(j2 == Block.obsidian.blockIdConst || j2 == Block.endStone.blockIdConst || j2 == Block.bedrock.blockIdConst)
					{
						flag = true;
						continue;
					}
					flag1 = true;
					worldObj.setBlockWithNotify(k1, l1, i2, 0);
				}

			}

		}

		if(flag1)
		{
			double d = axisalignedbb.minX + (axisalignedbb.maxX - axisalignedbb.minX) * (double)rand.nextFloat();
			double d1 = axisalignedbb.minY + (axisalignedbb.maxY - axisalignedbb.minY) * (double)rand.nextFloat();
			double d2 = axisalignedbb.minZ + (axisalignedbb.maxZ - axisalignedbb.minZ) * (double)rand.nextFloat();
			worldObj.spawnParticle("largeexplode", d, d1, d2, 0.0D, 0.0D, 0.0D);
		}
		return flag;
	}

	/**
	 * Non-head hits do a quarter plus one: 10 becomes 3, and 0 to 3 become 1. Any hit sends the
	 * target to a point about 5 ahead and 1 to 4 up and drops the circled player. Only
	 * player-caused or explosion damage reaches health, yet the method always returns true.
	 */
	@Override
	public boolean hurtPart(DragonPart enderDragonPart, DamageSource damagesource, int i)
	{
		if(enderDragonPart != head)
		{
			i = i / 4 + 1;
		}
		float f = (rotationYaw * 3.1415927F) / 180F;
		float f1 = MathHelper.sin(f);
		float f2 = MathHelper.cos(f);
		targetX = posX + (double)(f1 * 5F) + (double)((rand.nextFloat() - 0.5F) * 2.0F);
		targetY = posY + (double)(rand.nextFloat() * 3F) + 1.0D;
		targetZ = posZ - (double)(f2 * 5F) + (double)((rand.nextFloat() - 0.5F) * 2.0F);
		circlingTarget = null;
		if(damagesource.getSourceEntity() instanceof EntityPlayer || damagesource == DamageSource.EXPLOSION_SOURCED)
		{
			applyDamage(damagesource, i);
		}
		return true;
	}

	/**
	 * Runs the 200-tick death. Huge explosion particles appear from tick 180 to 200. On the
	 * server, 1000 experience is split into orbs every 5 ticks from 155 to 200, ten drops in all.
	 * The body rises 0.1 and spins 20 degrees each tick, and at tick 200 another 2000 experience,
	 * the portal and removal follow.
	 */
	@Override
	protected void tickDeath()
	{
		deathTicks++;
		if(deathTicks >= 180 && deathTicks <= 200)
		{
			float f = (rand.nextFloat() - 0.5F) * 8F;
			float f1 = (rand.nextFloat() - 0.5F) * 4F;
			float f2 = (rand.nextFloat() - 0.5F) * 8F;
			worldObj.spawnParticle("hugeexplosion", posX + (double)f, posY + 2.0D + (double)f1, posZ + (double)f2, 0.0D, 0.0D, 0.0D);
		}
		if(!worldObj.isRemote && deathTicks > 150 && deathTicks % 5 == 0)
		{
			int i = 1000;
			// getXPSplit picks each orb's share, and the loop runs until the whole amount is
			// spent.
			while(i > 0)
			{
				int j = EntityXPOrb.getXPSplit(i);
				i -= j;
				worldObj.spawnEntityInWorld(new EntityXPOrb(worldObj, posX, posY, posZ, j));
			}
		}
		moveEntity(0.0D, 0.10000000149011612D, 0.0D);
		renderYawOffset = rotationYaw += 20F;
		if(deathTicks == 200 && !worldObj.isRemote)
		{
			int k = 2000;
			while(k > 0)
			{
				int l = EntityXPOrb.getXPSplit(k);
				k -= l;
				worldObj.spawnEntityInWorld(new EntityXPOrb(worldObj, posX, posY, posZ, l));
			}
			buildExitPortal(MathHelper.floorDouble(posX), MathHelper.floorDouble(posZ));
			setDead();
		}
	}

	/**
	 * Builds around column (i, j) from y 63 to 96 inside a disc of radius 3.5. The result is a
	 * bedrock floor of radius 2.5 at 63, a bedrock rim around end portal blocks at 64, and air
	 * above. The pillar reaches 67, with torches at 66 and the egg at 68.
	 */
	private void buildExitPortal(int i, int j)
	{
		byte byte0 = 64;
		// This static flag stays true only while the blocks below are placed and is reset at the
		// end.
		BlockCarpetTile.disableUpdates = true;
		byte byte1 = 4;
		for(int k = byte0 - 1; k <= byte0 + 32; k++)
		{
			for(int i1 = i - byte1; i1 <= i + byte1; i1++)
			{
				for(int k1 = j - byte1; k1 <= j + byte1; k1++)
				{
					double d = i1 - i;
					double d2 = k1 - j;
					double d4 = d * d + d2 * d2;
					// Squared distance is compared with 3.5 squared (12.25) for the outer disc and
					// 2.5 squared (6.25) for the inner one.
					if(d4 <= (double)((byte1 - 0.5F) * (byte1 - 0.5F)))
					{
						if(k < byte0)
						{
							if(d4 <= (double)((byte1 - 1 - 0.5F) * (byte1 - 1 - 0.5F)))
							{
								worldObj.setBlockWithNotify(i1, k, k1, Block.bedrock.blockIdConst);
							}
						} else
						if(k > byte0)
						{
							worldObj.setBlockWithNotify(i1, k, k1, 0);
						} else
						if(d4 > (double)((byte1 - 1 - 0.5F) * (byte1 - 1 - 0.5F)))
						{
							worldObj.setBlockWithNotify(i1, k, k1, Block.bedrock.blockIdConst);
						} else
						{
							worldObj.setBlockWithNotify(i1, k, k1, Block.endPortal.blockIdConst);
						}
					}
				}

			}

		}

		// Central pillar with torches and the egg on top
		worldObj.setBlockWithNotify(i, (byte0 + 0), j, Block.bedrock.blockIdConst);
		worldObj.setBlockWithNotify(i, (byte0 + 1), j, Block.bedrock.blockIdConst);
		worldObj.setBlockWithNotify(i, (byte0 + 2), j, Block.bedrock.blockIdConst);
		worldObj.setBlockWithNotify(i - 1, (byte0 + 2), j, Block.torch.blockIdConst);
		worldObj.setBlockWithNotify(i + 1, (byte0 + 2), j, Block.torch.blockIdConst);
		worldObj.setBlockWithNotify(i, (byte0 + 2), j - 1, Block.torch.blockIdConst);
		worldObj.setBlockWithNotify(i, (byte0 + 2), j + 1, Block.torch.blockIdConst);
		worldObj.setBlockWithNotify(i, (byte0 + 3), j, Block.bedrock.blockIdConst);
		worldObj.setBlockWithNotify(i, (byte0 + 4), j, Block.dragonEgg.blockIdConst);
		BlockCarpetTile.disableUpdates = false;
	}

	@Override
	protected void tickLiving()
	{
	}

	@Override
	public Entity[] getParts()
	{
		return dragonParts;
	}

	/**
	 * The dragon itself is not collidable, so hits land on its parts and go through hurtPart.
	 */
	@Override
	public boolean canBeCollidedWith()
	{
		return false;
	}

	/**
	 * Health as last synced into slot 16.
	 */
	public int getHealthData()
	{
		return dataWatcher.getWatchableObjectInt(16);
	}
}
