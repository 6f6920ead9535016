/*
 * Item whose damage value is an EntityList id. The display name appends the entity's translated
 * name, colours come from the id's EntityList.spawnEggs entry, and creative lists get one stack
 * per entry. Using the item on the server spawns the entity beside the clicked face through
 * spawnMob.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ItemSpawnEgg extends Item {
    public ItemSpawnEgg(int itemId) {
        super(itemId);
        this.setHasSubtypes(true);
        this.setCreativeTab(CreativeTabs.misc);
    }

    @Override
    public String getItemDisplayNameWithColor(ItemStack itemstack) {
        String s = ("" + TranslationUtil.translate(this.getUnlocalizedName() + ".name")).trim();
        // Unknown ids leave just the translated base name.
        String s1 = EntityList.getStringFromID(itemstack.getItemDamage2());
        if (s1 != null) {
            s = s + " " + TranslationUtil.translate("entity." + s1 + ".name");
        }

        return s;
    }

    @Override
    public int getColorFromDamage(int damage, int renderPass) {
        EffectSpec spec = (EffectSpec) EntityList.spawnEggs.get(damage);
        // Pass 0 uses spec.duration and every other pass uses spec.amplifier; ids without an entry
        // get the fixed value 16777215.
        return spec != null ? (renderPass == 0 ? spec.duration : spec.amplifier) : 16777215;
    }

    @Override
    public boolean isRepairable() {
        return true;
    }

    @Override
    public int getDamageFromDamage(int damage, int renderPass) {
        // Passes above 0 get the base result plus 16.
        return renderPass > 0 ? super.getDamageFromDamage(damage, renderPass) + 16 : super.getDamageFromDamage(damage, renderPass);
    }

    @Override
    public boolean onItemUse(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (world.isRemote) {
            return true;
        } else {
            int blockId = world.getBlockId(x, y, z);
            // The spawn block is the clicked block shifted by FaceOffsets for the clicked side,
            // and the entity stands at its horizontal centre.
            int spawnX = x + FaceOffsets.DX[side];
            int spawnY = y + FaceOffsets.DY[side];
            int spawnZ = z + FaceOffsets.DZ[side];
            double yOffset = 0.0D;
            // Lifted by half a block on the top face of halfBlockA, or on any face of halfBlockB.
            if ((side == 1 && blockId == Block.halfBlockA.blockIdConst) || blockId == Block.halfBlockB.blockIdConst) {
                yOffset = 0.5D;
            }

            if (spawnMob(world, itemstack.getItemDamage2(), (double) spawnX + 0.5D, (double) spawnY + yOffset, (double) spawnZ + 0.5D) && !player.capabilities.instaBuild) {
                --itemstack.stackSize;
            }

            // Returns true on both sides even when nothing spawned, so the use always counts as
            // handled.
            return true;
        }
    }

    public static boolean spawnMob(World world, int entityId, double x, double y, double z) {
        if (!EntityList.spawnEggs.containsKey(entityId)) {
            return false;
        } else {
            Entity entity = EntityList.createEntityById(entityId, world);
            if (entity != null) {
                // Random yaw in [0, 360) and zero pitch.
                entity.setPositionAndRotationSnap(x, y, z, world.rand.nextFloat() * 360.0F, 0.0F);
                if (entity instanceof EntityMob) {
                    EntityMob mob = (EntityMob) entity;
                    // Mobs get a random variant from 0 to 4 from their own random source; other
                    // entities instead get onSpawnedFromEgg after joining the world.
                    mob.setVariant(mob.getRandom().nextInt(5));
                    world.spawnEntityInWorld(mob);
                } else {
                    world.spawnEntityInWorld(entity);
                    ((Entity) entity).onSpawnedFromEgg();
                }
            }

            // This result alone decides whether onItemUse consumes an egg.
            return entity != null;
        }
    }

    @Override
    public void getSubItems(int itemId, CreativeTabs tab, List list) {
        Iterator iterator = ((Collection) EntityList.spawnEggs.values()).iterator();

        while (iterator.hasNext()) {
            EffectSpec spec = (EffectSpec) iterator.next();
            list.add(new ItemStack(itemId, 1, spec.typeId));
        }

    }
}
