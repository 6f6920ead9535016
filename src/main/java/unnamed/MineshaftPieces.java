/*
 * Chooses and links mineshaft pieces. generatePiece enforces the depth and distance limits, and
 * pickPiece rolls a piece type and asks it for free bounds. Each new piece joins the shared
 * component list before its addChildren runs, so later overlap checks see it. pieceWeights is the
 * chest loot table the corridors use.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class MineshaftPieces {
    static final ChestLoot[] pieceWeights = new ChestLoot[]{
            new ChestLoot(Item.ingotIron.id, 0, 1, 5, 10),
            new ChestLoot(Item.ingotGold.id, 0, 1, 3, 5),
            new ChestLoot(Item.redstone.id, 0, 4, 9, 5),
            new ChestLoot(Item.dyePowder.id, 4, 4, 9, 5),
            new ChestLoot(Item.diamond.id, 0, 1, 2, 3),
            new ChestLoot(Item.coal.id, 0, 3, 8, 10),
            new ChestLoot(Item.bread.id, 0, 1, 3, 15),
            new ChestLoot(Item.ironPickaxe.id, 0, 1, 1, 1),
            new ChestLoot(Block.cobweb.blockIdConst, 0, 4, 8, 1),
            new ChestLoot(Item.melonSeeds.id, 0, 2, 4, 10),
            new ChestLoot(Item.pumpkinSeeds.id, 0, 2, 4, 10),
    };

    /**
     * Rolls 80-99 (20%) try a CrossRoom, 70-79 (10%) a DirectionalPiece and 0-69 (70%) a corridor.
     * If the chosen type finds no free bounds, null is returned without trying another type.
     */
    private static StructureComponent pickPiece(List components, Random random, int x, int y, int z, int orientation, int componentType) {
        int roll = random.nextInt(100);
        BlockBox box;
        if (roll >= 80) {
            box = CrossRoom.createBounds(components, random, x, y, z, orientation);
            if (box != null) {
                return new CrossRoom(componentType, random, box, orientation);
            }
        } else if (roll >= 70) {
            box = DirectionalPiece.createPiece(components, random, x, y, z, orientation);
            if (box != null) {
                return new DirectionalPiece(componentType, random, box, orientation);
            }
        } else {
            box = MineshaftCorridor.createBounds(components, random, x, y, z, orientation);
            if (box != null) {
                return new MineshaftCorridor(componentType, random, box, orientation);
            }
        }
        return null;
    }

    /**
     * Returns null past depth 8, or when the position is more than 80 blocks from the parent's
     * minX or minZ. A new piece gets depth + 1 as its component type.
     */
    static StructureComponent generatePiece(StructureComponent parent, List components, Random random, int x, int y, int z, int orientation, int depth) {
        if (depth > 8) {
            return null;
        }
        if (Math.abs(x - parent.getBoundingBox().minX) > 80 || Math.abs(z - parent.getBoundingBox().minZ) > 80) {
            return null;
        }
        StructureComponent piece = pickPiece(components, random, x, y, z, orientation, depth + 1);
        if (piece != null) {
            components.add(piece);
            piece.addChildren(parent, components, random);
        }
        return piece;
    }
}
