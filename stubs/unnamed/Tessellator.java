// Stand-in for the game's vertex batcher (host, not part of this project).
package unnamed;

import org.lwjgl.opengl.GL11;

public class Tessellator {

    public static final Tessellator instance = new Tessellator();

    private int drawMode;
    private boolean drawing;
    private double xOffset;
    private double yOffset;
    private double zOffset;

    public void startDrawingQuads() {
        this.startDrawing(GL11.GL_QUADS);
    }

    public void startDrawing() {
        this.startDrawingQuads();
    }

    /**
     * This stub sends each vertex straight to OpenGL between glBegin and glEnd and keeps no
     * buffer, unlike the game's vertex batcher, which collects the vertices and submits them
     * together when draw is called; draw here always returns 0.
     */
    public void startDrawing(int drawMode) {
        this.drawMode = drawMode;
        this.drawing = true;
        GL11.glBegin(drawMode);
    }

    public int draw() {
        if (this.drawing) {
            GL11.glEnd();
            this.drawing = false;
        }
        return 0;
    }

    public void setTextureUV(double u, double v) {
        GL11.glTexCoord2d(u, v);
    }

    public void addVertex(double x, double y, double z) {
        GL11.glVertex3d(x + this.xOffset, y + this.yOffset, z + this.zOffset);
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        this.setTextureUV(u, v);
        this.addVertex(x, y, z);
    }

    public void setNormal(float x, float y, float z) {
        GL11.glNormal3f(x, y, z);
    }

    public void setTranslation(double x, double y, double z) {
        this.xOffset = x;
        this.yOffset = y;
        this.zOffset = z;
    }

    public void setColor(int color) {
        this.setColorWithAlpha(color, 255);
    }

    public void setColorWithAlpha(int color, int alpha) {
        this.setColorRGBA(color >> 16 & 255, color >> 8 & 255, color & 255, alpha);
    }

    public void setColor(float r, float g, float b) {
        this.setColorRGBA_F(r, g, b, 1.0F);
    }

    public void setColorOpaque(float r, float g, float b) {
        this.setColorRGBA_F(r, g, b, 1.0F);
    }

    public void setColorRGBA(int r, int g, int b, int a) {
        GL11.glColor4ub((byte) r, (byte) g, (byte) b, (byte) a);
    }

    public void setColorRGBA(float r, float g, float b, float a) {
        this.setColorRGBA_F(r, g, b, a);
    }

    public void setColorRGBA_F(float r, float g, float b, float a) {
        GL11.glColor4f(r, g, b, a);
    }
}
