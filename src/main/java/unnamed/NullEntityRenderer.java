/*
 * Draws only the entity's bounding box outline, shifting its world coordinates by x minus
 * lastTickPosX on each axis.
 */
package unnamed;

import static org.lwjgl.opengl.GL11.*;

public class NullEntityRenderer extends EntityRenderer {
	
	@Override
	public void renderEntity(Entity entity, double x, double y, double z, float f, float partialTicks) {
		glPushMatrix();
        renderBoundingBoxOutline(entity.boundingBox, x - entity.lastTickPosX, y - entity.lastTickPosY, z - entity.lastTickPosZ);
        glPopMatrix();
    }

}
