// Stand-in for the game's hostile mob marker (host, not part of this project).
package unnamed;

public interface HostileMob3 {
}
