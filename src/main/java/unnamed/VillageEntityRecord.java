/*
 * Pairs an entity with its last-seen village tick for stale-record pruning.
 */
package unnamed;

class VillageEntityRecord
{
	public Entity entity;
	public int lastSeen;
	final Village village;

	VillageEntityRecord(Village village, Entity entity, int lastSeen)
	{
		this.village = village;
		this.entity = entity;
		this.lastSeen = lastSeen;
	}
}
