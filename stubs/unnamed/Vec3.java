// Stand-in for the game's 3D vector (host, not part of this project).
package unnamed;

public class Vec3 {
    public double xCoord;
    public double yCoord;
    public double zCoord;

    public Vec3(double x, double y, double z) {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }

    public static Vec3 createVectorHelper(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public Vec3 addVector(double x, double y, double z) {
        return new Vec3(this.xCoord + x, this.yCoord + y, this.zCoord + z);
    }

    public double distanceSquared(Vec3 other) {
        double dx = other.xCoord - this.xCoord;
        double dy = other.yCoord - this.yCoord;
        double dz = other.zCoord - this.zCoord;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * This stub always returns null, as do the Y and Z variants below, unlike the game's vector,
     * which returns the point where the segment from this vector to other reaches the given
     * coordinate, and null only when the segment never reaches it.
     */
    public Vec3 getIntermediateWithXValue(Vec3 other, double x) {
        return null;
    }

    public Vec3 getIntermediateWithYValue(Vec3 other, double y) {
        return null;
    }

    public Vec3 getIntermediateWithZValue(Vec3 other, double z) {
        return null;
    }

    public static Vec3Pool getPool() {
        return new Vec3Pool();
    }

    public static Vec3 create() {
        return new Vec3(0.0D, 0.0D, 0.0D);
    }

    public static Vec3 createPooled() {
        return create();
    }

    public static Vec3 pooled() {
        return create();
    }

    public static Vec3 newVec(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public Vec3 setComponents(double x, double y, double z) {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
        return this;
    }

    public Vec3 set(double x, double y, double z) {
        return this.setComponents(x, y, z);
    }

    public double distanceTo(Vec3 other) {
        return Math.sqrt(this.distanceSquared(other));
    }

    public Vec3 subtract(Vec3 other) {
        return new Vec3(this.xCoord - other.xCoord, this.yCoord - other.yCoord, this.zCoord - other.zCoord);
    }

    public Vec3 crossProduct(Vec3 other) {
        return new Vec3(this.yCoord * other.zCoord - this.zCoord * other.yCoord, this.zCoord * other.xCoord - this.xCoord * other.zCoord, this.xCoord * other.yCoord - this.yCoord * other.xCoord);
    }

    public Vec3 normalize() {
        double length = Math.sqrt(this.xCoord * this.xCoord + this.yCoord * this.yCoord + this.zCoord * this.zCoord);
        return length < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : new Vec3(this.xCoord / length, this.yCoord / length, this.zCoord / length);
    }

    // Plain vector maths used by the entity code (EnderDragon, RoamingMob, FishingHookRenderer).
    public double squareDistanceTo(double x, double y, double z) {
        double dx = x - this.xCoord;
        double dy = y - this.yCoord;
        double dz = z - this.zCoord;
        return dx * dx + dy * dy + dz * dz;
    }

    public double dotProduct(Vec3 other) {
        return this.xCoord * other.xCoord + this.yCoord * other.yCoord + this.zCoord * other.zCoord;
    }

    public void rotateYaw(float angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double x = this.xCoord * cos + this.zCoord * sin;
        double z = this.zCoord * cos - this.xCoord * sin;
        this.xCoord = x;
        this.zCoord = z;
    }

    public void rotatePitch(float angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double y = this.yCoord * cos + this.zCoord * sin;
        double z = this.zCoord * cos - this.yCoord * sin;
        this.yCoord = y;
        this.zCoord = z;
    }
}
