package unnamed;

import java.util.List;
import java.util.Random;

public class PieceFactory
{
    /**
     * Every class listed here and in bonusPieces needs a branch in createPiece; otherwise
     * createPiece returns null for it.
     */
    static final PieceWeight[] standardPieces = new PieceWeight[]
    {
        new PieceWeight(BridgeStraight.class, 30, 0, true), 
        new PieceWeight(BridgeCrossroad.class, 10, 4), 
        new PieceWeight(BridgeCrossing.class, 10, 4), 
        new PieceWeight(BridgeStairs.class, 10, 3), 
        new PieceWeight(BridgeThrone.class, 5, 2), 
        new PieceWeight(BridgeEntrance.class, 5, 1)
    };
    static final PieceWeight[] bonusPieces = new PieceWeight[]
    {
        new PieceWeight(CorridorStraight.class, 25, 0, true), 
        new PieceWeight(CorridorCrossing.class, 15, 5), 
        new PieceWeight(CorridorLeftTurn.class, 5, 10), 
        new PieceWeight(CorridorRightTurn.class, 5, 10), 
        new PieceWeight(CorridorStairs.class, 10, 3, true), 
        new PieceWeight(CorridorJunction.class, 7, 2), 
        new PieceWeight(CorridorRoom.class, 5, 2)
    };

    /**
     * Dispatches on the exact class by identity, so a subclass of a listed piece matches no
     * branch. The position and facing arguments are passed through unchanged.
     */
    static ConnectedPiece createPiece(PieceWeight pieceweight, List list, Random random, int i, int j, int k, int l, int i1)
    {
        Class pieceClass = pieceweight.pieceClass;
        ConnectedPiece piece = null;

        if (pieceClass == BridgeStraight.class)
        {
            piece = BridgeStraight.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeCrossroad.class)
        {
            piece = BridgeCrossroad.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeCrossing.class)
        {
            piece = BridgeCrossing.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeStairs.class)
        {
            // BridgeStairs is the only type built through tryCreate rather than createPiece.
            piece = BridgeStairs.tryCreate(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeThrone.class)
        {
            piece = BridgeThrone.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeEntrance.class)
        {
            piece = BridgeEntrance.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorStraight.class)
        {
            piece = CorridorStraight.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorLeftTurn.class)
        {
            piece = CorridorLeftTurn.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorRightTurn.class)
        {
            piece = CorridorRightTurn.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorStairs.class)
        {
            piece = CorridorStairs.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorJunction.class)
        {
            piece = CorridorJunction.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorCrossing.class)
        {
            piece = CorridorCrossing.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorRoom.class)
        {
            piece = CorridorRoom.createPiece(list, random, i, j, k, l, i1);
        }

        // Null when no branch matched or the chosen piece's factory returned null, so callers must
        // handle a null result.
        return piece;
    }
}
