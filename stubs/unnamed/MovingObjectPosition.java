// Stand-in for the game's ray-trace hit (host, not part of this project).
package unnamed;

public class MovingObjectPosition {
    public MovingObjectType typeOfHit;
    public int blockX;
    public int blockY;
    public int blockZ;
    public int sideHit;
    public Vec3 hitVec;
    public Entity entityHit;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec) {
        this.typeOfHit = MovingObjectType.TILE;
        this.blockX = x;
        this.blockY = y;
        this.blockZ = z;
        this.sideHit = side;
        this.hitVec = hitVec;
    }

    /**
     * Leaves hitVec null, unlike the game, which sets it to the entity's position.
     */
    public MovingObjectPosition(Entity entity) {
        this.typeOfHit = MovingObjectType.ENTITY;
        this.entityHit = entity;
    }
}
