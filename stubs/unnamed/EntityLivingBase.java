// Stand-in for the game's living entity (host, not part of this project).
package unnamed;

public class EntityLivingBase extends Entity {
    public float bodyYaw;
    public int hurtTimer;
    public int maxHurtTime = 20;
    public int lastDamage;
    public int score;
    public boolean sleeping;
    public float landSpeed = 0.1F;
    public float baseSpeed = 0.1F;
    public String skinUrl;
    public String customName;
    public String nameTag;
    public float renderOffset;
    public float smoothedSwing;
    public float prevSmoothedSwing;
    public float smoothedTilt;
    protected JumpHelper jumpHelper;
    private float aiMoveSpeed;
    private boolean sneaking;
    private boolean sprinting;
    private ItemStack heldItem;

    public EntityLivingBase(World world) {
        super(world);
    }

    public JumpHelper getJumpHelper() {
        return this.jumpHelper;
    }

    public boolean canSpawnHere() {
        return true;
    }

    public int getMaxSpawnedInChunk() {
        return 4;
    }

    public float getScale() {
        return 1.0F;
    }

    public boolean isChild() {
        return false;
    }

    public boolean isPlayerSleeping() {
        return this.sleeping;
    }

    public void onEatGrass() {
    }

    public float getMoveSpeed() {
        return this.aiMoveSpeed;
    }

    public void setAIMoveSpeed(float speed) {
        this.aiMoveSpeed = speed;
    }

    public void setMoveForward(float forward) {
        this.moveForward = forward;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean isSprinting() {
        return this.sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public ItemStack getHeldItem() {
        return this.heldItem;
    }

    /** The entity update, then the living update. */
    public void onUpdate() {
        super.onUpdate();
        this.onLivingUpdate();
    }

    /** Plain movement: the input along the yaw (and jump, upwards) becomes motion, and the entity moves by it; no collision or gravity. */
    public void onLivingUpdate() {
        double yaw = Math.toRadians(this.rotationYaw);
        this.motionX += (this.moveStrafing * Math.cos(yaw) - this.moveForward * Math.sin(yaw)) * this.landSpeed;
        this.motionZ += (this.moveForward * Math.cos(yaw) + this.moveStrafing * Math.sin(yaw)) * this.landSpeed;
        if (this.isJumping) {
            this.motionY += this.landSpeed;
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX = 0.0D;
        this.motionY = 0.0D;
        this.motionZ = 0.0D;
    }

    public void setEntityHealth(int health) {
        this.setHealth(health);
    }

    public void updateHealth(int health) {
        this.setHealth(health);
    }

    /**
     * Empty in this stub, so health never drops; the game subtracts the damage from health.
     */
    protected void damageEntity(DamageSource source, int amount) {
    }

    public boolean canAttackEntity(DamageSource source, int amount) {
        return true;
    }

    public void swingArm() {
    }

    public void setEquipment(int slot, ItemStack stack) {
    }

    public void setLocationAndAnglesSafe(double x, double y, double z, float yaw, float pitch, int posRotationIncrements) {
        this.setPositionAndRotationSnap(x, y, z, yaw, pitch);
    }

    protected void resetYOffset() {
    }

    protected boolean pushOutOfBlocks(double x, double y, double z) {
        return false;
    }

    private final java.util.Map<Integer, EffectInstance> activeEffects = new java.util.HashMap<Integer, EffectInstance>();

    public boolean isPotionActive(Potion potion) {
        return this.activeEffects.containsKey(Integer.valueOf(potion.id));
    }

    public EffectInstance getActivePotionEffect(Potion potion) {
        return this.activeEffects.get(Integer.valueOf(potion.id));
    }

    /**
     * Replaces any entry with the same type id; the game instead merges a new effect into an
     * active one of the same type.
     */
    public void addPotionEffect(EffectInstance effect) {
        this.activeEffects.put(Integer.valueOf(effect.getTypeId()), effect);
    }
}
