// Stand-in for the game's crash screen resource anchor (host, not part of this project).
package unnamed;

public class ResourceAnchor {
}
