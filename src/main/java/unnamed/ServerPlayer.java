package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import server.MinecraftServer;

public class ServerPlayer extends EntityPlayer implements IContainerListener {

   private Translator translator = new Translator("en_US");
   public NetworkConnection connection;
   public MinecraftServer gameServer;
   public PlayerConnection playerConnection;
   public double prevX;
   public double prevZ;
   public final List pendingChunks = new LinkedList();
   public final List pendingSlots = new LinkedList();
   private int lastHealth = -99999999;
   private int lastFood = -99999999;
   private boolean lastZeroSaturation = true;
   private int lastExperience = -99999999;
   private int invulnerableTicks = 60;
   private int viewDistance = 0;
   private int chatVisibility = 0;
   private boolean chatColors = true;
   private ItemStack[] lastEquipment = new ItemStack[]{null, null, null, null, null};
   private int windowCounter = 0;
   public boolean suppressSlotUpdates;
   public int lastSyncTick;
   public boolean usingPortal = false;


   public ServerPlayer(MinecraftServer server, World dimension, String username, PlayerConnection connection) {
      super(dimension);
      connection.player = this;
      this.playerConnection = connection;
      this.viewDistance = server.getPlayerList().getViewDistance();
      BlockPos spawn = dimension.getSpawnPoint();
      int spawnX = spawn.x;
      int spawnY = spawn.y;
      int spawnZ = spawn.z;
      if(!dimension.worldInfo.hardcore && dimension.getWorldSettings().getGameType() != ClickType.ADVENTURE) {
         spawnX += this.rand.nextInt(20) - 10;
         spawnZ += this.rand.nextInt(20) - 10;
         spawnY = dimension.getTopSolidOrLiquidBlock(spawnX, spawnZ);
      }

      this.setPositionAndRotationSnap((double)spawnX + 0.5D, (double)spawnY, (double)spawnZ + 0.5D, 0.0F, 0.0F);
      this.gameServer = server;
      this.stepHeight = 0.0F;
      this.username = username;
      this.yOffset = 0.0F;
   }

   @Override
   public void readEntityFromNBT(NBTTagCompound compound) {
      super.readEntityFromNBT(compound);
      if(compound.hasKey("playerGameType")) {
         this.playerConnection.setGameMode(ClickType.getById(compound.getInteger("playerGameType")));
      }

   }

   @Override
   public void writeEntityToNBT(NBTTagCompound compound) {
      super.writeEntityToNBT(compound);
      compound.setInteger("playerGameType", this.playerConnection.getGameMode().getId());
   }

   @Override
   public void onChangeDimension(int dimension) {
      super.onChangeDimension(dimension);
      this.lastExperience = -1;
   }

   public void attachListener() {
      this.openContainer.addListener(this);
   }

   @Override
   public ItemStack[] getEquipment() {
      return this.lastEquipment;
   }

   @Override
   protected void resetFallDistance() {
      this.yOffset = 0.0F;
   }

   @Override
   public float getEyeHeight() {
      return 1.62F;
   }

   @Override
   public void onUpdate() {
      this.playerConnection.tick();
      --this.invulnerableTicks;
      this.openContainer.detectAndSendChanges();

      for(int slot = 0; slot < 5; ++slot) {
         ItemStack stack = this.getEquipmentInSlot(slot);
         if(stack != this.lastEquipment[slot]) {
            this.getDimension().getEntityTracker().sendToTracking(this, new SetSlotPacket(this.entityId, slot, stack));
            this.lastEquipment[slot] = stack;
         }
      }

      if(!this.pendingChunks.isEmpty()) {
         ArrayList chunks = new ArrayList();
         Iterator iterator = this.pendingChunks.iterator();
         ArrayList tileEntities = new ArrayList();

         while(iterator.hasNext() && chunks.size() < 5) {
            Chunk2 coords = (Chunk2)iterator.next();
            iterator.remove();
            if(coords != null && this.worldObj.isBlockLoaded(coords.x << 4, 0, coords.z << 4)) {
               chunks.add(this.worldObj.getChunkFromChunkCoords(coords.x, coords.z));
               tileEntities.addAll(((WorldServer)this.worldObj).getTileEntitiesInArea(coords.x * 16, 0, coords.z * 16, coords.x * 16 + 16, 256, coords.z * 16 + 16));
            }
         }

         if(!chunks.isEmpty()) {
            this.connection.send(new CompressedChunkData(chunks));
            Iterator tileIterator = tileEntities.iterator();

            while(tileIterator.hasNext()) {
               TileEntity tile = (TileEntity)tileIterator.next();
               this.sendTileEntityUpdate(tile);
            }
         }
      }

      if(!this.pendingSlots.isEmpty()) {
         int count = Math.min(this.pendingSlots.size(), 127);
         int[] ints = new int[count];
         Iterator iterator = this.pendingSlots.iterator();

         int index;
         for(index = 0; iterator.hasNext() && index < count; ++index) {
            ints[index] = ((Integer)iterator.next()).intValue();
            iterator.remove();
         }

         this.connection.send(new IntArrayPacket(ints));
      }

   }

   public void tickPlayer() {
      super.onUpdate();

      for(int i = 0; i < this.inventory.getSize(); ++i) {
         ItemStack stack = this.inventory.getItem(i);
         if(stack != null && Item.itemsList[stack.itemId].isMap() && this.connection.getQueueSize() <= 2) {
            Packet packet = ((ItemBlockBase)Item.itemsList[stack.itemId]).getUpdatePacket(stack, this.worldObj, this);
            if(packet != null) {
               this.connection.send(packet);
            }
         }
      }

      if(this.sleepingRequested) {
         if(this.gameServer.isWorldReady()) {
            if(this.openContainer != this.inventoryContainer) {
               this.closeContainer();
            }

            if(this.ridingEntity != null) {
               this.mountEntity(this.ridingEntity);
            } else {
               this.sleepProgress += 0.0125F;
               if(this.sleepProgress >= 1.0F) {
                  this.sleepProgress = 1.0F;
                  this.sleepCooldown = 10;
                  int i = 0;
                  int dimension;
                  if(this.dimension == -1) {
                     dimension = 0;
                  } else {
                     dimension = -1;
                  }

                  this.gameServer.getPlayerList().transferPlayer(this, dimension);
                  this.lastExperience = -1;
                  this.lastHealth = -1;
                  this.lastFood = -1;
                  this.performAction(KeyBinding.WAKE_UP);
               }
            }

            this.sleepingRequested = false;
         }
      } else {
         if(this.sleepProgress > 0.0F) {
            this.sleepProgress -= 0.05F;
         }

         if(this.sleepProgress < 0.0F) {
            this.sleepProgress = 0.0F;
         }
      }

      if(this.sleepCooldown > 0) {
         --this.sleepCooldown;
      }

      if(this.getHealth() != this.lastHealth || this.lastFood != this.foodStats.getFoodLevel() || this.foodStats.getSaturationLevel() == 0.0F != this.lastZeroSaturation) {
         this.connection.send(new ExperienceOrbPacket(this.getHealth(), this.foodStats.getFoodLevel(), this.foodStats.getSaturationLevel()));
         this.lastHealth = this.getHealth();
         this.lastFood = this.foodStats.getFoodLevel();
         this.lastZeroSaturation = this.foodStats.getSaturationLevel() == 0.0F;
      }

      if(this.experienceTotal != this.lastExperience) {
         this.lastExperience = this.experienceTotal;
         this.connection.send(new EntityLookPacket(this.experience, this.experienceLevel, this.experienceTotal));
      }

   }

   public ItemStack getEquipmentInSlot(int slot) {
      return slot == 0?this.inventory.getHeldItem():this.inventory.armorSlots[slot - 1];
   }

   @Override
   public void onDeath(DamageSource cause) {
      this.gameServer.getPlayerList().sendPacketToAllPlayers(new ChatPacket(cause.getDeathMessage(this)));
      this.inventory.dropInventory();
   }

   @Override
   public boolean attackEntityFrom(DamageSource source, int amount) {
      if(this.invulnerableTicks > 0) {
         return false;
      } else {
         if(!this.gameServer.isSinglePlayer() && source instanceof EntityDamageSource) {
            Entity entity = source.getSourceEntity();
            if(entity instanceof EntityPlayer) {
               return false;
            }

            if(entity instanceof Arrow && ((Arrow)entity).shootingEntity instanceof EntityPlayer) {
               return false;
            }
         }

         return super.attackEntityFrom(source, amount);
      }
   }

   @Override
   protected boolean canUseCommand() {
      return this.gameServer.isSinglePlayer();
   }

   @Override
   public void onInteractWithNpc(int npcId) {
      if(this.dimension == 1 && npcId == 1) {
         this.performAction(KeyBinding.ENTER_END);
         this.worldObj.removeSleepingPlayer(this);
         this.usingPortal = true;
         this.connection.send(new GameStatePacket(4, 0));
      } else {
         this.performAction(KeyBinding.RESPAWN);
         BlockPos position = this.gameServer.getWorldServer(npcId).getEntryPoint();
         if(position != null) {
            this.connection.teleport((double)position.x, (double)position.y, (double)position.z, 0.0F, 0.0F);
         }

         this.gameServer.getPlayerList().transferPlayer(this, 1);
         this.lastExperience = -1;
         this.lastHealth = -1;
         this.lastFood = -1;
      }

   }

   private void sendTileEntityUpdate(TileEntity entity) {
      if(entity != null) {
         Packet packet = entity.getDescriptionPacket();
         if(packet != null) {
            this.connection.send(packet);
         }
      }

   }

   @Override
   public void onPickupItem(Entity from, int amount) {
      if(!from.isDead) {
         EntityTracker entityTracker = this.getDimension().getEntityTracker();
         if(from instanceof EntityItem) {
            entityTracker.sendToTracking(from, new WindowPropertyPacket(from.entityId, this.entityId));
         }

         if(from instanceof Arrow) {
            entityTracker.sendToTracking(from, new WindowPropertyPacket(from.entityId, this.entityId));
         }

         if(from instanceof EntityXPOrb) {
            entityTracker.sendToTracking(from, new WindowPropertyPacket(from.entityId, this.entityId));
         }
      }

      super.onPickupItem(from, amount);
      this.openContainer.detectAndSendChanges();
   }

   @Override
   public void startSleeping() {
      if(!this.sleeping) {
         this.sleepTimer = -1;
         this.sleeping = true;
         this.getDimension().getEntityTracker().sendToTracking(this, new PacketEntityStatus(this, 1));
      }

   }

   @Override
   public UseResult tryToSleep(int x, int y, int z) {
      UseResult result = super.tryToSleep(x, y, z);
      if(result == UseResult.OK) {
         WorldEventPacket sleepPacket = new WorldEventPacket(this, 0, x, y, z);
         this.getDimension().getEntityTracker().sendToTracking(this, sleepPacket);
         this.connection.teleport(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
         this.connection.send(sleepPacket);
      }

      return result;
   }

   @Override
   public void updateStatus(boolean wakeImmediately, boolean updateWorld, boolean setSpawnPoint) {
      if(this.isPlayerSleeping()) {
         this.getDimension().getEntityTracker().sendToSelfAndTracking(this, new PacketEntityStatus(this, 3));
      }

      super.updateStatus(wakeImmediately, updateWorld, setSpawnPoint);
      if(this.connection != null) {
         this.connection.teleport(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
      }

   }

   @Override
   public void mountEntity(Entity horse) {
      super.mountEntity(horse);
      this.connection.send(new AttachEntityPacket(this, this.ridingEntity));
      this.connection.teleport(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
   }

   @Override
   protected void setPositionAndRotation(double par1, boolean par3) {}

   public void superSetPositionAndRotation(double par1, boolean par3) {
      super.setPositionAndRotation(par1, par3);
   }

   private void incrementWindowId() {
      this.windowCounter = this.windowCounter % 100 + 1;
   }

   @Override
   public void openCraftingGui(int dimension, int x, int y) {
      this.incrementWindowId();
      this.connection.send(new ScoreboardPacket(this.windowCounter, 1, "Crafting", 9));
      this.openContainer = new ContainerDispenser2(this.inventory, this.worldObj, dimension, x, y);
      this.openContainer.changeCount = this.windowCounter;
      this.openContainer.addListener(this);
   }

   @Override
   public void openAnvil(int dimension, int x, int y) {
      this.incrementWindowId();
      this.connection.send(new ScoreboardPacket(this.windowCounter, 4, "Enchanting", 9));
      this.openContainer = new ContainerEnchantment(this.inventory, this.worldObj, dimension, x, y);
      this.openContainer.changeCount = this.windowCounter;
      this.openContainer.addListener(this);
   }

   @Override
   public void openContainer(Container container) {
      if(this.openContainer != this.inventoryContainer) {
         this.closeContainer();
      }

      this.incrementWindowId();
      this.connection.send(new ScoreboardPacket(this.windowCounter, 0, container.getName(), container.getSize()));
      this.openContainer = new ContainerChest(this.inventory, container);
      this.openContainer.changeCount = this.windowCounter;
      this.openContainer.addListener(this);
   }

   @Override
   public void openFurnace(FurnaceEntity entity) {
      this.incrementWindowId();
      this.connection.send(new ScoreboardPacket(this.windowCounter, 2, entity.getName(), entity.getSize()));
      this.openContainer = new ContainerFurnace(this.inventory, entity);
      this.openContainer.changeCount = this.windowCounter;
      this.openContainer.addListener(this);
   }

   @Override
   public void openDispenser(TileEntityDispenser entity) {
      this.incrementWindowId();
      this.connection.send(new ScoreboardPacket(this.windowCounter, 3, entity.getName(), entity.getSize()));
      this.openContainer = new ContainerDispenser(this.inventory, entity);
      this.openContainer.changeCount = this.windowCounter;
      this.openContainer.addListener(this);
   }

   @Override
   public void openBrewingStand(BrewingStandEntity entity) {
      this.incrementWindowId();
      this.connection.send(new ScoreboardPacket(this.windowCounter, 5, entity.getName(), entity.getSize()));
      this.openContainer = new ContainerBrewingStand(this.inventory, entity);
      this.openContainer.changeCount = this.windowCounter;
      this.openContainer.addListener(this);
   }

   @Override
   public void openTrading(Trader villager) {
      this.incrementWindowId();
      this.openContainer = new MerchantContainer(this.inventory, villager, this.worldObj);
      this.openContainer.changeCount = this.windowCounter;
      this.openContainer.addListener(this);
      Container inventory = ((MerchantContainer)this.openContainer).getMerchantInventory();
      this.connection.send(new ScoreboardPacket(this.windowCounter, 6, inventory.getName(), inventory.getSize()));
      MerchantRecipeList recipeList = villager.getRecipes(this);
      if(recipeList != null) {
         try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(bytes);
            output.writeInt(this.windowCounter);
            recipeList.write(output);
            this.connection.send(new CustomPayloadPacket("MC|TrList", bytes.toByteArray()));
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

   }

   public void sendSlotContents(AbstractContainer container, int slot, ItemStack item) {
      if(container.getSlot(slot) instanceof ResultSlot) {
         return;
      }
      if(this.suppressSlotUpdates) {
         return;
      }
      this.connection.send(new SetSlotPacket(container.changeCount, slot, item));
   }

   public void sendContainerContents(AbstractContainer container) {
      this.sendAllContents(container, container.getItemStacks());
   }

   public void sendAllContents(AbstractContainer container, List items) {
      this.connection.send(new WindowContentsPacket(container.changeCount, items));
      this.connection.send(new SetSlotPacket(-1, -1, this.inventory.getCursorItem()));
   }

   public void sendProgressBarUpdate(AbstractContainer container, int bar, int progress) {
      this.connection.send(new ProgressBarPacket(container.changeCount, bar, progress));
   }

   @Override
   public void closeContainer() {
      this.connection.send(new CloseWindowPacket(this.openContainer.changeCount));
      this.restoreContainer();
   }

   public void sendHeldItemUpdate() {
      if(this.suppressSlotUpdates) {
         return;
      }
      this.connection.send(new SetSlotPacket(-1, -1, this.inventory.getCursorItem()));
   }

   public void restoreContainer() {
      this.openContainer.onContainerClosed(this);
      this.openContainer = this.inventoryContainer;
   }

   @Override
   public void awardStat(Stat stat, int amount) {
      if(stat == null) {
         return;
      }
      if(!stat.integerDisplay) {
         while(amount > 100) {
            this.connection.send(new PacketUpdateHealth(stat.statId, 100));
            amount -= 100;
         }

         this.connection.send(new PacketUpdateHealth(stat.statId, amount));
      }

   }

   public void flushPendingActions() {
      if(this.ridingEntity != null) {
         this.mountEntity(this.ridingEntity);
      }

      if(this.riddenByEntity != null) {
         this.riddenByEntity.mountEntity(this);
      }

      if(this.wakeUpPending) {
         this.updateStatus(true, false, false);
      }

   }

   public void resetLastSlot() {
      this.lastHealth = -99999999;
   }

   @Override
   public void sendChatMessage(String message) {
      String remaining = Translator.getInstance().translate(message);
      this.connection.send(new ChatPacket(remaining));
   }

   @Override
   protected void onUpdateSwimming() {
      this.connection.send(new EntityStatusPacket(this.entityId, (byte)9));
      super.onUpdateSwimming();
   }

   @Override
   public void onItemUsed(ItemStack stack, int amount) {
      super.onItemUsed(stack, amount);
      if(stack != null && stack.getItem() != null && stack.getItem().getItemUseAction(stack) == EnumAction.eat) {
         this.getDimension().getEntityTracker().sendToSelfAndTracking(this, new PacketEntityStatus(this, 5));
      }

   }

   @Override
   protected void onItemAdded(EffectInstance instance) {
      super.onItemAdded(instance);
      this.connection.send(new EntityFlagsPacket(this.entityId, instance));
   }

   @Override
   protected void onItemRemoved(EffectInstance instance) {
      super.onItemRemoved(instance);
      this.connection.send(new EntityFlagsPacket(this.entityId, instance));
   }

   @Override
   protected void onItemDamaged(EffectInstance instance) {
      super.onItemDamaged(instance);
      this.connection.send(new ValueRecord(this.entityId, instance));
   }

   @Override
   public void sendPositionUpdate(double x, double y, double z) {
      this.connection.teleport(x, y, z, this.rotationYaw, this.rotationPitch);
   }

   @Override
   public void onCriticalHit(Entity attacker) {
      this.getDimension().getEntityTracker().sendToSelfAndTracking(this, new PacketEntityStatus(attacker, 6));
   }

   @Override
   public void onEnchantmentCritical(Entity attacker) {
      this.getDimension().getEntityTracker().sendToSelfAndTracking(this, new PacketEntityStatus(attacker, 7));
   }

   @Override
   public void sendHealthUpdate() {
      if(this.connection == null) {
         return;
      }
      this.connection.send(new StatePacket(this.capabilities));
   }

   public WorldServer getDimension() {
      return (WorldServer)this.worldObj;
   }

   @Override
   public void setGameMode(ClickType mode) {
      this.playerConnection.setGameMode(mode);
      this.connection.send(new GameStatePacket(3, mode.getId()));
   }

   public void sendMessage(String message) {
      this.connection.send(new ChatPacket(message));
   }

   public boolean canSendCommand(String command) {
      return "seed".equals(command) && !this.gameServer.allowsCheats()?true:(this.gameServer.getPlayerList().isOperator(this.username)?true:false);
   }

   public String getClientIp() {
      String address = this.connection.netManager.getRemoteAddress().toString();
      address = address.substring(address.indexOf("/") + 1);
      address = address.substring(0, address.indexOf(":"));
      return address;
   }

   public void handleClientSettings(StatusPacket packet) {
      if(this.translator.getTranslations().containsKey(packet.getTypeName())) {
         this.translator.loadLanguage(packet.getTypeName());
      }

      int viewDistance = 256 >> packet.getRotation();
      if(viewDistance > 3 && viewDistance < 15) {
         this.viewDistance = viewDistance;
      }

      this.chatVisibility = packet.getMode();
      this.chatColors = packet.isPowered();
      if(this.gameServer.isLanHost() && this.gameServer.getServerOwner().equals(this.username)) {
         this.gameServer.setDifficulty(packet.getLevel());
      }

   }

   @Override
   public Translator getLanguage() {
      return this.translator;
   }

   public int getChatVisibility() {
      return this.chatVisibility;
   }

   public void sendPluginMessage(String category, int id) {
      String send = category + "\u0000" + id;
      this.connection.send(new CustomPayloadPacket("MC|TPack", send.getBytes()));
   }
}
