/*
 * Base for per-entity renderers: subclasses implement renderEntity, and RenderManager calls
 * renderEntity and then renderShadowAndFire with render-relative coordinates. Every texture bind,
 * world lookup and view-distance check reads the RenderManager passed to setRenderManager, so that
 * manager must be set and prepared before anything renders. renderShadowAndFire projects a shadow
 * texture onto the tops of nearby lit blocks, fading with distance from the view. For burning
 * entities it also draws a stack of camera-facing quads textured from the terrain atlas. Two
 * static helpers draw an axis-aligned box with the shared Tessellator.
 */
package unnamed;

import static org.lwjgl.opengl.GL11.*;

public abstract class EntityRenderer {

    protected RenderManager renderManager;
   
    private ModelBase shadowModel;

    protected BlockRenderer shadowData;
    /**
     * Radius of the block shadow; the default of 0 turns that shadow off.
     */
    protected float shadowSize;
    /**
     * Multiplier applied to the distance-based shadow alpha.
     */
    protected float shadowOpacity;
    
    public EntityRenderer() {
        shadowModel = new PlayerModel();
        shadowData = new BlockRenderer();
        shadowSize = 0.0F;
        shadowOpacity = 1.0F;
    }

    public abstract void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    /**
     * Reads the TextureManager from renderManager.fontRenderer, which RenderManager.prepare sets.
     */
    protected void bindTexture(String texture) {
        TextureManager textureManager = renderManager.fontRenderer;
        textureManager.bindTexture(textureManager.getTexture(texture));
    }

    /**
     * Binds and returns true only when findTexture yields an id of 0 or more; a negative id binds
     * nothing and returns false.
     */
    protected boolean bindTextureIfPresent(String texture, String fallback) {
        TextureManager textureManager = renderManager.fontRenderer;
        int textureId = textureManager.findTexture(texture, fallback);
        if (textureId >= 0) {
            textureManager.bindTexture(textureId);
            return true;
        }
        else {
            return false;
        }
    }

    private void renderBlobShadowOnGround(Entity entity, double x, double y, double z, float partialTicks) {
        glDisable(GL_LIGHTING);
        
        // The low four bits pick one of 16 atlas columns and bits 4-7 the row, each step being 16
        // pixels. Index 31 gives texU 240 and texV 16. Dividing by 256 normalises to 0..1, and
        // 15.99 keeps the far edge inside the tile.
        int blockId = Block.shadowBlock.blockIndexInTexture;
        int texU = (blockId & 0xf) << 4;
        int texV = blockId & 0xf0;
        float minU = texU / 256.0F;
        float maxU = (texU + 15.99F) / 256.0F;
        float minV = texV / 256.0F;
        float maxV = (texV + 15.99F) / 256.0F;

        glPushMatrix();
        glTranslatef((float) x, (float) y, (float) z);
        // Quads are sized from the entity width, and remainingHeight is measured in these scaled
        // units.
        float scale = entity.width * 1.4F;
        glScalef(scale, scale, scale);
        bindTexture("/terrain.png");
        
        Tessellator tessellator = Tessellator.instance;
        
        float halfWidth = 0.5F;
        float xOffset = 0.0F;
        float remainingHeight = entity.height / scale;
        float yOffset = (float) (entity.posY - entity.boundingBox.minY);
        // Rotating by the negated view yaw turns the quads toward the camera.
        glRotatef(-renderManager.playerRotationY, 0.0F, 1.0F, 0.0F);
        // Example: height 1.8 and width 0.6 give scale 0.84 and remainingHeight of about 2.14, so
        // the stack starts at z -0.3 + 2*0.02 = -0.26.
        glTranslatef(0.0F, 0.0F, -0.3F + (int) remainingHeight * 0.02F);

        glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        float depth = 0.0F;
        int layer = 0;

        tessellator.startDrawingQuads();

        // Stack shrinking quads until the entity's height is covered, alternating texture frames
        while (remainingHeight > 0.0F) {
            float u1;
            float u2;
            float v1;
            float v2;

            // Odd layers take the tile one row below (texV+16), so consecutive quads alternate
            // between two tiles.
            if (layer % 2 == 0) {
                u1 = texU / 256.0F;
                u2 = (texU + 15.99F) / 256.0F;
                v1 = texV / 256.0F;
                v2 = (texV + 15.99F) / 256.0F;
            }
            else {
                u1 = texU / 256.0F;
                u2 = (texU + 15.99F) / 256.0F;
                v1 = (texV + 16) / 256.0F;
                v2 = (texV + 16 + 15.99F) / 256.0F;
            }

            // Layers 0, 1, 4, 5 and so on swap u, mirroring the tile horizontally.
            if (layer / 2 % 2 == 0) {
                float swap = u2;
                u2 = u1;
                u1 = swap;
            }

            // Each quad is 1.4 units tall and starts at -yOffset.
            tessellator.addVertexWithUV(halfWidth - xOffset, 0.0F - yOffset, depth, u2, v2);
            tessellator.addVertexWithUV(-halfWidth - xOffset, 0.0F - yOffset, depth, u1, v2);
            tessellator.addVertexWithUV(-halfWidth - xOffset, 1.4F - yOffset, depth, u1, v1);
            tessellator.addVertexWithUV(halfWidth - xOffset, 1.4F - yOffset, depth, u2, v1);
            // Each layer moves up 0.45, narrows by 10% and shifts 0.03 along z. The 2.14-unit
            // example above draws five quads, at remaining heights 2.14, 1.69, 1.24, 0.79 and
            // 0.34.
            remainingHeight -= 0.45F;
            yOffset -= 0.45F;
            halfWidth *= 0.9F;
            depth += 0.03F;
            ++layer;
        }

        tessellator.draw();
        glPopMatrix();
        glEnable(GL_LIGHTING);
    }

    private void renderShadowOnBlocks(Entity entity, double x, double y, double z, float opacity, float partialTicks) {
    	glEnable(GL_BLEND);
        // The shadow darkens by its alpha. Depth writes are off while it draws and are restored at
        // the end.
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        TextureManager textureManager = renderManager.fontRenderer;
        textureManager.bindTexture(textureManager.getTexture("%clamp%/misc/shadow.png"));
        
        World terrain = getTerrainRenderer();
        glDepthMask(false);
        
        // The radius scales with the entity's scale and is halved again for a child
        // AbstractBreedableAnimal.
        float size = shadowSize;
        if (entity instanceof EntityLivingBase) {
        	EntityLivingBase livingEntity = (EntityLivingBase)entity;
            size *= livingEntity.getScale();

            if (livingEntity instanceof AbstractBreedableAnimal && ((AbstractBreedableAnimal)livingEntity).isChild()) {
                size *= 0.5F;
            }
        }

        // Interpolated world position, with entityY raised by half the entity's height.
        double entityX = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks;
        double entityY = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks + entity.getHalfHeight();
        double entityZ = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks;
        // The block range spans size on each side in x and z, and in y runs from size below the
        // raised centre up to it. Example: size 0.5 and x 10.3 cover columns 9 and 10.
        int minX = MathHelper.floorDouble(entityX - size);
        int maxX = MathHelper.floorDouble(entityX + size);
        int minY = MathHelper.floorDouble(entityY - size);
        int maxY = MathHelper.floorDouble(entityY);
        int minZ = MathHelper.floorDouble(entityZ - size);
        int maxZ = MathHelper.floorDouble(entityZ + size);
        // Differences between render-relative and world coordinates; adding them to block
        // coordinates places the quads in render space.
        double dx = x - entityX;
        double dy = y - entityY;
        double dz = z - entityZ;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();

        for (int blockX = minX; blockX <= maxX; blockX++) {
            for (int _y = minY; _y <= maxY; _y++) {
                for (int blockZ = minZ; blockZ <= maxZ; blockZ++) {
                    // The block below each cell supplies the surface. A cell is skipped when that
                    // id is 0 or less, or when the light at the cell is 3 or less.
                    int blockId = terrain.getBlockId(blockX, _y - 1, blockZ);

                    if (blockId > 0 && terrain.getLightValue(blockX, _y, blockZ) > 3) {
                        renderShadowPiece(Block.blocksList[blockId], x, y + entity.getHalfHeight(), z, blockX, _y, blockZ, opacity, size, dx, dy + entity.getHalfHeight(), dz);
                    }
                }
            }
        }

        tessellator.draw();
        glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        glDisable(GL_BLEND);
        glDepthMask(true);
    }

    private World getTerrainRenderer() {
        return renderManager.world;
    }

    private void renderShadowPiece(Block block, double x, double y, double z, int i, int j, int k, float opacity, float size, double offsetX, double offsetY, double offsetZ) {
        Tessellator tessellator = Tessellator.instance;

        // Invisible blocks get no shadow piece.
        if (!block.isVisible()) {
            return;
        }

        // Alpha falls as the cell sits further below the entity: opacity minus half the vertical
        // gap, halved, times the cell's light brightness. A negative result skips the piece, and
        // values above 1 are capped.
        double brightness = (opacity - (y - (j + offsetY)) / 2.0D) * 0.5D * getTerrainRenderer().getLightBrightness(i, j, k);

        if (brightness < 0.0D) {
            return;
        }

        if (brightness > 1.0D) {
            brightness = 1.0D;
        }

        tessellator.setColorRGBA_F(1.0F, 1.0F, 1.0F, (float) brightness);
        double x1 = i + block.minX + offsetX;
        double x2 = i + block.maxX + offsetX;
        // The quad is lifted 1/64 above the surface so it does not share depth with the block
        // face.
        double y1 = j + block.minY + offsetY + 0.015625D;
        double z1 = k + block.minZ + offsetZ;
        double z2 = k + block.maxZ + offsetZ;
        // Maps a span of 2*size centred on the entity onto 0..1. With size 0.5, the entity's own x
        // gives u 0.5, and a point 0.5 to either side gives 1 or 0.
        float u1 = (float) ((x - x1) / 2D / size + 0.5D);
        float u2 = (float) ((x - x2) / 2D / size + 0.5D);
        float v1 = (float) ((z - z1) / 2D / size + 0.5D);
        float v2 = (float) ((z - z2) / 2D / size + 0.5D);
        tessellator.addVertexWithUV(x1, y1, z1, u1, v1);
        tessellator.addVertexWithUV(x1, y1, z2, u1, v2);
        tessellator.addVertexWithUV(x2, y1, z2, u2, v2);
        tessellator.addVertexWithUV(x2, y1, z1, u2, v1);
    }

    /**
     * Draws the six faces of the box as quads with an outward normal per face, with texturing off
     * and a (x, y, z) translation applied through the shared Tessellator. The translation is reset
     * to zero before draw so later users of Tessellator.instance are not shifted.
     */
    public static void renderBoundingBoxOutline(AxisAlignedBB boundingBox, double x, double y, double z) {
    	glDisable(GL_TEXTURE_2D);
        Tessellator tessellator = Tessellator.instance;
        glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        tessellator.startDrawingQuads();
        tessellator.setTranslation(x, y, z);
        tessellator.setNormal(0.0F, 0.0F, -1F);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        tessellator.setNormal(0.0F, 0.0F, 1.0F);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.setNormal(0.0F, -1F, 0.0F);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        tessellator.setNormal(0.0F, 1.0F, 0.0F);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        tessellator.setNormal(-1F, 0.0F, 0.0F);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        tessellator.setNormal(1.0F, 0.0F, 0.0F);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        tessellator.setTranslation(0.0D, 0.0D, 0.0D);
        tessellator.draw();
        glEnable(GL_TEXTURE_2D);
    }

    /**
     * Draws the same six faces with no normals and no colour, translation or texture changes, so
     * the caller must set all GL state.
     */
    public static void renderBoundingBoxFaces(AxisAlignedBB boundingBox) {
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.minX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ);
        tessellator.addVertex(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ);
        tessellator.draw();
    }

    /**
     * The RenderManager constructor calls this for each registered renderer.
     */
    public void setRenderManager(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public void renderShadowAndFire(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // The block shadow is drawn only when the options enable it and shadowSize is positive.
        if (renderManager.options.shadows && shadowSize > 0.0F) {
            // Fades to 0 at 16 blocks from the view point (squared distance 256). At 8 blocks the
            // distance term is 1 - 64/256 = 0.75, before shadowOpacity is applied.
            float opacity = (float) ((1.0D - renderManager.distanceSquaredToView(entity.posX, entity.posY, entity.posZ) / 256D) * shadowOpacity);

            if (opacity > 0.0F) {
                renderShadowOnBlocks(entity, x, y, z, opacity, partialTicks);
            }
        }

        // Burning entities get the quad stack whether or not shadows are enabled.
        if (entity.isBurning()) {
            renderBlobShadowOnGround(entity, x, y, z, partialTicks);
        }
    }

    /**
     * Returns the Frustum passed to RenderManager.prepare.
     */
    public Frustum getFontRenderer() {
        return renderManager.getCameraInfo();
    }
}
