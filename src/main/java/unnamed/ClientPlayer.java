/*
 * Drives the locally controlled player on the client. Each tick, onLivingUpdate refreshes a
 * MovementInput, derives sprint, flight and portal-overlay state from it, and then hands off to
 * the inherited living update, while onEntityUpdate copies the input into the entity's movement
 * fields and eases the smoothed look angles. The interaction hooks open GUI screens on the shared
 * Minecraft instance, and the stat and chat hooks pass their work to objects held by that
 * instance. movementInput must be assigned before the first tick, because several methods read it
 * without a null check.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class ClientPlayer extends EntityPlayer {
    /**
     * Read by onEntityUpdate, onLivingUpdate and isSneaking, but refreshed through updateMovement
     * only in onLivingUpdate.
     */
    public MovementInput movementInput;
    protected Minecraft mc;
    /**
     * Double-tap window for sprinting. The first forward press sets it to 7, each living update
     * counts it down, and a second press while it is above zero starts the sprint.
     */
    protected int sprintTimer = 0;
    /**
     * Set to 600 by setSprinting(true) and counted down each living update, so a sprint ends after
     * at most 600 updates unless it is restarted.
     */
    public int sleepTimer = 0;
    public float smoothedYaw;
    public float smoothedPitch;
    public float prevSmoothedYaw;
    public float prevSmoothedPitch;
    private DampedAccumulator smoothedLookVec = new DampedAccumulator();
    private DampedAccumulator smoothedHeadVec = new DampedAccumulator();
    private DampedAccumulator smoothedMoveVec = new DampedAccumulator();

    public ClientPlayer(Minecraft mc, World world, ItemGroup group, int dimension) {
        super(world);
        this.mc = mc;
        this.dimension = dimension;
        // Only a non-empty group name gets a skin address, built from the name with its colour
        // codes stripped. A null group leaves both nameTag and username unset.
        if (group != null && group.name != null && group.name.length() > 0) {
            this.nameTag = "http://skins.minecraft.net/MinecraftSkins/" + TextUtil.stripColorCodes(group.name) + ".png";
        }

        if (group != null) {
            this.username = group.name;
        }
    }

    @Override
    public void moveEntity(double x, double y, double z) {
        super.moveEntity(x, y, z);
    }

    @Override
    public void onEntityUpdate() {
        super.onEntityUpdate();
        // Copies the values left by the last updateMovement into the fields the entity movement
        // uses.
        this.moveStrafing = this.movementInput.moveStrafe;
        this.moveForward = this.movementInput.moveForward;
        this.isJumping = this.movementInput.jump;
        this.prevSmoothedYaw = this.smoothedYaw;
        this.prevSmoothedPitch = this.smoothedPitch;
        // Each tick closes half of the gap to the real angle, so a smoothed pitch of 0 chasing 40
        // goes 20, then 30, then 35. The prev values keep last tick's angle for interpolation.
        this.smoothedPitch = (float)((double)this.smoothedPitch + (double)(this.rotationPitch - this.smoothedPitch) * 0.5D);
        this.smoothedYaw = (float)((double)this.smoothedYaw + (double)(this.rotationYaw - this.smoothedYaw) * 0.5D);
    }

    @Override
    protected boolean isLocalPlayer() {
        return true;
    }

    @Override
    public void onLivingUpdate() {
        if (this.sleepTimer > 0) {
            --this.sleepTimer;
            if (this.sleepTimer == 0) {
                this.setSprinting(false);
            }
        }

        if (this.sprintTimer > 0) {
            --this.sprintTimer;
        }

        // While mc.kV reports enabled, the player is pinned at x 0, z 0, y 68.5 with pitch 10 and
        // a yaw that turns with ticksExisted/12. No input, portal or sprint handling runs in this
        // state, and neither does the inherited living update.
        if (this.mc.kV.isEnabled()) {
            this.posZ = 0.5D;
            this.posX = 0.5D;
            this.posX = 0.0D;
            this.posZ = 0.0D;
            this.rotationYaw = (float)this.ticksExisted / 12.0F;
            this.rotationPitch = 10.0F;
            this.posY = 68.5D;
        } else {
            // Queues the sprint key on mc.kC on every tick until mc.kn reports it unlocked.
            if (!this.mc.kn.isUnlocked(KeyBinding.sprintKey)) {
                this.mc.kC.queueInfo(KeyBinding.sprintKey);
            }

            this.prevTimeInPortal = this.timeInPortal;
            // Standing in a portal closes any open screen and plays the trigger sound only when
            // the overlay starts from 0. It then raises timeInPortal by 0.0125 per tick, reaching
            // the cap of 1 after 80 ticks. The flag is cleared afterwards, so it has to be set
            // again every tick.
            if (this.portalTriggered) {
                if (this.mc.currentScreen != null) {
                    this.mc.displayGuiScreen((GuiScreen)null);
                }

                if (this.timeInPortal == 0.0F) {
                    this.mc.soundManager.playSound("portal.trigger", 1.0F, this.rand.nextFloat() * 0.4F + 0.8F);
                }

                this.timeInPortal += 0.0125F;
                if (this.timeInPortal >= 1.0F) {
                    this.timeInPortal = 1.0F;
                }

                this.portalTriggered = false;
            } else if (this.isPotionActive(Potion.confusion) && this.getActivePotionEffect(Potion.confusion).getDuration() > 60) {
                this.timeInPortal += 0.006666667F;
                if (this.timeInPortal > 1.0F) {
                    this.timeInPortal = 1.0F;
                }
            } else {
                if (this.timeInPortal > 0.0F) {
                    this.timeInPortal -= 0.05F;
                }

                if (this.timeInPortal < 0.0F) {
                    this.timeInPortal = 0.0F;
                }
            }

            if (this.timeUntilPortal > 0) {
                --this.timeUntilPortal;
            }

            // Jump and forward are sampled before updateMovement, so the checks below can tell a
            // fresh press from a held key.
            boolean wasJumping = this.movementInput.jump;
            float sprintThreshold = 0.8F;
            boolean wasMovingForward = this.movementInput.moveForward >= sprintThreshold;
            this.movementInput.updateMovement();
            // Blocking cuts movement to a fifth and cancels any pending double-tap.
            if (this.isBlocking()) {
                this.movementInput.moveStrafe *= 0.2F;
                this.movementInput.moveForward *= 0.2F;
                this.sprintTimer = 0;
            }

            if (this.movementInput.sneak && this.ySize < 0.2F) {
                this.ySize = 0.2F;
            }

            // Probes four points 0.35 of the width out from the centre on each axis, half a block
            // above the feet, and nudges the player away from solid blocks at each.
            this.pushOutOfBlocks(this.posX - (double)this.width * 0.35D, this.boundingBox.minY + 0.5D, this.posZ + (double)this.width * 0.35D);
            this.pushOutOfBlocks(this.posX - (double)this.width * 0.35D, this.boundingBox.minY + 0.5D, this.posZ - (double)this.width * 0.35D);
            this.pushOutOfBlocks(this.posX + (double)this.width * 0.35D, this.boundingBox.minY + 0.5D, this.posZ - (double)this.width * 0.35D);
            this.pushOutOfBlocks(this.posX + (double)this.width * 0.35D, this.boundingBox.minY + 0.5D, this.posZ + (double)this.width * 0.35D);
            // Sprinting needs a food level above 6, unless the player may fly.
            boolean canSprint = (float)this.getFoodStats().getFoodLevel() > 6.0F || this.capabilities.mayFly;
            // Sprinting starts only on a fresh forward press on the ground, with no blocking and
            // no blindness, and only when the press lands inside the 7-tick window opened by an
            // earlier one.
            if (this.onGround && !wasMovingForward && this.movementInput.moveForward >= sprintThreshold && !this.isSprinting() && canSprint && !this.isBlocking() && !this.isPotionActive(Potion.blindness)) {
                if (this.sprintTimer == 0) {
                    this.sprintTimer = 7;
                } else {
                    this.setSprinting(true);
                    this.sprintTimer = 0;
                }
            }

            if (this.isSneaking()) {
                this.sprintTimer = 0;
            }

            // An active sprint ends as soon as forward input drops below 0.8, sprintBlocked is
            // set, or the food condition fails.
            if (this.isSprinting() && (this.movementInput.moveForward < sprintThreshold || this.sprintBlocked || !canSprint)) {
                this.setSprinting(false);
            }

            // A second fresh jump press while flyToggleTimer is non-zero toggles flight and sends
            // the new abilities. This method does not count that timer down.
            if (this.capabilities.mayFly && !wasJumping && this.movementInput.jump) {
                if (this.flyToggleTimer == 0) {
                    this.flyToggleTimer = 7;
                } else {
                    this.capabilities.flying = !this.capabilities.flying;
                    this.sendPlayerAbilities();
                    this.flyToggleTimer = 0;
                }
            }

            // While flying, sneak and jump each add 0.15 of vertical motion this tick, before the
            // inherited update applies it.
            if (this.capabilities.flying) {
                if (this.movementInput.sneak) {
                    this.motionY -= 0.15D;
                }

                if (this.movementInput.jump) {
                    this.motionY += 0.15D;
                }
            }

            super.onLivingUpdate();
            // Landing ends flight and sends the changed abilities.
            if (this.onGround && this.capabilities.flying) {
                this.capabilities.flying = false;
                this.sendPlayerAbilities();
            }

        }
    }

    /**
     * Applies a 10% flight bonus and half of the relative move speed, then slows down while a bow
     * is drawn. For example, flying with landSpeed * getMoveSpeed equal to baseSpeed gives 1.1. A
     * bow held 10 ticks gives a draw of 0.5, squared to 0.25, so the speed becomes 1.1 * 0.9625.
     * At 20 or more ticks the draw is 1, which is the largest cut at 15%.
     */
    public float getMovementSpeed() {
        float speed = 1.0F;
        if (this.capabilities.flying) {
            speed *= 1.1F;
        }

        speed *= (this.landSpeed * this.getMoveSpeed() / this.baseSpeed + 1.0F) / 2.0F;
        if (this.isBlocking() && this.getHeldItem().itemId == Item.bow.id) {
            float drawProgress = (float)this.getItemInUseCount() / 20.0F;
            if (drawProgress > 1.0F) {
                drawProgress = 1.0F;
            } else {
                drawProgress *= drawProgress;
            }

            speed *= 1.0F - drawProgress * 0.15F;
        }

        return speed;
    }

    @Override
    public void writeCustomNBT(NBTTagCompound tag) {
        super.writeCustomNBT(tag);
        tag.setInteger("Score", this.score);
    }

    @Override
    public void onEntityAdded() {
        this.skinUrl = Constants.client.getCapeUrl() + TextUtil.stripColorCodes(this.username) + ".png";
        this.customName = this.skinUrl;
    }

    @Override
    public void readCustomNBT(NBTTagCompound tag) {
        super.readCustomNBT(tag);
        this.score = tag.getInteger("Score");
    }

    @Override
    public void onRespawn() {
        super.onRespawn();
        this.mc.displayGuiScreen((GuiScreen)null);
    }

    @Override
    public void openEditSign(SignEntity sign) {
        this.mc.displayGuiScreen(new GuiEditSign(sign));
    }

    @Override
    public void openBook(ItemStack stack) {
        // Written books and writable books open the same screen with different flags; any other
        // item opens nothing.
        Item item = stack.getItem();
        if (item == Item.writtenBook) {
            this.mc.displayGuiScreen(new PacketItemInteract(this, stack, false));
        } else if (item == Item.writingBook) {
            this.mc.displayGuiScreen(new PacketItemInteract(this, stack, true));
        }

    }

    @Override
    public void openContainer(Container container) {
        this.mc.displayGuiScreen(new ChestGui(this.inventory, container));
    }

    @Override
    public void openCraftingGui(int x, int y, int z) {
        this.mc.displayGuiScreen(new CraftingGui(this.inventory, this.worldObj, x, y, z));
    }

    @Override
    public void openAnvil(int x, int y, int z) {
        this.mc.displayGuiScreen(new PacketBlockDig(this.inventory, this.worldObj, x, y, z));
    }

    @Override
    public void openFurnace(FurnaceEntity furnace) {
        this.mc.displayGuiScreen(new FurnaceScreen(this.inventory, furnace));
    }

    @Override
    public void openBrewingStand(BrewingStandEntity brewingStand) {
        this.mc.displayGuiScreen(new BrewingGui(this.inventory, brewingStand));
    }

    @Override
    public void openDispenser(TileEntityDispenser dispenser) {
        this.mc.displayGuiScreen(new GuiDispenser(this.inventory, dispenser));
    }

    @Override
    public void openTrading(Trader trader) {
        this.mc.displayGuiScreen(new PacketUseEntity(this.inventory, trader, this.worldObj));
    }

    @Override
    public void onCriticalHit(Entity target) {
        this.mc.kO.addEffect(new CritParticle(this.mc.world, target));
    }

    @Override
    public void onEnchantmentCritical(Entity target) {
        CritParticle particle = new CritParticle(this.mc.world, target, "magicCrit");
        this.mc.kO.addEffect(particle);
    }

    @Override
    public void spawnParticle(Entity entity, int count) {
        this.mc.kO.addEffect(new TrackingParticle(this.mc.world, entity, this, -0.5F));
    }

    /**
     * Sleeping suppresses sneaking even while the input reports sneak.
     */
    @Override
    public boolean isSneaking() {
        return this.movementInput.sneak && !this.sleeping;
    }

    /**
     * Compares the new health with the current value. A drop is applied through damageEntity with
     * a generic source and full hurt timers, so health 20 moving to 14 deals 6. Equal health is
     * just stored, and a rise is stored with half the hurt timer.
     */
    public void applyDamage(int newHealth) {
        int damage = this.getHealth() - newHealth;
        if (damage <= 0) {
            this.setHealth(newHealth);
            if (damage < 0) {
                this.hurtTimer = this.maxHurtTime / 2;
            }
        } else {
            this.lastDamage = damage;
            this.setHealth(this.getHealth());
            this.hurtTimer = this.maxHurtTime;
            this.damageEntity(DamageSource.GENERIC, damage);
            this.hurtTime = this.attackTime = 10;
        }

    }

    @Override
    public void sendFormattedMessage(String message) {
        this.mc.ingameGui.getChat().addFormattedMessage(message, new Object[0]);
    }

    /**
     * Non-achievement stats are always added, and null stats are ignored. An achievement counts
     * only once its parent, if it has one, is unlocked in mc.kn, and it is queued on mc.kC only
     * the first time.
     */
    @Override
    public void awardStat(Stat stat, int amount) {
        if (stat != null) {
            if (stat.isAchievement()) {
                Achievement achievement = (Achievement)stat;
                if (achievement.parent == null || this.mc.kn.isUnlocked(achievement.parent)) {
                    if (!this.mc.kn.isUnlocked(achievement)) {
                        this.mc.kC.queueAchievement(achievement);
                    }

                    this.mc.kn.addStat(stat, amount);
                }
            } else {
                this.mc.kn.addStat(stat, amount);
            }

        }
    }

    private boolean isSolidBlock(int x, int y, int z) {
        return this.worldObj.isBlockSolid(x, y, z);
    }

    /**
     * Acts only when the probe point's column is solid at foot or head height. It then picks,
     * among the neighbouring columns clear at both heights, the one whose boundary is nearest, and
     * sets 0.1 of motion toward it. With fracX 0.2 and fracZ 0.5 and every side clear, -X wins.
     * The method always returns false.
     */
    @Override
    protected boolean pushOutOfBlocks(double x, double y, double z) {
        int blockX = MathHelper.floorDouble(x);
        int blockY = MathHelper.floorDouble(y);
        int blockZ = MathHelper.floorDouble(z);
        double fracX = x - (double)blockX;
        double fracZ = z - (double)blockZ;
        if (this.isSolidBlock(blockX, blockY, blockZ) || this.isSolidBlock(blockX, blockY + 1, blockZ)) {
            boolean freeNegX = !this.isSolidBlock(blockX - 1, blockY, blockZ) && !this.isSolidBlock(blockX - 1, blockY + 1, blockZ);
            boolean freePosX = !this.isSolidBlock(blockX + 1, blockY, blockZ) && !this.isSolidBlock(blockX + 1, blockY + 1, blockZ);
            boolean freeNegZ = !this.isSolidBlock(blockX, blockY, blockZ - 1) && !this.isSolidBlock(blockX, blockY + 1, blockZ - 1);
            boolean freePosZ = !this.isSolidBlock(blockX, blockY, blockZ + 1) && !this.isSolidBlock(blockX, blockY + 1, blockZ + 1);
            // -1 means no free side was found, and the motion is left unchanged.
            byte side = -1;
            double closest = 9999.0D;
            if (freeNegX && fracX < closest) {
                closest = fracX;
                side = 0;
            }

            if (freePosX && 1.0D - fracX < closest) {
                closest = 1.0D - fracX;
                side = 1;
            }

            if (freeNegZ && fracZ < closest) {
                closest = fracZ;
                side = 4;
            }

            if (freePosZ && 1.0D - fracZ < closest) {
                double distance = 1.0D - fracZ;
                side = 5;
            }

            float push = 0.1F;
            if (side == 0) {
                this.motionX = (double)(-push);
            }

            if (side == 1) {
                this.motionX = (double)push;
            }

            if (side == 4) {
                this.motionZ = (double)(-push);
            }

            if (side == 5) {
                this.motionZ = (double)push;
            }
        }

        return false;
    }

    @Override
    public void setSprinting(boolean sprinting) {
        super.setSprinting(sprinting);
        this.sleepTimer = sprinting ? 600 : 0;
    }

    public void setModelParams(float offset, int flags, int mask) {
        this.modelOffset = offset;
        this.modelFlags = flags;
        this.modelMask = mask;
    }

    @Override
    public void sendChatMessage(String message) {
        mc.ingameGui.getChat().addMessage(message);
    }

    /**
     * The result depends only on whether the world info allows commands; the command string itself
     * is never examined.
     */
    @Override
    public boolean canUseCommand(String command) {
        return this.worldObj.getWorldInfo().areCommandsAllowed();
    }
}
