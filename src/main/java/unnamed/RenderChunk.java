/*
 * Compiles a 16-block cube of the world into OpenGL display lists and tracks which of them may be
 * drawn. setPosition moves the cube, recomputes its centre, padded bounding box and region-local
 * offset, records the outline list, and flags the cube for an update. rebuild then tessellates
 * blocks into one list per render pass and reconciles the cube's tile entities with the shared
 * tileEntityList. updateVisibility and getDisplayList together decide which list ids a caller
 * receives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.lwjgl.opengl.GL11;

// Renders one 16x16x16 section of the world into display lists
public class RenderChunk {
    public World world;
    // Base of three display lists: one per render pass (solid and alpha) and one for the bounding box outline
    private int displayListBase = -1;
    private static Tessellator tessellator = Tessellator.instance;
    /**
     * Counts rebuilds that actually reached tessellation, shared by all instances and never reset
     * here.
     */
    public static int chunkUpdateCount = 0;
    public int posX;
    public int posY;
    public int posZ;
    public int baseX; // Origin X of the 1024-block region holding this chunk
    public int baseY; // Always 0, the Y axis is not split into regions
    public int baseZ; // Origin Z of the 1024-block region holding this chunk
    public int localX; // X inside the 1024-block region (0 -> 1023)
    public int localY; // Same as posY
    public int localZ; // Z inside the 1024-block region (0 -> 1023)
    /**
     * Set from the frustum test in updateVisibility and cleared by markDirty.
     */
    public boolean visible = false;
    // True while a render pass has nothing to draw
    public boolean[] dirty = new boolean[2];
    public int centerX;
    public int centerY;
    public int centerZ;
    /**
     * rebuild does nothing unless this is true, and it clears the flag before doing any work.
     */
    public boolean needsUpdate;
    public AxisAlignedBB boundingBox;
    public int listCount;
    public boolean active = true;
    public boolean compiled;
    public int vertexCount;
    /**
     * After a rebuild, holds whatever Chunk.skyLightUsed was left at by the block rendering.
     */
    public boolean updatePending;
    private boolean hasBeenCompiled = false;
    /**
     * Tile entities with renderers found in the last rebuild, compared with the previous set to
     * update the shared list.
     */
    public List tileEntities = new ArrayList<TileEntity>();
    private List tileEntityList;
    private int drawnCount;

    public RenderChunk(World world, List tileEntityList, int x, int y, int z, int displayListBase) {
        this.world = world;
        this.tileEntityList = tileEntityList;
        this.displayListBase = displayListBase;
        // -999 makes the first setPosition see a change, even for a call with posY and posZ at
        // their initial value of 0.
        this.posX = -999;
        this.setPosition(x, y, z);
        this.needsUpdate = false;
    }

    public void setPosition(int x, int y, int z) {
        // Moving to the same coordinates is a no-op and keeps the compiled lists.
        if (x != this.posX || y != this.posY || z != this.posZ) {
            this.markDirty();
            this.posX = x;
            this.posY = y;
            this.posZ = z;
            this.centerX = x + 8;
            this.centerY = y + 8;
            this.centerZ = z + 8;
            // x & 1023 gives the offset inside the 1024-block cell, and it also works for negative
            // values: x = -16 gives local 1008 and base -1024.
            this.localX = x & 1023;
            this.localY = y;
            this.localZ = z & 1023;
            this.baseX = x - this.localX;
            this.baseY = y - this.localY;
            this.baseZ = z - this.localZ;
            // Pads the culling box by 6 blocks on every side, so the cube counts as visible
            // slightly before it enters the frustum.
            float padding = 6.0F;
            this.boundingBox = AxisAlignedBB.getBoundingBox((float)x - padding, (float)y - padding, (float)z - padding, (float)(x + 16) + padding, (float)(y + 16) + padding, (float)(z + 16) + padding);
            // 4864 is GL_COMPILE, so the outline is recorded rather than drawn, in the same
            // region-local coordinates the block lists translate to.
            GL11.glNewList(this.displayListBase + 2, 4864);
            DroppedItemRenderer.renderBoundingBoxFaces(AxisAlignedBB.getBoundingBox(
                            (float) this.localX - padding, (float)this.localY - padding, (float)this.localZ - padding, ((float)(this.localX + 16) + padding),
                            (float)(this.localY + 16) + padding, (float)(this.localZ + 16) + padding
                    )
            );
            GL11.glEndList();
            this.markNeedsUpdate();
        }
    }

    private void translateToPosition() {
        GL11.glTranslatef((float)this.localX, (float)this.localY, (float)this.localZ);
    }

    public void rebuild() {
        if (this.needsUpdate) {
            this.needsUpdate = false;
            int minX = this.posX;
            int minY = this.posY;
            int minZ = this.posZ;
            int maxX = this.posX + 16;
            int maxY = this.posY + 16;
            int maxZ = this.posZ + 16;

            // Both passes start out empty and are cleared only if something is drawn into them.
            for(int pass = 0; pass < 2; ++pass) {
                this.dirty[pass] = true;
            }

            // Reset here so the block rendering can mark sky-light use; the value is copied to
            // updatePending at the end.
            Chunk.skyLightUsed = false;
            Set oldTileEntities = new HashSet();
            oldTileEntities.addAll(this.tileEntities);
            this.tileEntities.clear();
            // The region reaches one block past every side, so edge blocks can read their
            // neighbours.
            int margin = 1;
            ChunkRegion region = new ChunkRegion(this.world, minX - margin, minY - margin, minZ - margin, maxX + margin, maxY + margin, maxZ + margin);
            // Tessellation runs only when region.isLoaded() returns false. Otherwise both passes
            // stay dirty, and the emptied tile-entity set removes every old entry from the shared
            // list.
            if (!region.isLoaded()) {
                ++chunkUpdateCount;
                BlockRenderer renderer = new BlockRenderer(region);
                this.drawnCount = 0;

                // Pass 0 always runs; pass 1 runs only if pass 0 met a block that belongs to
                // another pass.
                for(int pass = 0; pass < 2; ++pass) {
                    boolean rendered = false;
                    boolean hasOtherPass = false;
                    boolean started = false;

                    for(int blockY = minY; blockY < maxY; ++blockY) {
                        for(int blockZ = minZ; blockZ < maxZ; ++blockZ) {
                            for(int blockX = minX; blockX < maxX; ++blockX) {
                                int blockId = region.getBlockId(blockX, blockY, blockZ);
                                if (blockId > 0) {
                                    // The list is opened lazily at the first non-air block, so a
                                    // cube of pure air records nothing and its passes stay dirty.
                                    if (!started) {
                                        started = true;
                                        GL11.glNewList(this.displayListBase + pass, 4864);
                                        GL11.glPushMatrix();
                                        this.translateToPosition();
                                        // The geometry is scaled by 1.000001 between the two
                                        // offset translations.
                                        float scale = 1.000001F;
                                        GL11.glTranslatef(-8.0F, -8.0F, -8.0F);
                                        GL11.glScalef(scale, scale, scale);
                                        GL11.glTranslatef(8.0F, 8.0F, 8.0F);
                                        tessellator.startDrawingQuads();
                                        // The tessellator offset of minus the cube corner makes
                                        // vertices cube-relative, and the earlier translate places
                                        // them at localX/Y/Z inside the region.
                                        tessellator.setTranslation((double)(-this.posX), (double)(-this.posY), (double)(-this.posZ));
                                    }

                                    Block block = Block.blocksList[blockId];
                                    if (block != null) {
                                        // Tile entities are collected only in pass 0, so none is
                                        // added twice.
                                        if (pass == 0 && block.hasTileEntity()) {
                                            TileEntity tileEntity = region.getTileEntity(blockX, blockY, blockZ);
                                            if (TileEntityRenderDispatcher.instance.hasRenderer(tileEntity)) {
                                                this.tileEntities.add(tileEntity);
                                            }
                                        }


                                        int renderPass = block.getRenderPass();
                                        if (renderPass != pass) {
                                            hasOtherPass = true;
                                        } else if (renderPass == pass) {
                                            rendered |= renderer.renderBlock(block, blockX, blockY, blockZ);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (started) {
                        // Resetting the translation afterwards keeps the shared tessellator from
                        // offsetting whatever draws with it next.
                        this.drawnCount += tessellator.draw();
                        GL11.glPopMatrix();
                        GL11.glEndList();
                        tessellator.setTranslation((double)0.0F, (double)0.0F, (double)0.0F);
                    } else {
                        rendered = false;
                    }

                    if (rendered) {
                        this.dirty[pass] = false;
                    }

                    if (!hasOtherPass) {
                        break;
                    }
                }
            }
            // Adds the tile entities that are new since the last rebuild and removes those that
            // are gone; entries present both times are left alone.
            Set addedTileEntities = new HashSet();
            addedTileEntities.addAll(this.tileEntities);
            addedTileEntities.removeAll(oldTileEntities);
            this.tileEntityList.addAll(addedTileEntities);
            oldTileEntities.removeAll(this.tileEntities);
            this.tileEntityList.removeAll(oldTileEntities);
            this.updatePending = Chunk.skyLightUsed;
            this.hasBeenCompiled = true;
        }
    }

    /**
     * Squared distance to the centre, with no square root; an entity offset by 3 and 4 gives 25.
     */
    public float distanceSq(Entity entity) {
        float dx = (float)(entity.posX - (double)this.centerX);
        float dy = (float)(entity.posY - (double)this.centerY);
        float dz = (float)(entity.posZ - (double)this.centerZ);
        return dx * dx + dy * dy + dz * dz;
    }

    public void markDirty() {
        for(int pass = 0; pass < 2; ++pass) {
            this.dirty[pass] = true;
        }

        this.visible = false;
        this.hasBeenCompiled = false;
    }

    public void dispose() {
        this.markDirty();
        this.world = null;
    }

    /**
     * Returns -1 when the cube is off-screen or the pass has nothing drawn, otherwise
     * displayListBase + pass.
     */
    public int getDisplayList(int pass) {
        if (!this.visible) {
            return -1;
        } else {
            return !this.dirty[pass] ? this.displayListBase + pass : -1;
        }
    }

    public void updateVisibility(CullingCheck frustum) {
        this.visible = frustum.isAABBInFrustum(this.boundingBox);
    }

    // Used for rendering the AABB boxes around chunks
    public void renderList() {
        GL11.glCallList(this.displayListBase + 2);
    }

    /**
     * True only after a completed rebuild in which both passes ended with nothing drawn.
     */
    public boolean isCompiled() {
        if (!this.hasBeenCompiled) {
            return false;
        } else {
            return this.dirty[0] && this.dirty[1];
        }
    }

    public void markNeedsUpdate() {
        this.needsUpdate = true;
    }
}
