/*
 * A single shared instance that maps entity classes to renderers and holds per-frame view state.
 * The constructor registers one renderer per class and hands itself to each of them. prepare must
 * run before rendering to store the world, texture manager, frustum, camera, options, camera
 * rotation and view position. renderEntityStatic interpolates an entity's position and yaw, then
 * sets the lightmap coordinates and colour. It passes render-relative coordinates to
 * renderEntityWithRenderer, which draws the entity and then its shadow and fire.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import static org.lwjgl.opengl.GL11.*;

public class RenderManager {

    private Map renderers;
    /**
     * The constructor is private, so this is the only instance.
     */
    public static RenderManager instance = new RenderManager();
    private Frustum itemRenderer;
    /**
     * Static offsets subtracted from interpolated world positions in renderEntityStatic to give
     * render-relative coordinates.
     */
    public static double renderPosX;
    public static double renderPosY;
    public static double renderPosZ;
    /**
     * The TextureManager that every EntityRenderer binds textures through.
     */
    public TextureManager fontRenderer;
    public ParticleEngine particleEngine;
    public World world;
    public EntityLivingBase camera;
    /**
     * Camera rotation in degrees, either interpolated or taken from a bed; EntityRenderer rotates
     * burning quads by the negated yaw.
     */
    public float playerRotationY;
    public float playerRotationX;
    public GameSettings options;
    /**
     * Interpolated camera position read by distanceSquaredToView.
     */
    public double viewX;
    public double viewY;
    public double viewZ;

    private RenderManager() {
        renderers = new HashMap();
        // Lookups fall back to superclasses, so the Entity.class and EntityLivingBase.class
        // entries act as defaults for classes without an entry of their own.
        renderers.put(Monster.class, new SpiderEyesLayer());
        renderers.put(CaveSpider.class, new SpiderEyesLayer());
        renderers.put(EntityPig.class, new SaddleLayer(new ModelHeadSnout(), new ModelHeadSnout(0.5F), 0.7F));
        renderers.put(AnimatedEntity.class, new SheepWoolLayer(new ModelHeadAndBody(), new ModelWolf(), 0.7F));
        renderers.put(Cow.class, new SpiderRenderer(new CowModel(), 0.7F));
        renderers.put(Mooshroom.class, new MooshroomRenderer(new CowModel(), 0.7F));
        renderers.put(Wolf.class, new ProjectileRenderer(new ModelQuadruped(), 0.5F));
        renderers.put(SquidMob.class, new SquidRenderer(new WolfModel(), 0.3F));
        renderers.put(AgeableMob.class, new BabyMobRenderer(new ModelBaby(), 0.4F));
        renderers.put(SmallMob.class, new SmallMobRenderer());
        renderers.put(Mount.class, new CreeperRenderer());
        renderers.put(Ghast.class, new GhastRenderer());
        renderers.put(Snowman.class, new HeldItemRenderer());
        renderers.put(FollowerMob.class, new BipedRenderer(new ModelSkeleton(), 0.5F));
        renderers.put(Sheep.class, new SheepRenderer());
        renderers.put(HostileMob.class, new BipedRenderer(new ModelHumanoidArms(), 0.5F));
        renderers.put(SlimeMob.class, new SlimeRenderer(new ModelSlime(16), new ModelSlime(0), 0.25F));
        renderers.put(EntityBlaze.class, new LavaSlimeRenderer());
        renderers.put(EntityPlayer.class, new PlayerRenderer());
        renderers.put(GiantZombie.class, new ScaledLivingRenderer(new ModelHumanoidArms(), 0.5F, 6F));
        renderers.put(EntitySlime.class, new SlimeRenderer2());
        renderers.put(Squid.class, new RotatingRenderer(new ModelOrbitingRods(), 0.7F));
        renderers.put(Zombie.class, new ScaledMobRenderer());
        renderers.put(Villager.class, new HeldItemRenderer2());
        renderers.put(EntityLivingBase.class, new LivingRenderer(new PlayerModel(), 0.5F));
        renderers.put(EnderDragon.class, new EnderDragonRenderer());
        renderers.put(EndCrystal.class, new EnderCrystalRenderer());
        renderers.put(Entity.class, new NullEntityRenderer());
        renderers.put(EntityPainting.class, new PaintingRenderer());
        renderers.put(Arrow.class, new ArrowRenderer());
        renderers.put(ThrownSnowball.class, new ItemRenderer(Item.snowball.getIconFromDamage(0)));
        renderers.put(ThrownEnderpearl.class, new ItemRenderer(Item.enderPearl.getIconFromDamage(0)));
        renderers.put(EntityEnderEye.class, new ItemRenderer(Item.eyeOfEnder.getIconFromDamage(0)));
        renderers.put(ThrownEgg.class, new ItemRenderer(Item.egg.getIconFromDamage(0)));
        renderers.put(ThrownPotion.class, new ItemRenderer(154));
        renderers.put(ThrownExperienceBottle.class, new ItemRenderer(Item.expBottle.getIconFromDamage(0)));
        renderers.put(EntityThrowable.class, new ThrownItemRenderer(2.0F));
        renderers.put(ThrownBlockPlacer.class, new ThrownItemRenderer(0.5F));
        renderers.put(EntityItem.class, new DroppedItemRenderer());
        renderers.put(EntityXPOrb.class, new XpOrbRenderer());
        renderers.put(PrimedTnt.class, new TntRenderer());
        renderers.put(FallingTile.class, new FallingBlockRenderer());
        renderers.put(EntityBoat.class, new EntityBoatRenderer());
        renderers.put(Boat.class, new BoatRenderer());
        renderers.put(FishingHook.class, new FishingHookRenderer());
        renderers.put(EntityLightningBolt.class, new LightningRenderer());
        // Only renderers in the map at this point receive the manager; later cached lookups reuse
        // these same instances.
        for (EntityRenderer renderer : (Collection<EntityRenderer>) renderers.values()) {
            renderer.setRenderManager(this);
        }
    }

    public EntityRenderer getRenderer(Class clazz) {
        EntityRenderer itemRenderer = (EntityRenderer) renderers.get(clazz);
        // Unknown classes inherit their superclass's renderer, cached for later lookups
        if (itemRenderer == null && clazz != Entity.class) {
            // Recursion stops at Entity.class, which is registered. Example: a Cow subclass with
            // no entry receives the Cow renderer.
            itemRenderer = getRenderer(clazz.getSuperclass());
            renderers.put(clazz, itemRenderer);
        }
        return itemRenderer;
    }

    public EntityRenderer getRenderer(Entity entity) {
        return getRenderer(entity.getClass());
    }

    public void prepare(World world, TextureManager fontRenderer, Frustum itemRenderer, EntityLivingBase camera, GameSettings options, float partialTicks) {
        this.world = world;
        this.camera = camera;
        this.options = options;
        this.fontRenderer = fontRenderer;
        this.itemRenderer = itemRenderer;
        
        // A camera sleeping in a bed takes its yaw from the low two bits of the bed metadata, in
        // 90-degree steps plus 180; metadata 1 gives 270. A camera sleeping anywhere else keeps
        // its previous rotation values.
        if (camera.isPlayerSleeping()) {
            if (world.getBlockId(MathHelper.floorDouble(camera.posX), MathHelper.floorDouble(camera.posY), MathHelper.floorDouble(camera.posZ)) == Block.bed.blockIdConst) {
                int blockMetadata = world.getBlockMetadata(MathHelper.floorDouble(camera.posX), MathHelper.floorDouble(camera.posY), MathHelper.floorDouble(camera.posZ));
                playerRotationY = (blockMetadata & 3) * 90 + 180;
                playerRotationX = 0.0F;
            }
        }
        else {
            // Yaw and pitch are interpolated between the last and current tick by partialTicks.
            playerRotationY = camera.prevRotationYaw + (camera.rotationYaw - camera.prevRotationYaw) * partialTicks;
            playerRotationX = camera.prevRotationPitch + (camera.rotationPitch - camera.prevRotationPitch) * partialTicks;
        }
        
        // When thirdPersonView is 2, the yaw is turned half around.
        if (options.thirdPersonView == 2) {
            playerRotationY += 180F;
        }
        
        viewX = camera.lastTickPosX + (camera.posX - camera.lastTickPosX) * partialTicks;
        viewY = camera.lastTickPosY + (camera.posY - camera.lastTickPosY) * partialTicks;
        viewZ = camera.lastTickPosZ + (camera.posZ - camera.lastTickPosZ) * partialTicks;
    }

    public void renderEntityStatic(Entity entity, float partialTicks) {
        double x = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks;
        double y = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks;
        double z = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks;
        float yaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
        // Burning entities use a fixed brightness instead of the world value.
        int brightness = entity.getBrightnessForRender(partialTicks);
        if (entity.isBurning()) {
            brightness = 15728880;
        }
        
        // The packed value splits into a low and a high 16-bit part for the two lightmap
        // coordinates; 131080 gives x 8 and y 2.
        int brightnessX = brightness % 65536;
        int brightnessY = brightness / 65536;
        OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float) brightnessX / 1.0F, (float) brightnessY / 1.0F);
        glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Render coordinates are the world position minus the static render offsets.
        renderEntityWithRenderer(entity, x - renderPosX, y - renderPosY, z - renderPosZ, yaw, partialTicks);
    }

    public void renderEntityWithRenderer(Entity entity, double x, double y, double z, float f, float partialTicks) {
        EntityRenderer renderer = getRenderer(entity);
        // A null renderer skips the entity; otherwise shadow and fire are always drawn after the
        // body.
        if (renderer != null) {
            renderer.renderEntity(entity, x, y, z, f, partialTicks);
            renderer.renderShadowAndFire(entity, x, y, z, f, partialTicks);
        }
    }

    public void setWorld(World world) {
        this.world = world;
    }

    /**
     * Squared distance from the view position set by prepare; that position is 0 on each axis
     * until prepare runs.
     */
    public double distanceSquaredToView(double x, double y, double z) {
        double diffX = x - viewX;
        double diffY = y - viewY;
        double diffZ = z - viewZ;
        return diffX * diffX + diffY * diffY + diffZ * diffZ;
    }

    /**
     * Returns the Frustum given to prepare, or null before the first call.
     */
    public Frustum getCameraInfo() {
        return itemRenderer;
    }
}
