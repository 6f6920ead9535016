/*
 * Represents another player whose pose arrives from outside rather than from local input.
 * setLocationAndAnglesSafe stores a target pose and a step count, and each onLivingUpdate moves a
 * share of the remaining gap so the target is reached after that many ticks. onUpdate then derives
 * limb swing from the distance moved and mirrors the isUsingItem state into the item-use
 * animation. Damage leaves health unchanged, and commands are never allowed.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class RemotePlayer extends EntityPlayer {
    /**
     * Remembers whether the item-use animation has been started, so it begins once when use starts
     * and stops once when use ends.
     */
    private boolean wasMounted = false;
    private int interpolationSteps;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double targetYaw;
    private double targetPitch;

    public RemotePlayer(World world, String username) {
        super(world);
        this.username = username;
        this.yOffset = 0.0F;
        this.stepHeight = 0.0F;
        // As for the local player, only a non-empty name gets a skin address, built from the name
        // with its colour codes stripped.
        if (username != null && username.length() > 0) {
            this.nameTag = "http://skins.minecraft.net/MinecraftSkins/" + TextUtil.stripColorCodes(username) + ".png";
        }

        this.isImmobile = true;
        this.renderOffset = 0.25F;
        this.renderDistanceWeight = 10.0D;
    }

    @Override
    protected void resetYOffset() {
        this.yOffset = 0.0F;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, int amount) {
        // Reports the hit as taken without changing health.
        return true;
    }

    @Override
    public void setLocationAndAnglesSafe(double x, double y, double z, float yaw, float pitch, int posRotationIncrements) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.targetYaw = yaw;
        this.targetPitch = pitch;
        this.interpolationSteps = posRotationIncrements;
    }

    @Override
    public void onEntityAdded() {
        this.skinUrl = Constants.client.getCapeUrl()
                + TextUtil.stripColorCodes(this.username)
                + ".png";
        this.customName = this.skinUrl;
    }

    @Override
    public void onUpdate() {
        this.renderOffset = 0.0F;
        super.onUpdate();
        this.prevLimbSwingAmount = this.limbSwingAmount;
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        // Horizontal distance moved this tick times 4, capped at 1, so a move of 0.1 blocks gives
        // 0.4. limbSwingAmount then eases 40% of the way toward that value.
        float swing = MathHelper.sqrtDouble(dx * dx + dz * dz) * 4.0F;
        if (swing > 1.0F) {
            swing = 1.0F;
        }

        this.limbSwingAmount += (swing - this.limbSwingAmount) * 0.4F;
        this.limbSwing += this.limbSwingAmount;
        // Uses the stack in the selected slot, with the duration its item reports as its maximum.
        if (!this.wasMounted && this.isUsingItem() && this.inventory.slots[this.inventory.selectedSlot] != null) {
            ItemStack stack = this.inventory.slots[this.inventory.selectedSlot];
            this.setItemInUse(this.inventory.slots[this.inventory.selectedSlot], Item.itemsList[stack.itemId].getMaxItemUseDuration(stack));
            this.wasMounted = true;
        } else if (this.wasMounted && !this.isUsingItem()) {
            this.stopUsingItem();
            this.wasMounted = false;
        }
    }

    @Override
    public float getHalfHeight() {
        return 0.0F;
    }

    @Override
    public void onLivingUpdate() {
        // Only the base entity update runs here, since the inherited onLivingUpdate is not called;
        // position comes from the interpolation below.
        super.onEntityUpdate();
        if (this.interpolationSteps > 0) {
            // Divides the remaining gap by the steps left, so motion is linear. A target 6 blocks
            // away over 3 steps moves 2, then 2 of the remaining 4, then the last 2.
            double newX = this.posX + (this.targetX - this.posX) / this.interpolationSteps;
            double newY = this.posY + (this.targetY - this.posY) / this.interpolationSteps;
            double newZ = this.posZ + (this.targetZ - this.posZ) / this.interpolationSteps;
            // Wraps the yaw gap into [-180, 180) so the turn takes the short way; going from 350
            // to 10 turns +20 rather than -340.
            double yawDelta = this.targetYaw - this.rotationYaw;

            while (yawDelta < -180.0D) {
                yawDelta += 360.0D;
            }

            while (yawDelta >= 180.0D) {
                yawDelta -= 360.0D;
            }

            this.rotationYaw = (float)(this.rotationYaw + yawDelta / this.interpolationSteps);
            this.rotationPitch = (float)(this.rotationPitch + (this.targetPitch - this.rotationPitch) / this.interpolationSteps);
            --this.interpolationSteps;
            this.setPosition(newX, newY, newZ);
            this.setRotation(this.rotationYaw, this.rotationPitch);
        }

        this.prevSmoothedSwing = this.smoothedSwing;
        float swing = MathHelper.sqrtDouble(this.motionX * this.motionX + this.motionZ * this.motionZ);
        float tilt = (float)Math.atan(-this.motionY * 0.20000000298023224D) * 15.0F;
        if (swing > 0.1F) {
            swing = 0.1F;
        }

        // Swing counts only on the ground and tilt only in the air, and a dead player gets zero
        // for both.
        if (!this.onGround || this.getHealth() <= 0) {
            swing = 0.0F;
        }

        if (this.onGround || this.getHealth() <= 0) {
            tilt = 0.0F;
        }

        this.smoothedSwing += (swing - this.smoothedSwing) * 0.4F;
        this.smoothedTilt += (tilt - this.smoothedTilt) * 0.8F;
    }

    @Override
    public void setEquipment(int slot, ItemStack stack) {
        // Slot 0 replaces the held item in the selected slot, and slots 1 and up map to
        // armorSlots[slot - 1].
        if (slot == 0) {
            this.inventory.slots[this.inventory.selectedSlot] = stack;
        } else {
            this.inventory.armorSlots[slot - 1] = stack;
        }
    }

    @Override
    public float getEyeHeight() {
        return 1.82F;
    }

    @Override
    public void sendChatMessage(String message) {
        Minecraft.getMinecraft().ingameGui.getChat().addMessage(message);
    }

    @Override
    public boolean canUseCommand(String s) {
        return false;
    }
}
