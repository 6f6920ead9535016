/*
 * Builds one sloped corridor segment of a branching structure. createPiece reserves a 3-wide,
 * 8-tall, 9-long box in the facing direction unless it overlaps an existing piece.
 * addComponentParts carves a passage that drops five blocks from its entry to its far end, and
 * addChildren continues generation past that far end at the lower level.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class DirectionalPiece extends StructureComponent
{
    public DirectionalPiece(int i, Random random, BlockBox boundingBox, int facing)
    {
        super(i);
        orientation = facing;
        this.boundingBox = boundingBox;
    }

    /**
     * Returns null when the box collides with a piece already in the list. The box spans y-5 to
     * y+2, so the caller's y is local height 5, the floor of the top opening. For example, facing
     * 1 at x=10, z=0 gives x 2..10 and z 0..2, while an unknown facing leaves a single 8-tall
     * column.
     */
    public static BlockBox createPiece(List list, Random random, int x, int y, int z, int face)
    {
        BlockBox boundingbox = new BlockBox(x, y - 5, z, x, y + 2, z);

        switch (face)
        {
            default:
                break;

            case 0:
                boundingbox.maxX = x + 2;
                boundingbox.maxZ = z + 8;
                break;

            case 1:
                boundingbox.minX = x - 8;
                boundingbox.maxZ = z + 2;
                break;

            case 2:
                boundingbox.maxX = x + 2;
                boundingbox.minZ = z - 8;
                break;

            case 3:
                boundingbox.maxX = x + 8;
                boundingbox.maxZ = z + 2;
                break;
        }

        return StructurePiece.findPieceAt(list, boundingbox) != null ? null : boundingbox;
    }

    @Override
    public void addChildren(StructureComponent structurepiece, List list, Random random)
    {
        int depth = getYBase();

        // Each child starts at minY, the bottom level of this piece, one block beyond its far end
        // along the facing, and it keeps the same facing and depth.
        switch (orientation)
        {
            default:
                break;

            case 0:
                MineshaftPieces.generatePiece(structurepiece, list, random, boundingBox.minX, boundingBox.minY, boundingBox.maxZ + 1, 0, depth);
                break;

            case 1:
                MineshaftPieces.generatePiece(structurepiece, list, random, boundingBox.minX - 1, boundingBox.minY, boundingBox.minZ, 1, depth);
                break;

            case 2:
                MineshaftPieces.generatePiece(structurepiece, list, random, boundingBox.minX, boundingBox.minY, boundingBox.minZ - 1, 2, depth);
                break;

            case 3:
                MineshaftPieces.generatePiece(structurepiece, list, random, boundingBox.maxX + 1, boundingBox.minY, boundingBox.minZ, 3, depth);
                break;
        }
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox boundingbox)
    {
        if (hasLiquidNeighbor(world, boundingbox))
        {
            return false;
        }
        else
        {
            fillBoxWithEdgesMeta(world, boundingbox, 0, 5, 0, 2, 7, 1, 0, 0, false);
            fillBoxWithEdgesMeta(world, boundingbox, 0, 0, 7, 2, 2, 8, 0, 0, false);

            // Step i cuts a 3-wide slice at z=2+i, one level lower each time: i=0 clears y 4..7,
            // i=3 clears y 1..4 and i=4 clears y 1..3. This links the top opening at z 0..1 to the
            // bottom one at z 7..8.
            for (int i = 0; i < 5; i++)
            {
                fillBoxWithEdgesMeta(world, boundingbox, 0, 5 - i - (i < 4 ? 1 : 0), 2 + i, 2, 7 - i, 2 + i, 0, 0, false);
            }

            return true;
        }
    }
}
