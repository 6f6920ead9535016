// Stand-in for the game's encoder of entity positions for packets (host, not part of this project).
package unnamed;

public class PositionEncoder {
    public int encode(double value) {
        return 0;
    }
}
