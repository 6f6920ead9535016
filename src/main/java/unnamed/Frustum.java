/*
 * Tests world-space boxes by subtracting a stored camera position from their corners before
 * checking them against the planes fetched at construction from the shared ClippingHelper
 * instance, which later extractions update.
 */
package unnamed;

public class Frustum implements CullingCheck {

	private Frustum2 frustum;
	private double camX;
	private double camY;
	private double camZ;

	public Frustum() {
		frustum = ClippingHelper.getFrustum();
	}

	public void setPosition(double x, double y, double z){
		camX = x;
		camY = y;
		camZ = z;
	}

	public boolean isBoxInFrustum(double x1, double y1, double z1, double x2, double y2, double z2) {
		return frustum.isBoxInFrustum(x1 - camX, y1 - camY, z1 - camZ, x2 - camX, y2 - camY, z2 - camZ);
	}

	public boolean isAABBInFrustum(AxisAlignedBB aab) {
		return isBoxInFrustum(aab.minX, aab.minY, aab.minZ, aab.maxX, aab.maxY, aab.maxZ);
	}

}
