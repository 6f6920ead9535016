// Stand-in for the game's region save format (host, not part of this project).
package unnamed;

public class RegionSaveFormat {
}
