// Stand-in for the game's OpenGL helper (host, not part of this project).
package unnamed;

public class OpenGlHelper {

    public static int lightmapTexUnit;

    /**
     * Does nothing here, while the game's helper sets the lightmap texture coordinates through
     * OpenGL.
     */
    public static void setLightmapTextureCoords(int textureUnit, float x, float y) {
    }
}
