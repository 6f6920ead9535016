// Stand-in for the game's saved-data storage (host, not part of this project).
package unnamed;

public class MapStorage {
}
