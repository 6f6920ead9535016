/*
 * Declares notification methods for block update and render-update marks, sounds, particles,
 * records, auxiliary effects, broadcast sounds and entity addition and removal.
 */
package unnamed;

public abstract interface WorldAccess
{
	public abstract void markBlockForUpdate(int x, int y, int z);

	public abstract void markBlockForRenderUpdate(int x, int y, int z);

	/**
	 * The range is given as two corner coordinates.
	 */
	public abstract void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2);

	public abstract void playSound(String soundName, double x, double y, double z, float volume, float pitch);

	public abstract void spawnParticle(String particleName, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

	public abstract void onEntityAdded(Entity entity);

	public abstract void onEntityDestroyed(Entity entity);

	public abstract void playRecord(String recordName, int x, int y, int z);

	public abstract void playAuxSFX(EntityPlayer player, int sfxType, int x, int y, int z, int data);

	public abstract void broadcastSound(int soundId, int x, int y, int z, int data);
}
