/*
 * Lets room pieces grow the structure. placeFront, placeLeftSide and placeRightSide turn an offset
 * on one face into the world position and facing of a new piece. placeChild picks the ground or
 * upper room weights and checks the distance from the start piece, and pickPiece draws a weighted
 * random entry and asks PieceFactory to build it. A successful child goes into both the caller's
 * list and the start piece's pendingRooms, and the chosen entry is counted and stored in rootRoom,
 * so these calls change shared state. When nothing fits, DefaultPieceFactory supplies the piece
 * instead.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Piece that can attach further pieces to its front and sides.
 */
abstract class ConnectedPiece extends StructureComponent {

    protected ConnectedPiece(int componentType) {
        super(componentType);
    }

    // Total weight of all entries, or -1 when no limited entry has room left.
    private int countWeights(List weights) {
        // hasRoom turns true only for entries with a positive maxPlaced that are still under their
        // cap. Unlimited entries (maxPlaced 0) add weight but never set it.
        boolean hasRoom = false;
        int totalWeight = 0;
        for (Object object : weights) {
            PieceWeight pieceWeight = (PieceWeight) object;
            if (pieceWeight.maxPlaced > 0 && pieceWeight.placedCount < pieceWeight.maxPlaced) {
                hasRoom = true;
            }
            totalWeight += pieceWeight.weight;
        }
        return hasRoom ? totalWeight : -1;
    }

    /**
     * Returns the created piece, or whatever DefaultPieceFactory gives. The PieceWeight counts and
     * the weights list are changed only when a piece is created.
     */
    private ConnectedPiece pickPiece(MansionPieceList pieces, List weights, List rooms, Random random, int x, int y, int z, int orientation, int componentType) {
        int totalWeight = this.countWeights(weights);
        // No draw happens when the total is 0 or -1, or when the depth passed in is above 30.
        boolean canPick = totalWeight > 0 && componentType <= 30;
        int attempts = 0;
        while (attempts < 5 && canPick) {
            ConnectedPiece piece;
            ++attempts;
            // Weighted roulette: with weights 10, 20 and 5 the total is 35. A draw of 15 passes
            // the first entry (15-10=5) and goes negative on the second (5-20=-15), which selects
            // it.
            int remaining = random.nextInt(totalWeight);
            for (Object pieceWeightObject : weights) {
                PieceWeight pieceLink = (PieceWeight) pieceWeightObject;
                // Entries are skipped while the remainder stays at 0 or above. Once it goes
                // negative it stays negative, so every later entry is also reached if the loop
                // continues.
                if ((remaining -= pieceLink.weight) >= 0) continue;
                // An entry equal to rootRoom, the previous pick, is refused unless it is
                // repeatable. A refusal breaks out of the scan and starts a fresh draw.
                if (pieceLink.canPlaceAt(componentType) && (pieceLink != pieces.rootRoom || pieceLink.repeatable)) {
                    piece = PieceFactory.createPiece(pieceLink, rooms, random, x, y, z, orientation, componentType);
                    // A null from the factory (box too low or overlapping) moves on to the next
                    // entry in the list instead of drawing again.
                    if (piece == null) continue;
                    pieceLink.placedCount++;
                    pieces.rootRoom = pieceLink;
                    // The exhausted entry is removed just before return, so the iteration over
                    // weights does not go on after the list changes.
                    if (!pieceLink.hasRemaining()) {
                        weights.remove(pieceLink);
                    }
                    return piece;
                }
                break;
            }
        }
        // Reached after five draws that produced no piece, or when drawing was disabled from the
        // start.
        return DefaultPieceFactory.createPiece(rooms, random, x, y, z, orientation, componentType);
    }

    private StructureComponent placeChild(MansionPieceList mansionPieceList, List list, Random random, int x, int y, int z, int orientation, int componentType, boolean upper) {
        StructureComponent structurePiece;
        // Children are drawn from the weight lists only within 112 blocks of the start piece's
        // minX and minZ on both axes. For example, x = minX + 113 goes straight to
        // DefaultPieceFactory.
        if (Math.abs(x - mansionPieceList.getBoundingBox().minX) <= 112 && Math.abs(z - mansionPieceList.getBoundingBox().minZ) <= 112) {
            List pieceChoices = mansionPieceList.groundRooms;
            if (upper) pieceChoices = mansionPieceList.upperRooms;
            // componentType + 1 is passed down as the depth that pickPiece compares against 30.
            if ((structurePiece = this.pickPiece(mansionPieceList, pieceChoices, list, random, x, y, z, orientation, componentType + 1)) != null) {
                list.add(structurePiece);
                // Only pieces drawn from the weight lists are added to list and pendingRooms here;
                // the out-of-range branch returns its piece without adding it.
                mansionPieceList.pendingRooms.add(structurePiece);
            }
            return structurePiece;
        }
        return DefaultPieceFactory.createPiece(list, random, x, y, z, orientation, componentType);
    }

    protected StructureComponent placeFront(MansionPieceList start, List pieces, Random random, int offset, int yOffset, boolean upper) {
        // The new piece keeps this orientation and sits just past the front face: maxZ+1 for 0,
        // minX-1 for 1, minZ-1 for 2, maxX+1 for 3. offset runs along that face from minX or minZ,
        // and yOffset is added to minY. Any other orientation returns null.
        switch (this.orientation) {
            case 0: {
                return this.placeChild(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + 1, this.orientation, this.getYBase(), upper);
            }
            case 1: {
                return this.placeChild(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, this.orientation, this.getYBase(), upper);
            }
            case 2: {
                return this.placeChild(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - 1, this.orientation, this.getYBase(), upper);
            }
            case 3: {
                return this.placeChild(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, this.orientation, this.getYBase(), upper);
            }
        }
        return null;
    }

    protected StructureComponent placeLeftSide(MansionPieceList start, List pieces, Random random, int yOffset, int offset, boolean upper) {
        // Orientations 0 and 2 attach at minX-1 facing 1, and orientations 1 and 3 attach at
        // minZ-1 facing 2. offset runs from minZ or minX along that face.
        switch (this.orientation) {
            case 0: {
                return this.placeChild(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 1, this.getYBase(), upper);
            }
            case 1: {
                return this.placeChild(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - 1, 2, this.getYBase(), upper);
            }
            case 2: {
                return this.placeChild(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 1, this.getYBase(), upper);
            }
            case 3: {
                return this.placeChild(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - 1, 2, this.getYBase(), upper);
            }
        }
        return null;
    }

    protected StructureComponent placeRightSide(MansionPieceList start, List pieces, Random random, int yOffset, int offset, boolean upper) {
        // Mirrors placeLeftSide: orientations 0 and 2 attach at maxX+1 facing 3, and orientations
        // 1 and 3 attach at maxZ+1 facing 0.
        switch (this.orientation) {
            case 0: {
                return this.placeChild(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 3, this.getYBase(), upper);
            }
            case 1: {
                return this.placeChild(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + 1, 0, this.getYBase(), upper);
            }
            case 2: {
                return this.placeChild(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 3, this.getYBase(), upper);
            }
            case 3: {
                return this.placeChild(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + 1, 0, this.getYBase(), upper);
            }
        }
        return null;
    }

    /**
     * Rejects a null box and any box whose minY is 10 or less; a box starting at y 10 fails, while
     * one starting at y 11 passes.
     */
    protected static boolean hasMinSize(BlockBox boundingBox) {
        return boundingBox != null && boundingBox.minY > 10;
    }
}
