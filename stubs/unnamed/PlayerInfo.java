// Stand-in for the game's player-list (tab list) entry (host, not part of this project).
package unnamed;

public class PlayerInfo {
    public String name;
}
