package unnamed;

import app.client.Client;
import net.minecraft.client.Minecraft;

public class PlayerInteraction {
   private final Minecraft mc;
   private final NetClientHandler connection;
   private int breakX = -1;
   private int breakY = -1;
   private int breakZ = -1;
   private float breakProgress = 0.0F;
   private float prevBreakProgress = 0.0F;
   private float stepCounter = 0.0F;
   private int blockHitDelay = 0;
   private boolean isHittingBlock = false;
   private ClickType gameType;
   private int lastHotbarSlot;

   public PlayerInteraction(Minecraft mc, NetClientHandler connection) {
      this.gameType = ClickType.SURVIVAL;
      this.lastHotbarSlot = 0;
      this.mc = mc;
      this.connection = connection;
   }

   public static void tryBreakBlock(Minecraft minecraft, PlayerInteraction playerInteraction, int x, int y, int z, int side) {
      if (!minecraft.world.canBreakBlock(minecraft.player, x, y, z, side)) {
         playerInteraction.removeBlock(x, y, z, side);
      }
   }

   public void syncAbilities(EntityPlayer player) {
      this.gameType.setAbilities(player.capabilities);
   }

   public boolean isInstantMining() {
      return false;
   }

   public void setGameType(ClickType gameType) {
      this.gameType = gameType;
      this.gameType.setAbilities(this.mc.player.capabilities);
   }

   public void resetYaw(EntityPlayer player) {
      player.rotationYaw = -180.0F;
   }

   public boolean hasAbilities() {
      return this.gameType.hasAbilities();
   }

   public boolean removeBlock(int x, int y, int z, int side) {
      if (this.gameType.isAdventure()) {
         return false;
      } else {
         WorldClient world = this.mc.world;
         Block block = Block.blocksList[world.getBlockId(x, y, z)];
         if (block == null) {
            return false;
         } else {
            world.playAuxSFX(2001, x, y, z, block.blockIdConst + (world.getBlockMetadata(x, y, z) << 12));
            int metadata = world.getBlockMetadata(x, y, z);
            boolean changed = world.setBlock(x, y, z, 0);
            if (changed) {
               block.onBlockEventReceived(world, x, y, z, metadata);
            }

            if (!this.gameType.isCreative()) {
               ItemStack held = this.mc.player.getHeldItem();
               if (held != null) {
                  held.onBlockDestroyed(world, block.blockIdConst, x, y, z, this.mc.player);
                  if (held.stackSize == 0) {
                     this.mc.player.destroyCurrentItem();
                  }
               }
            }

            return changed;
         }
      }
   }

   public void clickBlock(int x, int y, int z, int side) {
      Client.instance.getCheatModules().onBlockHitStart(x, y, z);
      if (this.gameType.isAdventure()) {
         return;
      }

      if (this.gameType.isCreative()) {
         Client.instance.getCheatModules().onBlockBreakStart(x, y, z);
         connection.sendPacket(new RegionPacket(0, x, y, z, side));
         tryBreakBlock(mc, this, x, y, z, side);
         blockHitDelay = Client.Module.FastBreak.isEnabled() ? 0 : 5;
      } else if (!this.isHittingBlock || x != this.breakX || y != this.breakY || z != this.breakZ) {
         connection.sendPacket(new RegionPacket(0, x, y, z, side));
         int blockId = this.mc.world.getBlockId(x, y, z);
         if (blockId > 0 && this.breakProgress == 0.0F) {
            Block.blocksList[blockId].onBlockClicked(this.mc.world, x, y, z, this.mc.player);
         }

         if (blockId > 0 && Block.blocksList[blockId].getPlayerRelativeBlockHardness(this.mc.player, this.mc.player.worldObj, x, y, z) >= 1.0F) {
            this.removeBlock(x, y, z, side);
         } else {
            this.isHittingBlock = true;
            this.breakX = x;
            this.breakY = y;
            this.breakZ = z;
            this.breakProgress = 0.0F;
            this.prevBreakProgress = 0.0F;
            this.stepCounter = 0.0F;
            this.mc.world.sendBlockBreakProgress(this.mc.player.entityId, this.breakX, this.breakY, this.breakZ, (int) (this.breakProgress * 10.0F) - 1);
         }
      }
   }

   public void resetBlockRemoving() {
      if (this.isHittingBlock) {
         connection.sendPacket(new RegionPacket(1, this.breakX, this.breakY, this.breakZ, -1));
      }
      this.isHittingBlock = false;
      this.breakProgress = 0.0F;
      this.mc.world.sendBlockBreakProgress(this.mc.player.entityId, this.breakX, this.breakY, this.breakZ, -1);
   }

   public void continueDestroyBlock(int x, int y, int z, int side) {
      this.syncHeldSlot();
      Client.instance.getCheatModules().onBlockHitContinue(x, y, z, side);
      if (this.blockHitDelay > 0) {
         --this.blockHitDelay;
      } else if (this.gameType.isCreative()) {
         this.blockHitDelay = Client.Module.FastBreak.isEnabled() ? 0 : 5;
         connection.sendPacket(new RegionPacket(0, x, y, z, side));
         tryBreakBlock(this.mc, this, x, y, z, side);
      } else if (x == this.breakX && y == this.breakY && z == this.breakZ) {
         int blockId = this.mc.world.getBlockId(x, y, z);
         if (blockId == 0) {
            this.isHittingBlock = false;
         } else {
            Block block = Block.blocksList[blockId];
            this.breakProgress += block.getPlayerRelativeBlockHardness(this.mc.player, this.mc.player.worldObj, x, y, z);
            if (this.stepCounter % 4.0F == 0.0F && block != null) {
               this.mc.soundManager.playSound(block.soundType.getStepSound(), (float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F, (block.soundType.getVolume() + 1.0F) / 8.0F, block.soundType.getPitch() * 0.5F);
            }

            this.stepCounter += 1.0F;
            if (Client.instance.getCheatModules().shouldBreakBlock(this.breakProgress) || this.breakProgress >= 1.0F) {
               this.isHittingBlock = false;
               connection.sendPacket(new RegionPacket(2, x, y, z, side));
               this.removeBlock(x, y, z, side);
               this.breakProgress = 0.0F;
               this.prevBreakProgress = 0.0F;
               this.stepCounter = 0.0F;
               this.blockHitDelay = Client.Module.FastBreak.isEnabled() ? 0 : 5;
            }

            this.mc.world.sendBlockBreakProgress(this.mc.player.entityId, this.breakX, this.breakY, this.breakZ, (int) (this.breakProgress * 10.0F) - 1);
         }
      } else {
         this.clickBlock(x, y, z, side);
      }
   }

   public float getBlockReachDistance() {
      return !this.gameType.isCreative() ? 4.5F : 5.0F;
   }

   public void endDestroyBlock() {
      this.syncHeldSlot();
      this.prevBreakProgress = this.breakProgress;
      this.mc.soundManager.resetSounds();
   }

   private void syncHeldSlot() {
      int slot = this.mc.player.inventory.selectedSlot;
      if (slot != this.lastHotbarSlot) {
         this.lastHotbarSlot = slot;
         connection.sendPacket(new HeldItemChangePacket(this.lastHotbarSlot));
      }

   }

   public boolean placeBlock(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, Vec3 hit) {
      this.syncHeldSlot();
      Client.instance.getCheatModules().onBlockPlacedAt(x, y, z, side);
      float hitX = (float) hit.xCoord - (float) x;
      float hitY = (float) hit.yCoord - (float) y;
      float hitZ = (float) hit.zCoord - (float) z;
      boolean interacted = false;
      int blockId = world.getBlockId(x, y, z);
      if (blockId > 0 && Block.blocksList[blockId].onBlockActivatedWithItem(world, x, y, z, player, side, hitX, hitY, hitZ)) {
         interacted = true;
      }

      if (!interacted && stack != null && stack.getItem() instanceof ItemBlock && !((ItemBlock) stack.getItem()).canPlaceBlock(world, x, y, z, side, player, stack)) {
         return false;
      } else {
         connection.sendPacket(new ItemSpawnPacket(x, y, z, side, player.inventory.getCurrentItem(), hitX, hitY, hitZ));
         if (interacted) {
            return true;
         } else if (stack == null) {
            return false;
         } else {
            if (stack.getItem() instanceof ItemDyeHelper) {
               Client.instance.getCheatModules().onDyeBlock(x, y, z, side);
            }

            if (this.gameType.isCreative()) {
               int damage = stack.getItemDamage2();
               int size = stack.stackSize;
               boolean result = stack.onItemUse(player, world, x, y, z, side, hitX, hitY, hitZ);
               stack.setItemDamage(damage);
               stack.stackSize = size;
               return result;
            } else {
               return stack.onItemUse(player, world, x, y, z, side, hitX, hitY, hitZ);
            }
         }
      }
   }

   public boolean useItem(EntityPlayer player, World world, ItemStack stack) {
      this.syncHeldSlot();
      connection.sendPacket(new ItemSpawnPacket(-1, -1, -1, 255, player.inventory.getCurrentItem(), 0.0F, 0.0F, 0.0F));
      int size = stack.stackSize;
      ItemStack result = stack.onItemRightClick(world, player);
      if (result != stack || result != null && result.stackSize != size) {
         player.inventory.slots[player.inventory.selectedSlot] = result;
         if (result.stackSize == 0) {
            player.inventory.slots[player.inventory.selectedSlot] = null;
         }

         return true;
      } else {
         return false;
      }
   }

   public ClientPlayer2 createPlayer(World world) {
      return new ClientPlayer2(this.mc, world, this.mc.session, connection);
   }

   public void attackEntity(EntityPlayer player, Entity target) {
      this.syncHeldSlot();
      connection.sendPacket(new IntPairBytePacket(player.entityId, target.entityId, 1));
      player.attackTargetEntityWithCurrentItem(target);
   }

   public boolean interactWithEntity(EntityPlayer player, Entity target) {
      this.syncHeldSlot();
      connection.sendPacket(new IntPairBytePacket(player.entityId, target.entityId, 0));
      return player.interactWith(target);
   }

   public ItemStack clickWindowSlot(int windowId, int slot, int button, boolean shift, EntityPlayer player) {
      short transaction = player.openContainer.nextTransactionId(player.inventory);
      ItemStack result = player.openContainer.slotClick(slot, button, shift, player);
      connection.sendPacket(new ItemSlotPacket(windowId, slot, button, shift, result, transaction));
      return result;
   }

   public void sendEnchantItem(int windowId, int enchantment) {
      connection.sendPacket(new BytePairPacket(windowId, enchantment));
   }

   public void sendSetSlot(ItemStack stack, int slot) {
      if (this.gameType.isCreative()) {
         connection.sendPacket(new EntityEquipmentPacket(slot, stack));
      }

   }

   public void sendDropItem(ItemStack stack) {
      if (this.gameType.isCreative() && stack != null) {
         connection.sendPacket(new EntityEquipmentPacket(-1, stack));
      }

   }

   public void releaseUsingItem(EntityPlayer player) {
      this.syncHeldSlot();
      Client.instance.getCheatModules().reset();
      connection.sendPacket(new RegionPacket(5, 0, 0, 0, 255));
      player.stopUsingItem();
   }

   public boolean isNetworkController() {
      return true;
   }

   public boolean isNotCreative() {
      return !this.gameType.isCreative();
   }

   public boolean isCreative() {
      return this.gameType.isCreative();
   }

   public boolean isCreativeAllowed() {
      return this.gameType.isCreative();
   }
}
