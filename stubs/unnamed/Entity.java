// Stand-in for the game's base entity (host, not part of this project).
package unnamed;

public class Entity {
    public World worldObj;
    public int entityId;
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    public float rotationYaw;
    public float rotationPitch;
    public float prevRotationYaw;
    public float prevRotationPitch;
    public boolean onGround;
    public boolean isDead;
    public float width;
    public float height;
    public float yOffset;
    public int ticksExisted;
    public AxisAlignedBB boundingBox;

    public Entity(World world) {
        this.worldObj = world;
    }

    public void setPosition(double x, double y, double z) {
        // the box moves with the position
        if (this.boundingBox != null) {
            double half = this.width / 2.0F;
            this.boundingBox.setBounds(x - half, y - this.yOffset, z - half, x + half, y - this.yOffset + this.height, z + half);
        }
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void setDead() {
        this.isDead = true;
    }

    protected void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void onUpdate() {
        this.onEntityUpdate();
    }

    public java.util.Random rand = new java.util.Random();

    /**
     * Only shifts the position by the offset, with no collision at all; the game's entity first
     * clips the movement against nearby block boxes and sets onGround and the collision flags,
     * none of which happens in this stub.
     */
    public void moveEntity(double x, double y, double z) {
        this.setPosition(this.posX + x, this.posY + y, this.posZ + z);
    }

    // Plain state the game's entity code reads and writes.
    public double lastTickPosX;
    public double lastTickPosY;
    public double lastTickPosZ;
    public boolean isCollidedHorizontally;
    public boolean isCollidedVertically;
    public boolean isAirBorne;
    public boolean immuneToFire;
    public boolean isImmobile;
    public boolean ignoreFrustumCheck;
    public boolean isJumping;
    public float moveForward;
    public float moveStrafing;
    public float moveSpeed;
    public float renderYawOffset;
    public float randomYawVelocity;
    public float stepHeight;
    public float fallDistance;
    public float distanceWalked;
    public float limbSwing;
    public float limbSwingAmount;
    public float prevLimbSwingAmount;
    public double renderDistanceWeight = 1.0D;
    public int dimension;
    public int health;
    public int hurtTime;
    public int attackTime;
    public int entityAge;
    public int idleTicks;
    public int newPosRotationIncrements;
    public double newPosX;
    public double newPosY;
    public double newPosZ;
    public double newRotationYaw;
    public double newRotationPitch;
    public String texture;
    public DataWatcher dataWatcher = new DataWatcher();
    public Entity ridingEntity;
    protected EntityNavigator navigator;
    protected RotationController lookHelper;
    protected MoveController moveHelper;
    protected VisibilityCache senses;
    protected EntityLivingBase attackTarget;
    protected EntityLivingBase revengeTarget;
    protected EntityLivingBase lastAttacker;
    private boolean burning;
    private boolean wet;

    public void setRotation(float yaw, float pitch) {
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
    }

    public void setPositionAndRotationSnap(double x, double y, double z, float yaw, float pitch) {
        this.setPosition(x, y, z);
        this.setRotation(yaw, pitch);
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        this.setPositionAndRotationSnap(x, y, z, yaw, pitch);
    }

    /**
     * Empty in this stub, so no motion is added; the game turns the strafe and forward input along
     * the yaw into added motion, scaled by speed.
     */
    public void moveFlying(float strafe, float forward, float speed) {
    }

    public void addVelocity(double x, double y, double z) {
        this.motionX += x;
        this.motionY += y;
        this.motionZ += z;
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getDistanceSq(Entity entity) {
        return this.getDistanceSq(entity.posX, entity.posY, entity.posZ);
    }

    public double getDistanceSqToEntity(Entity entity) {
        return this.getDistanceSq(entity);
    }

    public float getDistanceToEntity(Entity entity) {
        return (float) Math.sqrt(this.getDistanceSq(entity));
    }

    protected float getEyeHeight() {
        return 0.0F;
    }

    public float getHalfHeight() {
        return this.height / 2.0F;
    }

    public int getBrightnessForRender(float partialTicks) {
        return 0;
    }

    /**
     * Fixed at full brightness in this stub, while the game reads the light level at the entity's
     * position.
     */
    public float getBrightness(float partialTicks) {
        return 1.0F;
    }

    public boolean isEntityAlive() {
        return !this.isDead;
    }

    public boolean isBurning() {
        return this.burning;
    }

    /**
     * Only records whether seconds is positive; the game turns the seconds into a fire countdown
     * that runs out over time, and isBurning follows that countdown.
     */
    public void setFire(int seconds) {
        this.burning = seconds > 0;
    }

    public boolean isWet() {
        return this.wet;
    }

    /**
     * Always false in this stub, while the game checks the blocks under the bounding box for
     * water; isInLava below is likewise always false.
     */
    public boolean isInWater() {
        return false;
    }

    public boolean isInLava() {
        return false;
    }

    public boolean isInvulnerable() {
        return false;
    }

    public boolean attackEntityFrom(DamageSource source, int amount) {
        return false;
    }

    public boolean attackEntity(Entity target) {
        return false;
    }

    public boolean canAttackClass(Class type) {
        return true;
    }

    public void addPotionEffect(EffectInstance effect) {
    }

    public int getHealth() {
        return this.health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public String getDisplayName() {
        return this.getClass().getSimpleName();
    }

    public java.util.Random getRNG() {
        return this.rand;
    }

    public java.util.Random getRandom() {
        return this.getRNG();
    }

    public EntityNavigator getNavigator() {
        return this.navigator;
    }

    public RotationController getLookHelper() {
        return this.lookHelper;
    }

    public MoveController getMoveHelper() {
        return this.moveHelper;
    }

    public VisibilityCache getSenses() {
        return this.senses;
    }

    public VisibilityCache getEntitySenses() {
        return this.getSenses();
    }

    public int getVerticalFaceSpeed() {
        return 40;
    }

    public EntityLivingBase getAttackTarget() {
        return this.attackTarget;
    }

    public void setAttackTarget(Entity target) {
        this.attackTarget = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
    }

    public EntityLivingBase getRevengeTarget() {
        return this.revengeTarget;
    }

    public EntityLivingBase getAITarget() {
        return null;
    }

    public EntityLivingBase getLastAttacker() {
        return this.lastAttacker;
    }

    public boolean isPositionReachable(int x, int y, int z) {
        return true;
    }

    public boolean isWithinHomeDistance(int x, int y, int z) {
        return true;
    }

    public boolean canSee(Entity entity) {
        return this.canEntityBeSeen(entity);
    }

    public void faceEntity(Entity entity, float maxYawStep, float maxPitchStep) {
    }

    public boolean isRiding() {
        return this.ridingEntity != null;
    }

    public void mountEntity(Entity entity) {
        this.ridingEntity = entity;
    }

    public double getInterpolatedX(float partialTicks) {
        return this.lastTickPosX + (this.posX - this.lastTickPosX) * (double) partialTicks;
    }

    public double getInterpolatedY(float partialTicks) {
        return this.lastTickPosY + (this.posY - this.lastTickPosY) * (double) partialTicks;
    }

    public double getInterpolatedZ(float partialTicks) {
        return this.lastTickPosZ + (this.posZ - this.lastTickPosZ) * (double) partialTicks;
    }

    public void entityDropItem(ItemStack stack, float offsetY) {
    }

    public void dropItem(int itemId, int count) {
    }

    protected void entityInit() {
    }

    public void onEntityUpdate() {
    }

    /** Called by the world when the entity is added to it. */
    public void onEntityAdded() {
    }

    public void readEntityFromNBT(NBTTagCompound tag) {
    }

    public void writeEntityToNBT(NBTTagCompound tag) {
    }

    public boolean interact(EntityPlayer player) {
        return false;
    }

    // Hooks that the game's entity classes override.
    protected void readCustomNBT(NBTTagCompound tag) {
    }

    protected void writeCustomNBT(NBTTagCompound tag) {
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public boolean canBePushed() {
        return false;
    }

    public boolean isEntityEqual(Entity entity) {
        return this == entity;
    }

    public int getMaxHealth() {
        return 0;
    }

    protected boolean canTriggerWalking() {
        return true;
    }

    public void tickMovement() {
    }

    protected void updateMovement() {
    }

    protected void tickDeath() {
    }

    protected void tickLiving() {
    }

    protected void aiStep() {
    }

    protected void updateAITasks() {
    }

    public Entity[] getParts() {
        return null;
    }

    protected void updateFallDamage(float distance) {
    }

    protected void updateFallState(float distance) {
    }

    public void travel(float strafe, float forward) {
    }

    public boolean canFly() {
        return false;
    }

    public boolean canSpawn() {
        return true;
    }

    public boolean canSpawnHere() {
        return this.canSpawn();
    }

    protected float getSpeedModifier() {
        return 1.0F;
    }

    protected void onEntityNearby(Entity entity, float distance) {
    }

    public float getPathWeight(int x, int y, int z) {
        return 0.0F;
    }

    protected Entity findTarget() {
        return null;
    }

    public int getTalkInterval() {
        return 80;
    }

    protected boolean canDespawn() {
        return true;
    }

    protected boolean canDespawnNow() {
        return true;
    }

    protected int getExperiencePoints(EntityPlayer player) {
        return 0;
    }

    public int getExperiencePoints() {
        return 0;
    }

    protected String getAmbientSound() {
        return null;
    }

    protected String getHurtSound() {
        return null;
    }

    protected String getDeathSound() {
        return null;
    }

    protected int getDropId() {
        return 0;
    }

    protected void dropFewItems(boolean recentlyHit, int lootingLevel) {
    }

    public Entity riddenByEntity;
    public boolean isInPortal;
    public int pathFindCooldown;
    public int lifetime;
    public int hurtResistantTime;

    public void renderBrokenItem(ItemStack stack) {
    }

    public double getDistance(double x, double y, double z) {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    protected void resetFallDistance() {
    }

    public float getCollisionBorderSize() {
        return 0.0F;
    }

    public void onSpawnedFromEgg() {
    }

    /**
     * Always false in this stub; the game traces a ray through the world's blocks between the two
     * entities.
     */
    public boolean canEntityBeSeen(Entity entity) {
        return false;
    }

    public float headYaw;
    public float swing;
    public float prevSwing;
    public float prevRenderYawOffset;

    public int getAge() {
        return 0;
    }

    public boolean hasRestriction() {
        return false;
    }

    public BlockPos getRestrictionCenter() {
        return null;
    }

    public float getRestrictionRadius() {
        return -1.0F;
    }

    public boolean isValidPosition(int x, int y, int z) {
        return true;
    }

    public boolean isOnLiquid() {
        return false;
    }

    public float getSwingProgress(float partialTicks) {
        return 0.0F;
    }

    public void setSpawnPosition(int x, int y, int z, int radius) {
    }

    public PositionEncoder positionEncoder = new PositionEncoder();

    public DataWatcher getDataWatcher() {
        return this.dataWatcher;
    }
}
