/*
 * Draws an entity as one flat textured square cut from a 16-by-16 icon grid and turned to face the
 * viewer. renderEntity moves to the entity's position at half scale, binds the items texture and
 * passes the icon index to drawItemIcon. When itemId is 154, it first draws icon 141 tinted by the
 * entity's potion value. The outer push and pop undo the translate, scale and rotations.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class ItemRenderer extends EntityRenderer {

    private int itemId;

    public ItemRenderer(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public void renderEntity(Entity entity, double adjustedX, double adjustedY, double adjustedZ, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) adjustedX, (float) adjustedY, (float) adjustedZ);
        // GL_RESCALE_NORMAL keeps the quad's normal at unit length after the 0.5 scale below.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        bindTexture("/gui/items.png");
        Tessellator tessellator = Tessellator.instance;

        // Potion icons get a tinted overlay drawn underneath
        if (itemId == 154) {
            // When itemId is 154 the entity must be a ThrownPotion, or this cast throws
            // ClassCastException.
            int color = ItemColors.getColor(((ThrownPotion) entity).getPotionValue(), false);
            // Unpacks 0xRRGGBB into 0..1 channels, so 0xFF8000 gives red 1.0, green about 0.502
            // and blue 0.
            float red = (float) (color >> 16 & 255) / 255.0F;
            float green = (float) (color >> 8 & 255) / 255.0F;
            float blue = (float) (color & 255) / 255.0F;
            GL11.glColor3f(red, green, blue);
            // drawItemIcon rotates the current matrix, so this inner push and pop stop the
            // overlay's rotation from stacking onto the main icon's.
            GL11.glPushMatrix();
            this.drawItemIcon(tessellator, 141);
            GL11.glPopMatrix();
            GL11.glColor3f(1.0F, 1.0F, 1.0F);
        }
        this.drawItemIcon(tessellator, itemId);

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    private void drawItemIcon(Tessellator tessellator, int iconIndex) {
        // Column is index % 16 and row is index / 16, each cell 16 pixels of a 256-pixel sheet.
        // Index 141 is column 13, row 8, giving U 0.8125..0.875 and V 0.5..0.5625.
        float minU = (float) (iconIndex % 16 * 16 + 0) / 256.0F;
        float maxU = (float) (iconIndex % 16 * 16 + 16) / 256.0F;
        float minV = (float) (iconIndex / 16 * 16 + 0) / 256.0F;
        float maxV = (float) (iconIndex / 16 * 16 + 16) / 256.0F;
        float size = 1.0F;
        float offsetX = 0.5F;
        float offsetY = 0.25F;
        GL11.glRotatef(180.0F - this.renderManager.playerRotationY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-this.renderManager.playerRotationX, 1.0F, 0.0F, 0.0F);

        tessellator.startDrawingQuads();
        tessellator.setNormal(0.0F, 1.0F, 0.0F);
        // The quad spans x -0.5..0.5 and y -0.25..0.75, and its bottom corners take maxV because
        // image rows grow downward.
        tessellator.addVertexWithUV((double) (0.0F - offsetX), (double) (0.0F - offsetY), 0.0D, minU, maxV);
        tessellator.addVertexWithUV((double) (size - offsetX), (double) (0.0F - offsetY), 0.0D, maxU, maxV);
        tessellator.addVertexWithUV((double) (size - offsetX), (double) (size - offsetY), 0.0D, maxU, minV);
        tessellator.addVertexWithUV((double) (0.0F - offsetX), (double) (size - offsetY), 0.0D, minU, minV);
        tessellator.draw();
    }
}
