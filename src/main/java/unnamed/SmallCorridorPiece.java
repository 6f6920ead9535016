/*
 * A 5 by 5 by 5 turn whose side exit depends on orientation: 2 or 3 sends the child right and
 * opens x 4, any other value sends it left and opens x 0.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmallCorridorPiece extends SmallHouse {
	public SmallCorridorPiece() {
	}

	@Override
	public void addChildren(StructureComponent piece, List list, Random random) {
		// This test must match the one in addComponentParts, or the opening won't face the child
		// piece.
		if (orientation == 2 || orientation == 3) {
			createRightPiece((ConnectorPiece) piece, list, random, 1, 1);
		} else {
			createLeftPiece((ConnectorPiece) piece, list, random, 1, 1);
		}
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		if (hasLiquidNeighbor(world, box)) {
			return false;
		}

		fillBoxRandom(world, box, 0, 0, 0, 4, 4, 4, true, random, PieceFactory.pieceLimiter);
		placeDoor(world, random, box, entrance, 1, 1, 0);

		if (orientation == 2 || orientation == 3) {
			fillBoxWithEdgesMeta(world, box, 4, 1, 1, 4, 3, 3, 0, 0, false);
		} else {
			fillBoxWithEdgesMeta(world, box, 0, 1, 1, 0, 3, 3, 0, 0, false);
		}

		return true;
	}
}
