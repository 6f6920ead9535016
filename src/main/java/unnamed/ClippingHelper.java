/*
 * Builds six normalized clipping planes from the current OpenGL projection and modelview matrices
 * and hands them out through one shared instance. getFrustum reads both matrices into buffers and
 * copies them into the inherited arrays clipping and modelView. It multiplies them into combined,
 * then derives each plane in projection by adding or subtracting a group of combined elements from
 * the elements at indices 3, 7, 11 and 15. Every call rewrites the same object, so any holder of
 * an earlier result sees the new planes; call it only once the matrices for the frame are set.
 */
package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public class ClippingHelper extends Frustum2 {

	/**
	 * Single shared instance: getFrustum updates and returns this object instead of creating a new
	 * one.
	 */
	private static ClippingHelper INSTANCE = new ClippingHelper();

	/**
	 * Scratch buffers of sixteen floats, one per matrix element, reused on every extraction.
	 */
	private FloatBuffer projectionBuffer = GlResources.createFloatBuffer(16);
	private FloatBuffer modelviewBuffer = GlResources.createFloatBuffer(16);
	private FloatBuffer clipBuffer = GlResources.createFloatBuffer(16);

	/**
	 * Re-extracts the planes from the live GL matrices before returning, so the result matches the
	 * matrices current at the moment of the call.
	 */
	public static Frustum2 getFrustum() {
		INSTANCE.extractFrustum();
		return INSTANCE;
	}

	/**
	 * Divides all four coefficients by the length of the normal (the first three), which makes the
	 * fourth a distance. For example (0, 3, 4, 10) has length 5 and becomes (0, 0.6, 0.8, 2). A
	 * zero-length normal gives float Infinity or NaN rather than an exception.
	 */
	private void normalizePlane(float[][] plane, int index) {
		float planeLength = MathHelper.sqrtFloat(plane[index][0] * plane[index][0] + plane[index][1] * plane[index][1] + plane[index][2] * plane[index][2]);

		plane[index][0] /= planeLength;
		plane[index][1] /= planeLength;
		plane[index][2] /= planeLength;
		plane[index][3] /= planeLength;
	}

	private void extractFrustum() {

		// clear resets position to zero so glGetFloat fills each buffer from its start.
		projectionBuffer.clear();
		modelviewBuffer.clear();
		clipBuffer.clear();

		GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projectionBuffer);
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelviewBuffer);

		// flip sets the limit to the current position and rewinds, so the limit is set back to 16
		// to make all sixteen values readable by get.
		projectionBuffer.flip().limit(16);
		projectionBuffer.get(clipping);

		modelviewBuffer.flip().limit(16);
		modelviewBuffer.get(modelView);

		// multiply the modelview matrix by the projection matrix
		combined[0] = modelView[0] * clipping[0] + modelView[1] * clipping[4] + modelView[2] * clipping[8] + modelView[3] * clipping[12];
		// Each element is a dot product of four consecutive modelView values with four clipping
		// values taken at stride four; for index 5 that is modelView[4..7] against clipping[1],
		// [5], [9], [13].
		combined[1] = modelView[0] * clipping[1] + modelView[1] * clipping[5] + modelView[2] * clipping[9] + modelView[3] * clipping[13];
		combined[2] = modelView[0] * clipping[2] + modelView[1] * clipping[6] + modelView[2] * clipping[10] + modelView[3] * clipping[14];
		combined[3] = modelView[0] * clipping[3] + modelView[1] * clipping[7] + modelView[2] * clipping[11] + modelView[3] * clipping[15];
		combined[4] = modelView[4] * clipping[0] + modelView[5] * clipping[4] + modelView[6] * clipping[8] + modelView[7] * clipping[12];
		combined[5] = modelView[4] * clipping[1] + modelView[5] * clipping[5] + modelView[6] * clipping[9] + modelView[7] * clipping[13];
		combined[6] = modelView[4] * clipping[2] + modelView[5] * clipping[6] + modelView[6] * clipping[10] + modelView[7] * clipping[14];
		combined[7] = modelView[4] * clipping[3] + modelView[5] * clipping[7] + modelView[6] * clipping[11] + modelView[7] * clipping[15];
		combined[8] = modelView[8] * clipping[0] + modelView[9] * clipping[4] + modelView[10] * clipping[8] + modelView[11] * clipping[12];
		combined[9] = modelView[8] * clipping[1] + modelView[9] * clipping[5] + modelView[10] * clipping[9] + modelView[11] * clipping[13];
		combined[10] = modelView[8] * clipping[2] + modelView[9] * clipping[6] + modelView[10] * clipping[10] + modelView[11] * clipping[14];
		combined[11] = modelView[8] * clipping[3] + modelView[9] * clipping[7] + modelView[10] * clipping[11] + modelView[11] * clipping[15];
		combined[12] = modelView[12] * clipping[0] + modelView[13] * clipping[4] + modelView[14] * clipping[8] + modelView[15] * clipping[12];
		combined[13] = modelView[12] * clipping[1] + modelView[13] * clipping[5] + modelView[14] * clipping[9] + modelView[15] * clipping[13];
		combined[14] = modelView[12] * clipping[2] + modelView[13] * clipping[6] + modelView[14] * clipping[10] + modelView[15] * clipping[14];
		combined[15] = modelView[12] * clipping[3] + modelView[13] * clipping[7] + modelView[14] * clipping[11] + modelView[15] * clipping[15];

		// derive the six clipping planes from the combined matrix
		projection[0][0] = combined[3] - combined[0];
		projection[0][1] = combined[7] - combined[4];
		projection[0][2] = combined[11] - combined[8];
		projection[0][3] = combined[15] - combined[12];
		// Each plane is normalized right after it is filled, because normalizePlane reads only the
		// row it is given.
		normalizePlane(projection, 0);

		// Plane 1 adds the same index groups that plane 0 subtracts; planes 2 and 3 pair indices
		// 1, 5, 9, 13 with the 3, 7, 11, 15 group, and planes 4 and 5 pair 2, 6, 10, 14, so the
		// planes come as add/subtract pairs per axis.
		projection[1][0] = combined[3] + combined[0];
		projection[1][1] = combined[7] + combined[4];
		projection[1][2] = combined[11] + combined[8];
		projection[1][3] = combined[15] + combined[12];
		normalizePlane(projection, 1);

		projection[2][0] = combined[3] + combined[1];
		projection[2][1] = combined[7] + combined[5];
		projection[2][2] = combined[11] + combined[9];
		projection[2][3] = combined[15] + combined[13];
		normalizePlane(projection, 2);

		projection[3][0] = combined[3] - combined[1];
		projection[3][1] = combined[7] - combined[5];
		projection[3][2] = combined[11] - combined[9];
		projection[3][3] = combined[15] - combined[13];
		normalizePlane(projection, 3);

		projection[4][0] = combined[3] - combined[2];
		projection[4][1] = combined[7] - combined[6];
		projection[4][2] = combined[11] - combined[10];
		projection[4][3] = combined[15] - combined[14];
		normalizePlane(projection, 4);

		projection[5][0] = combined[3] + combined[2];
		projection[5][1] = combined[7] + combined[6];
		projection[5][2] = combined[11] + combined[10];
		projection[5][3] = combined[15] + combined[14];
		normalizePlane(projection, 5);
	}
}
