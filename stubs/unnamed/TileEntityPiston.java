// Stand-in for the game's moving-piston tile entity (host, not part of this project).
package unnamed;

public class TileEntityPiston extends TileEntity {
    private final int storedBlockId;
    private final int storedMetadata;
    private final int pistonOrientation;
    private final boolean extending;
    private final boolean renderHead;

    public TileEntityPiston(int storedBlockId, int storedMetadata, int orientation, boolean extending, boolean renderHead) {
        this.storedBlockId = storedBlockId;
        this.storedMetadata = storedMetadata;
        this.pistonOrientation = orientation;
        this.extending = extending;
        this.renderHead = renderHead;
    }

    public int getStoredBlockId() {
        return this.storedBlockId;
    }

    public int getStoredMetadata() {
        return this.storedMetadata;
    }

    public int getPistonOrientation() {
        return this.pistonOrientation;
    }

    public boolean isExtending() {
        return this.extending;
    }

    public void clearPistonTileEntity() {
    }

    // Names the moving-piston renderer (PlayerRenderer) uses.
    public int getFootBlockId() {
        return this.getStoredBlockId();
    }

    public float getShadowStrength(float partialTicks) {
        return 0.0F;
    }

    public double getInterpolatedX(float partialTicks) {
        return 0.0D;
    }

    public double getInterpolatedY(float partialTicks) {
        return 0.0D;
    }

    public double getInterpolatedZ(float partialTicks) {
        return 0.0D;
    }

    public boolean isRiding() {
        return false;
    }

    public boolean isDismounting() {
        return false;
    }

    /**
     * Always 0 in this stub, whereas the game's moving piston blends its previous and current
     * progress by partialTicks.
     */
    public float getProgress(float partialTicks) {
        return 0.0F;
    }
}
