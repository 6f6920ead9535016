/*
 * Builds a crossing piece that also holds room weight lists. Each standard and bonus PieceWeight
 * from PieceFactory has its placedCount reset to 0 and is added to groundRooms or upperRooms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class MansionPieceList extends CrossingPiece {
	public PieceWeight rootRoom;
	public List groundRooms;
	public List upperRooms;
	public ArrayList pendingRooms = new ArrayList();

	public MansionPieceList(Random random, int chunkX, int chunkZ) {
		super(random, chunkX, chunkZ);
		groundRooms = new ArrayList();
		Iterator pieceIter = java.util.Arrays.asList(PieceFactory.standardPieces).iterator();
		PieceWeight piece;
		while(pieceIter.hasNext()) {
			piece = (PieceWeight)pieceIter.next();
			// These are the shared array entries themselves, so the reset also reaches every other
			// holder of them.
			piece.placedCount = 0;
			groundRooms.add(piece);
		}
		
		this.upperRooms = new ArrayList();
		pieceIter = java.util.Arrays.asList(PieceFactory.bonusPieces).iterator();
		while(pieceIter.hasNext()) {
			piece = (PieceWeight)pieceIter.next();
			piece.placedCount = 0;
			upperRooms.add(piece);
		}
	}
}
