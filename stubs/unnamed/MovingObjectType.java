// Stand-in for the game's ray-trace hit kind (host, not part of this project).
package unnamed;

public enum MovingObjectType {
    TILE,
    ENTITY;
}
