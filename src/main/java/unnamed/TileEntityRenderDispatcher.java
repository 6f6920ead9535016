/*
 * Keeps one shared map from classes to renderers and draws tile entities through it. setup records
 * the world, texture and font references and the viewer's interpolated position and rotation.
 * renderEntity then checks distance, applies the block's light and passes a position relative to
 * renderPosX, renderPosY and renderPosZ to renderEntityAt, which looks up the renderer by class.
 * Lookups fall back along the superclass chain and cache the result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class TileEntityRenderDispatcher
{
    /** Map of renderers for Tile Entities */
    private Map renderers = new HashMap();
    /** The static instance of TileEntityRenderer */
    public static TileEntityRenderDispatcher instance = new TileEntityRenderDispatcher();
    /** The font renderer used by the tile entities */
    private FontRenderer frustum;
    public static double renderPosX;
    public static double renderPosY;
    public static double renderPosZ;
    /** Reference to the TextureManager instance. */
    public TextureManager blockAccess;
    /** Reference to the World object. */
    public World world;
    public Entity viewEntity;
    public float playerYaw;
    public float playerPitch;
    public double playerX;
    public double playerY;
    public double playerZ;

    /**
     * Each registered renderer is handed this dispatcher through setGui once all entries are in
     * the map.
     */
    private TileEntityRenderDispatcher()
    {
        this.renderers.put(SignEntity.class, new ExpandButton());
        this.renderers.put(MobSpawnerBlockEntity.class, new ArrowRenderer());
        this.renderers.put(EntityPlayer.class, new PlayerRenderer());
        this.renderers.put(ChestEntity.class, new TntRenderer());
        this.renderers.put(EnderChestEntity.class, new ClickTab());
        this.renderers.put(EnchantmentTableEntity.class, new MinecartRenderer());
        this.renderers.put(EntityFallingBlock.class, new FallingBlockRenderer());
        Iterator iterator = this.renderers.values().iterator();

        while (iterator.hasNext())
        {
            Renderer renderer = (Renderer)iterator.next();
            renderer.setGui(this);
        }
    }

    public Renderer getRenderer(Class tileEntityClass)
    {
        Renderer renderer = (Renderer)this.renderers.get(tileEntityClass);

        // The walk stops at TileEntity.class, so a class with no renderer on its chain up to there
        // yields null; e.g. an unregistered subclass of ChestEntity gets the ChestEntity renderer
        // and stores it under its own class, so the next lookup is direct.
        if (renderer == null && tileEntityClass != TileEntity.class)
        {
            // Fall back to the superclass renderer and cache it for this class
            renderer = this.getRenderer(tileEntityClass.getSuperclass());
            this.renderers.put(tileEntityClass, renderer);
        }

        return renderer;
    }

    public boolean hasRenderer(TileEntity tileEntity)
    {
        return this.getRenderer(tileEntity) != null;
    }

    public Renderer getRenderer(TileEntity tileEntity)
    {
        // A null tile entity gives null, which makes hasRenderer return false.
        return tileEntity == null ? null : this.getRenderer(tileEntity.getClass());
    }

    public void setup(World world, TextureManager textureManager, FontRenderer fontRenderer, Entity entity, float partialTicks)
    {
        // setWorld runs only when the world changes, so renderers are notified once per switch
        // rather than every frame.
        if (this.world != world)
        {
            this.setWorld(world);
        }

        this.blockAccess = textureManager;
        this.viewEntity = entity;
        this.frustum = fontRenderer;
        // Each value is interpolated between the previous and the current tick; e.g. previous yaw
        // 10, current yaw 20 and partialTicks 0.25 give 12.5.
        this.playerYaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
        this.playerPitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        this.playerX = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * (double)partialTicks;
        this.playerY = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * (double)partialTicks;
        this.playerZ = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * (double)partialTicks;
    }

    public void renderEntity(TileEntity tileEntity, float partialTicks)
    {
        // Tile entities whose getDistanceFrom result against the viewer position is 4096 or more
        // are not drawn; setup must have run first so that world and position are set.
        if (tileEntity.getDistanceFrom(this.playerX, this.playerY, this.playerZ) < 4096.0D)
        {
            int brightness = this.world.getLightBrightnessForSkyBlocks(tileEntity.xCoord, tileEntity.yCoord, tileEntity.zCoord, 0);
            // The packed brightness holds blockLight in its low 16 bits and skyLight above them;
            // e.g. 15728880 splits into 240 and 240.
            int blockLight = brightness % 65536;
            int skyLight = brightness / 65536;
            OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float)blockLight / 1.0F, (float)skyLight / 1.0F);
            // Resets the colour to opaque white so a tint left by earlier drawing does not carry
            // over.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.renderEntityAt(tileEntity, (double)tileEntity.xCoord - renderPosX, (double)tileEntity.yCoord - renderPosY, (double)tileEntity.zCoord - renderPosZ, partialTicks);
        }
    }

    public void renderEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTicks)
    {
        Renderer renderer = this.getRenderer((TileEntity)tileEntity);

        // A class without a renderer is skipped and nothing is drawn.
        if (renderer != null)
        {
            renderer.render(tileEntity, x, y, z, partialTicks);
        }
    }

    public void setWorld(World world)
    {
        this.world = world;
        Iterator iterator = this.renderers.values().iterator();

        while (iterator.hasNext())
        {
            Renderer renderer = (Renderer)iterator.next();

            // Map values can be null because getRenderer caches missing renderers under their
            // classes.
            if (renderer != null)
            {
                renderer.onEvent(world);
            }
        }
    }

    /**
     * Returns the font renderer
     */
    public FontRenderer getFrustum()
    {
        return this.frustum;
    }
}
