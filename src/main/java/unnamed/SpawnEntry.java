/*
 * Tracks an entity class with a weight and a count cap; a maxCount of 0 means no cap.
 */
package unnamed;

class SpawnEntry {
	public Class entityClass;
	public final int weight;
	public int count;
	public int maxCount;

	public SpawnEntry(Class entityClass, int weight, int maxCount) {
		this.entityClass = entityClass;
		this.weight = weight;
		this.maxCount = maxCount;
	}

	/**
	 * Both checks agree: true while count is below maxCount.
	 */
	public boolean canSpawn(int amount) {
		return maxCount == 0 || count < maxCount;
	}

	public boolean isUnderLimit() {
		return maxCount == 0 || count < maxCount;
	}
}
