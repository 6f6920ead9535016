// Stand-in for the game's bounding-box pool (host, not part of this project).
package unnamed;

public class AABBPool {
    public AxisAlignedBB getAABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB getBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return this.getAABB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB getBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return this.getAABB(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
