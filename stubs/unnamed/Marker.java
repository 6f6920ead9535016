// Stand-in for the game's marker interface of passive mobs (host, not part of this project).
package unnamed;

public interface Marker {
}
