// Stand-in for the game's world rule flags (host, not part of this project).
package unnamed;

public class GameRules {
    public boolean noDrops;
}
