/*
 * Holds one room choice for the weighted draw in ConnectedPiece: its class, its draw weight, how
 * many have been placed and the cap.
 */
package unnamed;

/**
 * Weighted connection to a room piece.
 */
class PieceWeight {
    public Class pieceClass;
    public final int weight;
    public int placedCount;
    /**
     * 0 means unlimited for canPlaceAt and hasRemaining, but countWeights never counts such an
     * entry as having room.
     */
    public int maxPlaced;
    public boolean repeatable;

    public PieceWeight(Class pieceClass, int weight, int maxPlaced, boolean repeatable) {
        this.pieceClass = pieceClass;
        this.weight = weight;
        this.maxPlaced = maxPlaced;
        this.repeatable = repeatable;
    }

    public PieceWeight(Class pieceClass, int weight, int maxPlaced) {
        this(pieceClass, weight, maxPlaced, false);
    }

    /**
     * True when there is no cap, or while placedCount is below it; a cap of 2 allows the first two
     * placements.
     */
    public boolean canPlaceAt(int pieceTreeDepth) {
        return this.maxPlaced == 0 || this.placedCount < this.maxPlaced;
    }

    public boolean hasRemaining() {
        return this.maxPlaced == 0 || this.placedCount < this.maxPlaced;
    }
}
