// Stand-in for the game's village start piece, the generation context of its pieces (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GenContext extends StrongholdLibraryRoom {
    public boolean ruined;
    public int extraDepth;
    public PieceWeight lastPiece;
    public List pieceList;
    public ArrayList pendingPieces = new ArrayList();
    public ArrayList pendingCorridors = new ArrayList();
    private BiomeSource biomeSource;

    public GenContext(BiomeSource biomeSource, int componentType, Random random, int x, int z, List pieceList, int size) {
        super(null, componentType, random, x, z);
        this.biomeSource = biomeSource;
        this.pieceList = pieceList;
    }

    public BiomeSource getBiomeSource() {
        return this.biomeSource;
    }
}
