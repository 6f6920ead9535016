// Stand-in for the game's vector pool (host, not part of this project).
package unnamed;

public class Vec3Pool {
    /**
     * Allocates a new Vec3 per call here, whereas the game's pool reuses its vectors.
     */
    public Vec3 create(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public Vec3 createVector(double x, double y, double z) {
        return this.create(x, y, z);
    }

    public Vec3 getVec3(double x, double y, double z) {
        return this.create(x, y, z);
    }

    public Vec3 getVector(double x, double y, double z) {
        return this.create(x, y, z);
    }

    public Vec3 set(double x, double y, double z) {
        return this.create(x, y, z);
    }

    public Vec3 setComponents(double x, double y, double z) {
        return this.create(x, y, z);
    }
}
