/*
 * Makes an entity glance around. With a 2% chance per check, it picks a random horizontal
 * direction and keeps looking one block that way at eye height for a random stretch.
 */
package unnamed;

public class ParticleGoal extends Goal
{
	private Entity entity;
	private double offsetX;
	private double offsetZ;
	private int particleTimer;

	public ParticleGoal(Entity entity)
	{
		particleTimer = 0;
		this.entity = entity;
		setFlags(3);
	}

	@Override
	public boolean canUse()
	{
		return entity.getRNG().nextFloat() < 0.02F;
	}

	@Override
	public boolean canContinueToUse()
	{
		return particleTimer >= 0;
	}

	@Override
	public void start()
	{
		double xOffs = 6.2831853071795862D * entity.getRNG().nextDouble();
		offsetX = Math.cos(xOffs);
		offsetZ = Math.sin(xOffs);
		// The timer starts at 20 to 39, and the goal continues until it goes negative, one tick
		// longer.
		particleTimer = 20 + entity.getRNG().nextInt(20);
	}

	@Override
	public void tick()
	{
		particleTimer--;
		entity.getLookHelper().setLookPosition(entity.posX + offsetX, entity.posY + (double)entity.getEyeHeight(), entity.posZ + offsetZ, 10F, entity.getVerticalFaceSpeed());
	}
}
