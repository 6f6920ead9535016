/*
 * Fixed centre coordinates and range, plus a mutable tracking distance capped at 10.
 */
package unnamed;

public class EntityTrackingInfo {

    private final int centerX;
    private final int centerY;
    private final int centerZ;
    private final int range;
    private int trackingDistance;

    public EntityTrackingInfo(int centerX, int centerY, int centerZ, int range) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.centerZ = centerZ;
        this.range = range;
    }

    public int getCenterY() {
        return centerY;
    }

    public int getCenterZ() {
        return centerZ;
    }

    public int getRange() {
        return range;
    }

    /**
     * Values above 10 are stored as 10, so 16 becomes 10. Lower values, including negatives, are
     * kept as given.
     */
    public void setTrackingDistance(int trackingDistance) {
        if(trackingDistance > 10) {
            trackingDistance = 10;
        }

        this.trackingDistance = trackingDistance;
    }

    public int getTrackingDistance() {
        return trackingDistance;
    }
}
