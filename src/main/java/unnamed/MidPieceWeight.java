/*
 * Spawn entry that also refuses placement until the depth passed in exceeds 4.
 */
package unnamed;

final class MidPieceWeight extends SpawnEntry {
	MidPieceWeight(Class pieceClass, int weight, int maxCount) {
		super(pieceClass, weight, maxCount);
	}

	@Override
	public boolean canSpawn(int i) {
		return super.canSpawn(i) && i > 4;
	}
}
