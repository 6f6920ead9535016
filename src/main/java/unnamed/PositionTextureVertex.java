/*
 * Pairs a position vector with a pair of texture coordinates.
 */
package unnamed;

public class PositionTextureVertex {
    /** Vector holding the coordinates of this TextureVertex */
    public Vec3 vector;
    /** Texture Vector X coordinate */
    public float texturePositionX;
    /** Texture Vector Y coordinate */
    public float texturePositionY;

    public PositionTextureVertex(float x, float y, float z, float texturePositionX, float texturePositionY) {
        this(Vec3.createVectorHelper(x, y, z), texturePositionX, texturePositionY);
    }

    public PositionTextureVertex setTexturePosition(float textureX, float textureY) {
        // Returns a new vertex with the new texture coordinates and the same Vec3 object, since
        // the constructor below assigns source.vector directly. Changing either vertex's vector
        // therefore changes both.
        return new PositionTextureVertex(this, textureX, textureY);
    }

    public PositionTextureVertex(PositionTextureVertex source, float texturePositionX, float texturePositionY) {
        this.vector = source.vector;
        this.texturePositionX = texturePositionX;
        this.texturePositionY = texturePositionY;
    }

    public PositionTextureVertex(Vec3 vector, float texturePositionX, float texturePositionY) {
        this.vector = vector;
        this.texturePositionX = texturePositionX;
        this.texturePositionY = texturePositionY;
    }
}
