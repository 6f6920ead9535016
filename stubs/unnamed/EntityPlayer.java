// Stand-in for the game's player entity (host, not part of this project).
package unnamed;

public class EntityPlayer extends EntityLivingBase {
    public String username;
    public PlayerInventory inventory = new PlayerInventory(this);
    public PlayerAbilities capabilities = new PlayerAbilities();
    public AbstractContainer openContainer;
    public float timeInPortal;
    public float prevTimeInPortal;
    public int timeUntilPortal;
    public boolean portalTriggered;
    public int flyToggleTimer;
    public boolean sprintBlocked;
    public float ySize;
    public int modelFlags;
    public int modelMask;
    public float modelOffset;
    protected FoodStats foodStats = new FoodStats();
    private ItemStack itemInUse;
    private int itemInUseCount;

    public EntityPlayer(World world) {
        super(world);
    }

    public FoodStats getFoodStats() {
        return this.foodStats;
    }

    public ItemStack getCurrentEquippedItem() {
        return this.inventory.getCurrentItem();
    }

    public ItemStack getHeldItem() {
        return this.getCurrentEquippedItem();
    }

    public boolean isUsingItem() {
        return this.itemInUse != null;
    }

    public int getItemInUseCount() {
        return this.itemInUseCount;
    }

    public void stopUsingItem() {
        this.itemInUse = null;
        this.itemInUseCount = 0;
    }

    protected void applyDamage(DamageSource source, int amount) {
    }

    public boolean isBlocking() {
        return false;
    }

    public void attackTargetEntityWithCurrentItem(Entity target) {
    }

    public boolean interactWith(Entity target) {
        return false;
    }

    public double distanceSqTo(Entity entity) {
        return this.getDistanceSqToEntity(entity);
    }

    public EntityItem dropItem(ItemStack stack, boolean dropAll) {
        return null;
    }

    public EntityItem dropItem() {
        return null;
    }

    protected void onItemUse(EntityItem item) {
    }

    public void sendPlayerAbilities() {
    }

    public void onRespawn() {
    }

    public void respawn() {
    }

    public void wakeUp() {
    }

    protected boolean isLocalPlayer() {
        return false;
    }

    public boolean isClientPlayer() {
        return false;
    }

    public void openEditSign(SignEntity sign) {
    }

    public void openBook(ItemStack stack) {
    }

    public void openContainer(Container container) {
    }

    public void openCraftingGui(int x, int y, int z) {
    }

    public void openAnvil(int x, int y, int z) {
    }

    public void openFurnace(FurnaceEntity furnace) {
    }

    public void openBrewingStand(BrewingStandEntity brewingStand) {
    }

    public void openDispenser(TileEntityDispenser dispenser) {
    }

    public void openTrading(Trader trader) {
    }

    public void openInventory() {
    }

    public void onCriticalHit(Entity target) {
    }

    public void onEnchantmentCritical(Entity target) {
    }

    public void spawnParticle(Entity entity, int count) {
    }

    public void sendFormattedMessage(String message) {
    }

    public void sendChatMessage(String message) {
    }

    public boolean canUseCommand(String command) {
        return false;
    }

    public void awardStat(Stat stat, int amount) {
    }

    public void addChatMessage(Stat stat, int amount) {
    }

    public void updateHeldItem(int slot) {
    }

    /**
     * Always false in this stub, so every edit check fails; the game decides from the player's
     * abilities.
     */
    public boolean canPlayerEdit(int x, int y, int z) {
        return false;
    }

    public EntityItem dropPlayerItem(ItemStack stack) {
        return null;
    }

    /**
     * Empty in this stub; the game passes the exhaustion on to the player's food stats.
     */
    public void addExhaustion(float exhaustion) {
    }

    public void setItemInUse(ItemStack stack, int count) {
        this.itemInUse = stack;
        this.itemInUseCount = count;
    }

    public boolean canHarvestBlock(Block block) {
        return false;
    }

    public float getDigSpeed(Block block) {
        return 0.0F;
    }

    public boolean shouldHeal() {
        return false;
    }

    /**
     * Empty in this stub, so health stays as it is; the game adds the amount to health, capped at
     * the maximum.
     */
    public void heal(int amount) {
    }

    public void addStat(int amount) {
    }

    public void displayGUIEnchantment(int x, int y, int z) {
    }

    public InventoryEnderChest getInventoryEnderChest() {
        return null;
    }

    /**
     * Ignores partialTicks and gives the current position; the game blends the previous and
     * current position when partialTicks is below one.
     */
    public Vec3 getPosition(float partialTicks) {
        return new Vec3(this.posX, this.posY, this.posZ);
    }

    public void clearPotions() {
    }

    public void destroyCurrentItem() {
        this.inventory.setItem(this.inventory.selectedSlot, null);
    }

    public void closeScreen() {
    }

    public void displayGUIChest(InventoryEnderChest inventory) {
    }

    // Hooks that the server-side player (ServerPlayer) overrides.
    public void onChangeDimension(int dimension) {
    }

    public ItemStack[] getEquipment() {
        return null;
    }

    public void onDeath(DamageSource cause) {
    }

    protected boolean canUseCommand() {
        return false;
    }

    public void onInteractWithNpc(int npcId) {
    }

    public void onPickupItem(Entity from, int amount) {
    }

    public void startSleeping() {
    }

    public UseResult tryToSleep(int x, int y, int z) {
        return null;
    }

    public void updateStatus(boolean wakeImmediately, boolean updateWorld, boolean setSpawnPoint) {
    }

    protected void setPositionAndRotation(double y, boolean onGround) {
    }

    public void closeContainer() {
    }

    protected void onUpdateSwimming() {
    }

    public void onItemUsed(ItemStack stack, int amount) {
    }

    protected void onItemAdded(EffectInstance instance) {
    }

    protected void onItemRemoved(EffectInstance instance) {
    }

    protected void onItemDamaged(EffectInstance instance) {
    }

    public void sendPositionUpdate(double x, double y, double z) {
    }

    public void sendHealthUpdate() {
    }

    public void setGameMode(ClickType mode) {
    }

    public Translator getLanguage() {
        return null;
    }

    public String format(String key, Object... args) {
        return key;
    }

    public boolean sleepingRequested;
    public float sleepProgress;
    public int sleepCooldown;
    public boolean wakeUpPending;
    public int sleepTimer;
    public AbstractContainer inventoryContainer;
    public int experienceLevel;
    public int experienceTotal;
    public float experience;

    public void performAction(Achievement achievement) {
    }
}
