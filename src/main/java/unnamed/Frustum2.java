/*
 * Tests an axis-aligned box against six planes stored in the first six rows of projection, each
 * row holding a, b, c, d for a*x+b*y+c*z+d.
 */
package unnamed;

public class Frustum2 {

    /**
     * isBoxInFrustum reads only rows 0..5 and columns 0..3 of this array.
     */
    public float[][] projection = new float[16][16];
    public float[] clipping = new float[16];
    public float[] modelView = new float[16];
    public float[] combined = new float[16];

    public boolean isBoxInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // The box is outside if all eight corners lie behind any one of the six planes
        for (int plane = 0; plane < 6; ++plane) {
            // A corner counts as in front of a plane only when the value is strictly positive, so
            // corners lying exactly on a plane count as outside. Example: plane (1,0,0,-5) keeps x
            // above 5; a box spanning x 0..4 gives -5..-1 at its corners, so the method returns
            // false. Planes are checked one at a time, so a box passing each plane separately
            // returns true even if no corner lies inside all of them.
            if (!(this.projection[plane][0] * minX + this.projection[plane][1] * minY + this.projection[plane][2] * minZ + this.projection[plane][3] > 0.0D) &&
                !(this.projection[plane][0] * maxX + this.projection[plane][1] * minY + this.projection[plane][2] * minZ + this.projection[plane][3] > 0.0D) &&
                !(this.projection[plane][0] * minX + this.projection[plane][1] * maxY + this.projection[plane][2] * minZ + this.projection[plane][3] > 0.0D) &&
                !(this.projection[plane][0] * maxX + this.projection[plane][1] * maxY + this.projection[plane][2] * minZ + this.projection[plane][3] > 0.0D) &&
                !(this.projection[plane][0] * minX + this.projection[plane][1] * minY + this.projection[plane][2] * maxZ + this.projection[plane][3] > 0.0D) &&
                !(this.projection[plane][0] * maxX + this.projection[plane][1] * minY + this.projection[plane][2] * maxZ + this.projection[plane][3] > 0.0D) &&
                !(this.projection[plane][0] * minX + this.projection[plane][1] * maxY + this.projection[plane][2] * maxZ + this.projection[plane][3] > 0.0D) &&
                !(this.projection[plane][0] * maxX + this.projection[plane][1] * maxY + this.projection[plane][2] * maxZ + this.projection[plane][3] > 0.0D))
            {
                return false;
            }
        }
        return true;
    }
    
}
