/*
 * A thrown potion that stores an integer potion value, kept in entity NBT under potionValue. On
 * server impact it applies that value's effects to entities within 4 of it, scaled by distance,
 * then plays event 2002 and removes itself.
 */
package unnamed;

import java.util.List;

public class ThrownPotion extends ThrowableEntity {
    private int potionValue;

    public ThrownPotion(World world) {
        super(world);
    }

    public ThrownPotion(World world, Entity thrower, int potionValue) {
        super(world, thrower);
        this.potionValue = potionValue;

    }

    public ThrownPotion(World world, double posX, double posY, double posZ, int potionValue) {
        super(world, posX, posY, posZ);
        this.potionValue = potionValue;
    }

    @Override
    protected float getGravityVelocity() {
        return 0.05F;
    }

    @Override
    protected float getVelocity() {
        return 0.5F;
    }

    @Override
    protected float getYOffset() {
        return -20.0F;
    }

    public int getPotionValue() {
        return potionValue;
    }

    @Override
    protected void onImpact(MovingObjectPosition hit) {
        if (!worldObj.isRemote) {
            List effects = Item.potion.getEffects(potionValue);

            if (effects != null && !effects.isEmpty()) {
                // The box grows 4 horizontally and 2 vertically to gather candidates; the
                // squared-distance test below then keeps only those within radius 4.
                AxisAlignedBB area = boundingBox.expand(4.0, 2.0, 4.0);
                List entities = worldObj.getEntitiesWithinAABB(Entity.class, area);

                if (entities != null && !entities.isEmpty()) {
                    for (Entity entity : (List<Entity>) entities) {
                        double distanceSq = getDistanceSq(entity);

                        if (distanceSq < 16) {
                            // Strength falls linearly from 1 at the centre to 0 at distance 4, so
                            // distance 2 gives 0.5; the entity actually struck always gets full
                            // strength.
                            double strength = 1 - Math.sqrt(distanceSq) / 4;

                            if (entity == hit.entityHit) {
                                strength = 1;
                            }
                            for (Object o : effects) {
                                EffectInstance effect = (EffectInstance) o;
                                int potionId = effect.getTypeId();

                                // Bad effects go through affectEntity with the strength. Others
                                // get a duration scaled and rounded, so 0.5 × 900 + 0.5 gives 450,
                                // and durations of 20 or less are not applied.
                                if (Potion.potionTypes[potionId].isBadEffect()) {
                                    Potion.potionTypes[potionId].affectEntity(thrower, entity, effect.getAmplifier(), strength);
                                } else {
                                    int newDuration = (int) (strength * effect.getDuration() + 0.5);

                                    if (newDuration > 20) {
                                        entity.addPotionEffect(new EffectInstance(potionId, newDuration, effect.getAmplifier()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The event is played with potionValue even when there were no effects to apply.
            worldObj.playEvent(2002, (int) Math.round(posX), (int) Math.round(posY), (int) Math.round(posZ), potionValue);
            setDead();
        }
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbt) {
        super.readEntityFromNBT(nbt);
        // Read after the base entity data, in the same order as writeEntityToNBT stores it.
        potionValue = nbt.getInteger("potionValue");
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbt) {
        super.writeEntityToNBT(nbt);
        nbt.setInteger("potionValue", potionValue);
    }
}
