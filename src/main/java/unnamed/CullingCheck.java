/*
 * Contract for setting a viewpoint position and testing axis-aligned boxes against a frustum.
 */
package unnamed;

public interface CullingCheck {

	public void setPosition(double x, double y, double z);

	public boolean isAABBInFrustum(AxisAlignedBB aab);

}
