/*
 * Root piece built by the random-orientation LibraryRoomPiece constructor at y 64; once
 * SilverfishRoomPiece.addChildren links a room, getCenterPosition reports that room's center
 * instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class ConnectorPiece extends LibraryRoomPiece {
	public SpawnEntry entry;
	public SilverfishRoomPiece silverfishRoom;
	public ArrayList children = new ArrayList();

	public ConnectorPiece(int componentType, Random random, int x, int z) {
		super(0, random, x, z);
	}

	@Override
	public BlockPos2 getCenterPosition() {
		if (silverfishRoom != null) {
			return silverfishRoom.getCenterPosition();
		}

		return super.getCenterPosition();
	}
}
