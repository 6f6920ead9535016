/*
 * Runs wheat-driven breeding for animals. Feeding wheat to an animal of age zero sets a 600-tick
 * love counter, which counts down on each living update and is cleared whenever the age is
 * nonzero. While two animals in love stay close, onEntityNearby raises both counters and a pair
 * counter, and at 60 such contacts it spawns a child through the subclass's createChild.
 * findTarget picks what the animal approaches: another animal in love, a player holding wheat, or
 * (for an adult with positive age) a young animal. The love counter is saved as "InLove".
 */
package unnamed;

import java.util.List;

public abstract class AbstractBreedableAnimal extends AgingMob implements Marker {

    /**
     * Remaining love ticks; zero means not in love. interact sets it to 600.
     */
    private int loveTicks;

    /**
     * Counts contacts with the current mate; reaching exactly 60 spawns a child, and it goes back
     * to zero when contact breaks or love ends.
     */
    private int pairTicks = 0;

    public AbstractBreedableAnimal(World world) {
        super(world);
    }

    @Override
    protected void updateAITasks() {
        // A nonzero age (negative for young, positive for the post-breeding cooldown) cancels love
        // before the AI runs, so findTarget never looks for a mate.
        if (getAge() != 0) {
            loveTicks = 0;
        }
        super.updateAITasks();
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        if (getAge() != 0) {
            this.loveTicks = 0;
        }
        // Example: from 600 the counter reaches zero after 600 updates, and hearts appear each
        // time the new value is a multiple of ten (590, 580, ...).
        if (loveTicks > 0) {
            loveTicks--;
            String s = "heart";
            if (loveTicks % 10 == 0) {
                double d = rand.nextGaussian() * 0.02D;
                double d1 = rand.nextGaussian() * 0.02D;
                double d2 = rand.nextGaussian() * 0.02D;
                worldObj.spawnParticle(s, (posX + rand.nextFloat() * width * 2.0F) - width, posY + 0.5D + rand.nextFloat() * height, (posZ + rand.nextFloat() * width * 2.0F) - width, d, d1, d2);
            }
        } else {
            // Clearing pairTicks once love is over makes the next session count from zero.
            this.pairTicks = 0;
        }
    }

    @Override
    protected void onEntityNearby(Entity entity, float f) {
        if (entity instanceof EntityPlayer) {
            // Within 3 blocks the animal faces the player: atan2 gives the angle in radians, which
            // is turned into degrees and shifted by -90 to match the yaw convention.
            if (f < 3F) {
                double d = entity.posX - posX;
                rotationYaw = (float) (Math.atan2(entity.posZ - posZ, d) * 180D / 3.1415927410125732D) - 90F;
                stalled = true;
            }
            EntityPlayer player = (EntityPlayer) entity;
            // Dropping the target stops the animal from following a player who is not holding
            // wheat.
            if (player.getCurrentEquippedItem() == null || !isBreedingItem(player.getCurrentEquippedItem())) {
                target = null;
            }
        } else if (entity instanceof AbstractBreedableAnimal) {
            AbstractBreedableAnimal pig = (AbstractBreedableAnimal) entity;
            // An adult on breeding cooldown (age > 0) sets stalled when it is within 2.5 blocks of
            // a young one (age < 0).
            if (getAge() > 0 && pig.getAge() < 0) {
                if (f < 2.5D) {
                    stalled = true;
                }
            } else if (loveTicks > 0 && pig.loveTicks > 0) {
                // The other animal takes this one as its target if it has none. Pairing only goes
                // forward while it targets this animal and stays within 3.5 blocks.
                if (pig.target == null) {
                    pig.target = this;
                }
                if (pig.target == this && f < 3.5D) {
                    // Raising both love counters works against the decrement in onLivingUpdate, so
                    // love does not run out in the middle of pairing.
                    pig.loveTicks++;
                    loveTicks++;
                    pairTicks++;
                    // Only this animal's pairTicks is read here; the mate's counter rises only
                    // when the mate handles this animal in its own callback.
                    if (pairTicks % 4 == 0) {
                        worldObj.spawnParticle("heart", (posX + rand.nextFloat() * width * 2.0F) - width, posY + 0.5D + rand.nextFloat() * height, (posZ + rand.nextFloat() * width * 2.0F) - width, 0.0D, 0.0D, 0.0D);
                    }
                    if (pairTicks == 60) {
                        spawnChild((AbstractBreedableAnimal) entity);
                    }
                } else {
                    pairTicks = 0;
                }
            } else {
                pairTicks = 0;
                target = null;
            }
        }
    }

    /**
     * When createChild returns null, nothing is reset and pairTicks keeps rising past 60.
     */
    private void spawnChild(AbstractBreedableAnimal other) {
        AbstractBreedableAnimal pig = createChild(other);
        if (pig != null) {
            // Age 6000 on both parents blocks love, since loveTicks is cleared while the age is
            // nonzero and interact requires age zero. The child's age of -24000 marks it as young.
            setAge(6000);
            other.setAge(6000);
            this.loveTicks = 0;
            pairTicks = 0;
            target = null;
            other.target = null;
            other.pairTicks = 0;
            other.loveTicks = 0;
            pig.setAge(-24000);
            pig.setPositionAndRotationSnap(posX, posY, posZ, rotationYaw, rotationPitch);
            for (int i = 0; i < 7; i++) {
                double d = rand.nextGaussian() * 0.02D;
                double d1 = rand.nextGaussian() * 0.02D;
                double d2 = rand.nextGaussian() * 0.02D;
                worldObj.spawnParticle("heart", (posX + rand.nextFloat() * width * 2.0F) - width, posY + 0.5D + rand.nextFloat() * height, (posZ + rand.nextFloat() * width * 2.0F) - width, d, d1, d2);
            }
            worldObj.spawnEntity(pig);
        }
    }

    /**
     * Returns the offspring of this animal and the mate, or null to cancel the birth.
     */
    public abstract AbstractBreedableAnimal createChild(AbstractBreedableAnimal mate);

    @Override
    public boolean attackEntityFrom(DamageSource ds, int hp) {
        // Damage sets strollCooldown, which makes findTarget return null while it is positive. It
        // also clears the target and ends love.
        strollCooldown = 60;
        target = null;
        loveTicks = 0;
        return super.attackEntityFrom(ds, hp);
    }

    @Override
    public float getPathWeight(int x, int y, int z) {
        // Grass below gives a fixed weight of 10. Any other block weighs brightness minus 0.5, so
        // darker spots weigh less.
        if (worldObj.getBlockId(x, y - 1, z) == Block.grass.blockIdConst) {
            return 10.0F;
        } else {
            return worldObj.getBrightness(x, y, z) - 0.5F;
        }
    }

    @Override
    public void writeCustomNBT(NBTTagCompound nbttagcompound) {
        super.writeCustomNBT(nbttagcompound);
        nbttagcompound.setInteger("InLove", loveTicks);
    }

    @Override
    public void readCustomNBT(NBTTagCompound nbttagcompound) {
        super.readCustomNBT(nbttagcompound);
        loveTicks = nbttagcompound.getInteger("InLove");
    }

    @Override
    protected Entity findTarget() {
        if (strollCooldown > 0) {
            return null;
        }

        // The bounding box grows by 8 blocks in every direction for each search.
        float range = 8.0F;

        // Search order: a mate in love first, then a wheat-holding player if age is zero, then a
        // young animal if age is positive. A negative age finds nothing.
        if (loveTicks > 0) {
            for (AbstractBreedableAnimal animal : (List<AbstractBreedableAnimal>) worldObj.getEntitiesWithinAABB(getClass(), boundingBox.expand(range, range, range))) {
                if (animal == this) {
                    continue;
                }
                if (animal.loveTicks > 0) {
                    return animal;
                }
            }
        } else {
            if (getAge() == 0) {
                for (EntityPlayer player : (List<EntityPlayer>) worldObj.getEntitiesWithinAABB(EntityPlayer.class, boundingBox.expand(range, range, range))) {
                    if (player.getCurrentEquippedItem() == null || !isBreedingItem(player.getCurrentEquippedItem())) {
                        continue;
                    }
                    return player;
                }
            } else {
                if (getAge() > 0) {
                    for (AbstractBreedableAnimal animal : (List<AbstractBreedableAnimal>) worldObj.getEntitiesWithinAABB(getClass(), boundingBox.expand(range, range, range))) {
                        if (animal == this) {
                            continue;
                        }

                        if (animal.getAge() < 0) {
                            return animal;
                        }
                    }

                }
            }
        }

        return null;
    }

    @Override
    public boolean canSpawn() {
        int x = MathHelper.floorDouble(posX);
        int y = MathHelper.floorDouble(boundingBox.minY);
        int z = MathHelper.floorDouble(posZ);
        // Spawning needs grass under the feet, light above 8 at the feet block, and the superclass
        // conditions.
        return worldObj.getBlockId(x, y - 1, z) == Block.grass.blockIdConst && worldObj.getLightValue(x, y, z) > 8 && super.canSpawn();
    }

    @Override
    public int getTalkInterval() {
        return 120;
    }

    @Override
    protected boolean canDespawn() {
        return false;
    }

    @Override
    protected int getExperiencePoints(EntityPlayer entityplayer) {
        // Gives 1 to 3 experience points.
        return 1 + worldObj.rand.nextInt(3);
    }

    /**
     * Reads itemId straight away, so callers test for a null stack first.
     */
    public boolean isBreedingItem(ItemStack itemstack) {
        return itemstack.itemId == Item.wheat.id;
    }

    @Override
    public boolean interact(EntityPlayer player) {
        ItemStack itemstack = player.inventory.getCurrentItem();

        // Only age-zero animals accept wheat. One item is used up unless the player has
        // instaBuild, and an empty stack is removed from the selected slot.
        if (itemstack != null && isBreedingItem(itemstack) && getAge() == 0) {
            if (!player.capabilities.instaBuild) {
                itemstack.stackSize--;

                if (itemstack.stackSize <= 0) {
                    player.inventory.setItem(player.inventory.selectedSlot, null);
                }
            }

            // Clearing the target lets findTarget choose a mate on its next run.
            loveTicks = 600;
            target = null;
            for (int i = 0; i < 7; i++) {
                double d = rand.nextGaussian() * 0.02D;
                double d1 = rand.nextGaussian() * 0.02D;
                double d2 = rand.nextGaussian() * 0.02D;
                worldObj.spawnParticle("heart", posX + rand.nextFloat() * width * 2.0F - width, posY + 0.5D + rand.nextFloat() * height, posZ + rand.nextFloat() * width * 2.0F - width, d, d1, d2);
            }

            return true;
        } else {
            return super.interact(player);
        }
    }

    public boolean isInLove() {
        return loveTicks > 0;
    }

    public void resetLove() {
        loveTicks = 0;
    }

    /**
     * True only for a different animal of exactly the same runtime class when both are in love.
     */
    public boolean canMateWith(AbstractBreedableAnimal other) {
        if (other == this) {
            return false;
        }
        if (other.getClass() != getClass()) {
            return false;
        }
        return isInLove() && other.isInLove();
    }
}
