package unnamed;

import java.util.Random;

import app.client.Client;
import net.minecraft.client.Minecraft;

public class ClientPlayer2 extends ClientPlayer {

    public NetClientHandler connection;
    private double lastSentX;
    private double lastSentY;
    private double lastSentZ;
    private double lastSentDz;
    private float lastSentYaw;
    private float lastSentPitch;
    private boolean wasSneakingSent = false;
    private boolean wasSneaking = false;
    private boolean wasSprinting = false;
    private int ticksSinceMove = 0;
    private boolean deathHandled = false;

    public ClientPlayer2(Minecraft minecraft, World world, ItemGroup session, NetClientHandler connection) {
        super(minecraft, world, session, 0);
        this.connection = connection;
    }

    @Override
    public boolean canAttackEntity(DamageSource source, int amount) {
        return false;
    }

    @Override
    public void updateHeldItem(int slot) {
    }

    @Override
    public void onUpdate() {
        this.mc.client.getCheatModules().tick();

        if (!this.worldObj.blockExists(MathHelper.floorDouble(this.posX), 0, MathHelper.floorDouble(this.posZ))) {
            return;
        } else {
            super.onUpdate();
            this.sendMovementUpdates();
        }
    }

    public void sendMovementUpdates() {
        if (Client.Module.Freecam.isEnabled()) {
            this.connection.addToSendQueue(new IntValuePacket());
        } else {
            boolean sprintState = this.isSprinting();
            if (sprintState != this.wasSprinting) {
                if (sprintState) {
                    this.connection.addToSendQueue(new ReferencePacket(this, 4));
                } else {
                    this.connection.addToSendQueue(new ReferencePacket(this, 5));
                }
                this.wasSprinting = sprintState;
            }

            boolean sneakState = this.isSneaking() || (Client.Module.Sneak.isEnabled() && Client.Module.Sneak.getInt(0) == 0);
            // Derp mode 3 sends its own sneak toggles
            if (sneakState != this.wasSneaking && (!Client.Module.Derp.isEnabled() || Client.Module.Derp.getInt(0) != 3)) {
                if (sneakState) {
                    this.connection.addToSendQueue(new ReferencePacket(this, 1));
                } else {
                    this.connection.addToSendQueue(new ReferencePacket(this, 2));
                }

                this.wasSneaking = sneakState;
            }

            double deltaX = this.posX - this.lastSentX;
            double deltaY = this.boundingBox.minY - this.lastSentY;
            double deltaZ = this.posZ - this.lastSentDz;
            double deltaYaw = (double) (this.rotationYaw - this.lastSentYaw);
            double deltaPitch = (double) (this.rotationPitch - this.lastSentPitch);
            boolean moved = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ > 9.0E-4D || this.ticksSinceMove >= 20;
            boolean rotated = deltaYaw != 0.0D || deltaPitch != 0.0D;

            if (this.mc.client.getCheatModules().isSkipNextPacket()) {
                this.mc.client.getCheatModules().setSkipNextPacket(false);
                return;
            }

            if ((Client.Module.Derp.isEnabled() && !this.mc.client.getCheatModules().hasSentDerp())) {
                if (Client.Module.Derp.getInt(0) == 0) {
                    Random random = new Random();
                    this.connection.addToSendQueue(new PositionLookPacket(this.posX, this.boundingBox.minY, this.posY, this.posZ, random.nextInt(), random.nextInt(), this.onGround));
                    this.connection.addToSendQueue(new PacketEntityStatus(this, 1));
                    this.mc.client.getCheatModules().setSentDerp(true);
                    return;
                } else if (Client.Module.Derp.getInt(0) == 1) {
                    this.mc.client.getCheatModules().getDerpRotation().setYaw(this.mc.client.getCheatModules().getDerpRotation().getYaw() + 40.0f);
                    if (this.mc.client.getCheatModules().getDerpRotation().getYaw() > 360) {
                        this.mc.client.getCheatModules().getDerpRotation().setYaw(0.0f);
                    }

                    this.connection.addToSendQueue(new PositionLookPacket(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.mc.client.getCheatModules().getDerpRotation().getYaw(), this.rotationPitch, this.onGround));
                    return;
                } else if (Client.Module.Derp.getInt(0) == 2) {
                    this.mc.client.getCheatModules().getDerpRotation().setPitch(this.mc.client.getCheatModules().getDerpRotation().getPitch() + 40.0f);
                    if (this.mc.client.getCheatModules().getDerpRotation().getPitch() > 360) {
                        this.mc.client.getCheatModules().getDerpRotation().setPitch(0.0f);
                    }

                    this.connection.addToSendQueue(new PositionLookPacket(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.rotationYaw, this.mc.client.getCheatModules().getDerpRotation().getPitch(), this.onGround));
                    return;
                } else if (Client.Module.Derp.getInt(0) == 3) {
                    if (this.mc.client.getCheatModules().getNextSneakTime() < System.currentTimeMillis()) {
                        this.connection.addToSendQueue(new ReferencePacket(this, 1));
                        this.mc.client.getCheatModules().setNextSneakTime(System.currentTimeMillis() + 200);
                    } else {
                        this.connection.addToSendQueue(new ReferencePacket(this, 2));
                    }
                } else if (Client.Module.Derp.getInt(0) == 4) {
                    this.connection.addToSendQueue(new PositionLookPacket(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.rotationYaw, 180.0f, this.onGround));
                    return;
                }
            }

            this.mc.client.getCheatModules().setSentDerp(false);
            if (this.ridingEntity != null) {
                if (rotated) {
                    this.connection.addToSendQueue(new PositionPacket2(this.motionX, -999.0D, -999.0D, this.motionZ, this.onGround));
                } else {
                    this.connection.addToSendQueue(new PositionLookPacket(this.motionX, -999.0D, -999.0D, this.motionZ, this.rotationYaw, this.rotationPitch, this.onGround));
                }

                moved = false;
            } else if (moved && rotated) {
                this.connection.addToSendQueue(new PositionLookPacket(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.rotationYaw, this.rotationPitch, this.onGround));
            } else if (moved) {
                this.connection.addToSendQueue(new PositionPacket2(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.onGround));
            } else if (rotated) {
                this.connection.addToSendQueue(new LookPacket(this.rotationYaw, this.rotationPitch, this.onGround));
            } else if (this.wasSneakingSent != this.onGround) {
                this.connection.addToSendQueue(new MovePacket(this.onGround));
            }

            ++this.ticksSinceMove;
            this.wasSneakingSent = this.onGround;
            if (moved) {
                this.lastSentX = this.posX;
                this.lastSentY = this.boundingBox.minY;
                this.lastSentZ = this.posY;
                this.lastSentDz = this.posZ;
                this.ticksSinceMove = 0;
            }

            if (rotated) {
                this.lastSentYaw = this.rotationYaw;
                this.lastSentPitch = this.rotationPitch;
            }
        }
    }

    // The drop is requested from the server instead of spawning an item locally
    @Override
    public EntityItem dropItem() {
        this.connection.addToSendQueue(new RegionPacket(4, 0, 0, 0, 0));
        return null;
    }

    @Override
    protected void onItemUse(EntityItem item) {
    }

    public void sendChatMessage(String message) {
        this.connection.addToSendQueue(new ChatPacket(message));
    }

    @Override
    public void swingArm() {
        if (Client.Module.NoSwing.isEnabled())
            return;
        super.swingArm();

        this.connection.addToSendQueue(new PacketEntityStatus(this, 1));
    }

    @Override
    public void wakeUp() {
        this.connection.addToSendQueue(new ByteValuePacket(1));
    }

    @Override
    protected void applyDamage(DamageSource source, int amount) {
        this.setEntityHealth(this.getHealth() - amount);
    }

    @Override
    public void respawn() {
        this.connection.addToSendQueue(new CloseWindowPacket(this.openContainer.windowId));
        this.inventory.setCarried(null);
        super.respawn();
    }

    @Override
    public void updateHealth(int health) {
        if (health <= 0) {
            this.mc.client.getWaypointManager().removeWaypoint("Death");
            this.mc.client.getWaypointManager().addWaypoint("Death", Client.ChatColor.LightRed, this.posX, this.posY, this.posZ);
            if (Client.Module.GUI.isEnabled())
            	this.mc.client.getChatPrinter().printLocal("Added death waypoint at X:" + (int) this.posX + " Y:" + (int) this.posY + " Z:" + (int) this.posZ + ".");
        }

        if (this.deathHandled) {
            super.updateHealth(health);
        } else {
            this.setEntityHealth(health);
            this.deathHandled = true;
        }
        
        // Health module: run its command once when health drops to the threshold
        if(health > Client.Module.Health.getInt(0) && Client.Module.Health.getFlag(0)) {
        	Client.Module.Health.setFlag(0, false);
        }
        
        if(health <= Client.Module.Health.getInt(0) && Client.Module.Health.isEnabled() && !Client.Module.Health.getFlag(0)) {
        	this.mc.client.getCommandManager().execute(Client.Module.Health.getString(0));
        	Client.Module.Health.setFlag(0, true);
        }
    }

    @Override
    public void addChatMessage(Stat stat, int amount) {
        if (stat == null) {
            return;
        }

        if (stat.integerDisplay) {
            super.addChatMessage(stat, amount);
        }
    }

    public void addUnfilteredChatMessage(Stat stat, int amount) {
        if (stat == null) {
            return;
        }

        if (!stat.integerDisplay) {
            super.addChatMessage(stat, amount);
        }
    }

    @Override
    public void openInventory() {
        this.connection.addToSendQueue(new StatePacket(this.capabilities));
    }

    @Override
    public boolean isClientPlayer() {
        return true;
    }
}
