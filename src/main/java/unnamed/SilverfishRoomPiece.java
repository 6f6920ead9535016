/*
 * Builds an 11 by 8 by 16 room behind a GRATES door, with ledges at y 6, fenced corner platforms,
 * barred windows, a furnace staircase up to a single silverfish spawner, and a ring of torches
 * around a fenced platform. addChildren links the room to the root ConnectorPiece so that piece
 * reports this room's center. addComponentParts always returns true, and spawnerPlaced makes the
 * spawner appear at most once across calls.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SilverfishRoomPiece extends DoorStructurePiece {
	/**
	 * Kept across addComponentParts calls so the spawner is set only once even when several boxes
	 * cover its cell.
	 */
	private boolean spawnerPlaced;

	public SilverfishRoomPiece(int componentType, Random random, BlockBox boundingBox, int orientation) {
		super(componentType);
		this.orientation = orientation;
		this.boundingBox = boundingBox;
	}

	@Override
	public void addChildren(StructureComponent piece, List list, Random random) {
		// A null piece leaves the room unlinked.
		if (piece != null) {
			((ConnectorPiece) piece).silverfishRoom = this;
		}
	}

	public static SilverfishRoomPiece createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
		// Offsets -4, -1, 0 map the given point to local (4, 1, 0), the door cell.
		BlockBox box = BlockBox.createRotated(
			x, y, z,
			-4, -1, 0,
			11, 8, 16,
			orientation);

		if (isValidBox(box) && StructurePiece.findPieceAt(list, box) == null) {
			return new SilverfishRoomPiece(componentType, random, box, orientation);
		}

		return null;
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		fillBoxRandom(world, box, 0, 0, 0, 10, 7, 15, false, random, PieceFactory.pieceLimiter);
		placeDoor(world, random, box, DoorType.GRATES, 4, 1, 0);

		int yLevel = 6;
		// Ledges at y 6 along both side walls and the two end walls.
		fillBoxRandom(world, box, 1, yLevel, 1, 1, yLevel, 14, false, random, PieceFactory.pieceLimiter);
		fillBoxRandom(world, box, 9, yLevel, 1, 9, yLevel, 14, false, random, PieceFactory.pieceLimiter);
		fillBoxRandom(world, box, 2, yLevel, 1, 8, yLevel, 2, false, random, PieceFactory.pieceLimiter);
		fillBoxRandom(world, box, 2, yLevel, 14, 8, yLevel, 14, false, random, PieceFactory.pieceLimiter);
		// Raised platforms in the near corners, fenced along x 1 and x 9 for z 1 to 3.
		fillBoxRandom(world, box, 1, 1, 1, 2, 1, 4, false, random, PieceFactory.pieceLimiter);
		fillBoxRandom(world, box, 8, 1, 1, 9, 1, 4, false, random, PieceFactory.pieceLimiter);
		fillBoxWithEdgesMeta(world, box, 1, 1, 1, 1, 1, 3, Block.fence.blockIdConst, Block.fence.blockIdConst, false);
		fillBoxWithEdgesMeta(world, box, 9, 1, 1, 9, 1, 3, Block.fence.blockIdConst, Block.fence.blockIdConst, false);
		// A 5 by 5 slab at y 1 whose inner 3 by 3 is then replaced by fence.
		fillBoxRandom(world, box, 3, 1, 8, 7, 1, 12, false, random, PieceFactory.pieceLimiter);
		fillBoxWithEdgesMeta(world, box, 4, 1, 9, 6, 1, 11, Block.fence.blockIdConst, Block.fence.blockIdConst, false);

		// z runs 3, 5, ..., 13, so each side wall gets six window columns at y 3 and 4.
		for (int z = 3; z < 14; z += 2) {
			fillBoxWithEdgesMeta(world, box, 0, 3, z, 0, 4, z, Block.ironBars.blockIdConst, Block.ironBars.blockIdConst, false);
			fillBoxWithEdgesMeta(world, box, 10, 3, z, 10, 4, z, Block.ironBars.blockIdConst, Block.ironBars.blockIdConst, false);
		}

		// Four more on the far wall z 15, at x 2, 4, 6 and 8.
		for (int z = 2; z < 9; z += 2) {
			fillBoxWithEdgesMeta(world, box, z, 3, 15, z, 4, 15, Block.ironBars.blockIdConst, Block.ironBars.blockIdConst, false);
		}

		int metadata = getMetadataWithOrientation(Block.furnaceIdle.blockIdConst, 3);
		// Three steps rising toward +z; each fill backs the furnace row placed at that step's
		// front edge.
		fillBoxRandom(world, box, 4, 1, 5, 6, 1, 7, false, random, PieceFactory.pieceLimiter);
		fillBoxRandom(world, box, 4, 2, 6, 6, 2, 7, false, random, PieceFactory.pieceLimiter);
		fillBoxRandom(world, box, 4, 3, 7, 6, 3, 7, false, random, PieceFactory.pieceLimiter);

		for (int x = 4; x <= 6; x++) {
			placeBlock(world, Block.furnaceIdle.blockIdConst, metadata, x, 1, 4, box);
			placeBlock(world, Block.furnaceIdle.blockIdConst, metadata, x, 2, 5, box);
			placeBlock(world, Block.furnaceIdle.blockIdConst, metadata, x, 3, 6, box);
		}

		int torchMetaA = 2;
		int torchMetaB = 0;
		int torchMetaC = 3;
		int torchMetaD = 1;

		// Orientation 2 keeps the defaults; these values vary with orientation because, unlike the
		// furnace metadata, they are not passed through getMetadataWithOrientation.
		switch (orientation) {
			case 0:
				torchMetaA = 0;
				torchMetaB = 2;
				break;
			case 1:
				torchMetaA = 1;
				torchMetaB = 3;
				torchMetaC = 0;
				torchMetaD = 2;
				break;
			case 2:
			default:
				break;
			case 3:
				torchMetaA = 3;
				torchMetaB = 1;
				torchMetaC = 0;
				torchMetaD = 2;
		}

		// Rows of three torches around the center platform at y 3: A on z 8, B on z 12, C on x 3
		// and D on x 7. Each adds 4 when nextFloat exceeds 0.9, about one time in ten.
		placeBlock(world, Block.torch.blockIdConst, torchMetaA + (random.nextFloat() > 0.9F ? 4 : 0), 4, 3, 8, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaA + (random.nextFloat() > 0.9F ? 4 : 0), 5, 3, 8, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaA + (random.nextFloat() > 0.9F ? 4 : 0), 6, 3, 8, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaB + (random.nextFloat() > 0.9F ? 4 : 0), 4, 3, 12, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaB + (random.nextFloat() > 0.9F ? 4 : 0), 5, 3, 12, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaB + (random.nextFloat() > 0.9F ? 4 : 0), 6, 3, 12, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaC + (random.nextFloat() > 0.9F ? 4 : 0), 3, 3, 9, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaC + (random.nextFloat() > 0.9F ? 4 : 0), 3, 3, 10, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaC + (random.nextFloat() > 0.9F ? 4 : 0), 3, 3, 11, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaD + (random.nextFloat() > 0.9F ? 4 : 0), 7, 3, 9, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaD + (random.nextFloat() > 0.9F ? 4 : 0), 7, 3, 10, box);
		placeBlock(world, Block.torch.blockIdConst, torchMetaD + (random.nextFloat() > 0.9F ? 4 : 0), 7, 3, 11, box);

		if (!spawnerPlaced) {
			// Local (5, 3, 6) is the top furnace row's middle cell, so the spawner replaces that
			// furnace.
			int y = transformY(3);
			int x = transformX(5, 6);
			int z = transformZ(5, 6);

			// If this call's box doesn't hold the cell, the flag stays false and a later call with
			// another box can place it.
			if (box.contains(x, y, z)) {
				spawnerPlaced = true;
				world.setBlock(x, y, z, Block.mobSpawner.blockIdConst);
				MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity) world.getTileEntity(x, y, z);

				// The cast result is checked because getTileEntity may return null.
				if (spawner != null) {
					spawner.setEntityId("Silverfish");
				}
			}
		}

		return true;
	}
}
