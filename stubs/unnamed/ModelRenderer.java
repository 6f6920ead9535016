// Stand-in for the game's model part (host, not part of this project).
package unnamed;

public class ModelRenderer {
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public boolean mirror;
    public boolean showModel = true;
    public int textureOffsetX;
    public int textureOffsetY;
    public float textureWidth = 64.0F;
    public float textureHeight = 32.0F;

    public ModelRenderer(ModelBase model) {
    }

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this(model);
        this.setTextureOffset(textureOffsetX, textureOffsetY);
    }

    public ModelRenderer setTextureOffset(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelRenderer setTextureSize(int width, int height) {
        this.textureWidth = (float) width;
        this.textureHeight = (float) height;
        return this;
    }

    /**
     * Adds no box, unlike the game's model part, which stores a cuboid that render then draws.
     */
    public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth) {
        return this;
    }

    public void addBoxInflated(float x, float y, float z, int width, int height, int depth, float inflate) {
    }

    public void setRotationPoint(float x, float y, float z) {
        this.rotationPointX = x;
        this.rotationPointY = y;
        this.rotationPointZ = z;
    }

    public void render(float scale) {
    }

    public void renderWithRotation(float scale) {
    }
}
