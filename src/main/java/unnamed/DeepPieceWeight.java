/*
 * Spawn entry that also refuses placement until the depth passed in exceeds 5.
 */
package unnamed;

final class DeepPieceWeight extends SpawnEntry {
	DeepPieceWeight(Class pieceClass, int weight, int maxCount) {
		super(pieceClass, weight, maxCount);
	}

	@Override
	public boolean canSpawn(int i) {
		return super.canSpawn(i) && i > 5;
	}
}
