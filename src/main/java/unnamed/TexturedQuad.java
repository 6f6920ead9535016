/*
 * Holds a polygon's vertices and can attach texture coordinates to four of them. It can also
 * reverse their order and draw them as one quad through a Tessellator. The face normal is worked
 * out from the first three vertices.
 */
package unnamed;

public class TexturedQuad {
    public PositionTextureVertex[] vertexPositions;
    /**
     * Taken from the array length; flipFace keeps the same length, so this value stays correct.
     */
    public int vertexCount = 0;
    private boolean invertNormal = false;

    public TexturedQuad(PositionTextureVertex[] vertices) {
        vertexPositions = vertices;
        vertexCount = vertices.length;
    }

    /**
     * Writes into the same array that vertexPositions now holds. Vertex 0 gets (u1, v1), vertex 1
     * gets (u2, v1), vertex 2 gets (u2, v2) and vertex 3 gets (u1, v2), each divided by the
     * texture size. For example, u2 = 16 on a 64-wide texture gives 0.25. The array needs at least
     * four entries.
     */
    public TexturedQuad(PositionTextureVertex[] vertices, int u2, int v1, int u1, int v2, float textureWidth, float textureHeight) {
        this(vertices);
        float uOffset = 0.0F / textureWidth;
        float vOffset = 0.0F / textureHeight;
        vertices[0] = vertices[0].setTexturePosition(u1 / textureWidth - uOffset, v1 / textureHeight + vOffset);
        vertices[1] = vertices[1].setTexturePosition(u2 / textureWidth + uOffset, v1 / textureHeight + vOffset);
        vertices[2] = vertices[2].setTexturePosition(u2 / textureWidth + uOffset, v2 / textureHeight - vOffset);
        vertices[3] = vertices[3].setTexturePosition(u1 / textureWidth - uOffset, v2 / textureHeight - vOffset);
    }

    public void flipFace() {
        // Builds a new reversed array instead of swapping in place, so [a, b, c, d] becomes [d, c,
        // b, a] and the constructor's array keeps its order.
        PositionTextureVertex[] flipped = new PositionTextureVertex[vertexPositions.length];
        
        for (int i = 0; i < vertexPositions.length; ++i) {
            flipped[i] = vertexPositions[vertexPositions.length - i - 1];
        }
        
        vertexPositions = flipped;
    }

    public void draw(Tessellator tessellator, float scale) {
        Vec3 vec3_1 = vertexPositions[1].vector.subtract(vertexPositions[0].vector);
        Vec3 vec3_2 = vertexPositions[1].vector.subtract(vertexPositions[2].vector);
        // The normalized cross product of (v1 - v2) and (v1 - v0) gives the face normal. Reversing
        // the vertex order with flipFace points it the opposite way on a flat quad.
        Vec3 vec3_3 = vec3_2.crossProduct(vec3_1).normalize();
        tessellator.startDrawingQuads();

        if (this.invertNormal) {
            tessellator.setNormal(-(float)vec3_3.xCoord, -(float)vec3_3.yCoord, -(float)vec3_3.zCoord);
        } else {
        	tessellator.setNormal((float)vec3_3.xCoord, (float)vec3_3.yCoord, (float)vec3_3.zCoord);
        }

        // Sends only the first four vertices, whatever vertexCount holds. Positions are multiplied
        // by scale, but texture coordinates are not.
        for (int i = 0; i < 4; ++i) {
            PositionTextureVertex pt = vertexPositions[i];
            tessellator.addVertexWithUV((float)pt.vector.xCoord * scale, (float)pt.vector.yCoord * scale, (float)pt.vector.zCoord * scale, pt.texturePositionX, pt.texturePositionY);
        }

        tessellator.draw();
    }
}
