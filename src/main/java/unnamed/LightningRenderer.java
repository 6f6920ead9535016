/*
 * Draws a lightning bolt as stacked square tubes that are untextured, unlit and additively
 * blended. Eight backbone offsets come from the bolt's seed. Then four layers of growing width
 * each restart a Random with that same seed, so every layer traces the same trunk and two shorter
 * forks, and the wider layers form a glow around the narrow ones. Texture and lighting are
 * switched off first and back on at the end.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public class LightningRenderer extends EntityRenderer {

    public void renderLightning(EntityLightningBolt lightningBolt, double adjustedX, double adjustedY, double adjustedZ, float adjustedPitch, float partialTicks) {
        Tessellator tessellator = Tessellator.instance;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        double boltPathX[] = new double[8];
        double boltPathZ[] = new double[8];
        double lastPathX = 0.0;
        double lastPathZ = 0.0;
        Random rand = new Random(lightningBolt.randomSeed);

        // Fills from index 7 downward with running sums of steps in -5..5, so index 7 is 0 and
        // lastPathX ends as the sum of all eight steps.
        for (int i = 7; i >= 0; --i) {
            boltPathX[i] = lastPathX;
            boltPathZ[i] = lastPathZ;
            lastPathX += rand.nextInt(11) - 5;
            lastPathZ += rand.nextInt(11) - 5;
        }

        for (int layer = 0; layer < 4; ++layer) {
            Random layerRand = new Random(lightningBolt.randomSeed);

            for (int branch = 0; branch < 3; ++branch) {
                int length = 7;
                int offset = 0;
                // The trunk covers segments 7 down to 0, branch 1 covers 6 to 4 and branch 2
                // covers 5 to 3.
                if (branch > 0) {
                    length = 7 - branch;
                }
                if (branch > 0) {
                    offset = length - 2;
                }
                // Start offsets are taken relative to lastPathX. For the trunk boltPathX[7] is 0,
                // so it starts at minus the full sum.
                double xOff = boltPathX[length] - lastPathX;
                double zOff = boltPathZ[length] - lastPathZ;
                for (int segment = length; segment >= offset; --segment) {
                    double prevXOff = xOff;
                    double prevZOff = zOff;
                    // Fork steps span -15..15 against the trunk's -5..5, so forks spread wider
                    // than the trunk.
                    if (branch == 0) {
                        xOff += layerRand.nextInt(11) - 5;
                        zOff += layerRand.nextInt(11) - 5;
                    } else {
                        xOff += layerRand.nextInt(31) - 15;
                        zOff += layerRand.nextInt(31) - 15;
                    }
                    // Each segment is a strip joining a square ring at height segment*16 to one at
                    // (segment+1)*16.
                    tessellator.startDrawing(GL11.GL_TRIANGLE_STRIP);
                    float alphaMod = 0.5F;
                    // GL_ONE as the destination factor makes colours add, so overlapping layers
                    // brighten.
                    tessellator.setColorRGBA(0.9F * alphaMod, 0.9F * alphaMod, 1.0F * alphaMod, 0.3F);
                    // The half-width runs from 0.1 at layer 0 up to 0.7 at layer 3, and the trunk
                    // widens by a tenth per segment. For example, layer 1 at segment 3 gives 0.39
                    // at the upper ring and 0.36 at the lower one.
                    double boltWidth = 0.1 + (double) layer * 0.2;
                    if (branch == 0) {
                        boltWidth *= (double) segment * 0.1 + 1.0;
                    }
                    double boltWidthB = 0.1 + (double) layer * 0.2;
                    if (branch == 0) {
                        boltWidthB *= (double) (segment - 1) * 0.1 + 1.0;
                    }
                    // Vertices 0 to 4 walk the square's corners and return to the first, each
                    // emitting a lower point and then an upper point, so the strip closes all four
                    // side faces.
                    for (int vertex = 0; vertex < 5; ++vertex) {
                        double posX = adjustedX + 0.5 - boltWidth;
                        double posZ = adjustedZ + 0.5 - boltWidth;
                        if (vertex == 1 || vertex == 2) {
                            posX += boltWidth * 2.0;
                        }
                        if (vertex == 2 || vertex == 3) {
                            posZ += boltWidth * 2.0;
                        }
                        double posXB = adjustedX + 0.5 - boltWidthB;
                        double posZB = adjustedZ + 0.5 - boltWidthB;
                        if (vertex == 1 || vertex == 2) {
                            posXB += boltWidthB * 2.0;
                        }
                        if (vertex == 2 || vertex == 3) {
                            posZB += boltWidthB * 2.0;
                        }
                        // The lower ring takes the new offset and the upper ring the previous one,
                        // so each segment meets the one above it as the walk descends.
                        tessellator.addVertex(posXB + xOff, adjustedY + segment * 16, posZB + zOff);
                        tessellator.addVertex(posX + prevXOff, adjustedY + (segment + 1) * 16, posZ + prevZOff);
                    }
                    tessellator.draw();
                }
            }
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    @Override
    public void renderEntity(Entity entity, double adjustedX, double adjustedY, double adjustedZ, float adjustedPitch, float partialTicks) {
        this.renderLightning((EntityLightningBolt) entity, adjustedX, adjustedY, adjustedZ, adjustedPitch, partialTicks);
    }
}
