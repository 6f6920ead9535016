/*
 * Tracks one player's food level, saturation, exhaustion and a tick timer, starting at 20 food and
 * 5 saturation. addExhaustion builds up exhaustion, and onUpdate, called per tick, spends it 4 at
 * a time, draining saturation first and then food. onUpdate also heals or starves the player every
 * 80 ticks, depending on the food level. readNBT and writeNBT persist four of the fields under
 * fixed keys.
 */
package unnamed;

public class FoodStats {
    private int foodLevel;
    private float foodSaturationLevel;
    private float foodExhaustionLevel;
    private int foodTickTimer = 0;
    private int prevFoodLevel;


    public FoodStats() {
        foodLevel = 20;
        prevFoodLevel = 20;
        foodSaturationLevel = 5.0F;
    }

    public void addStats(int foodAdd, float modifier) {
        // Food is capped at 20 and saturation never exceeds the new food level; food 15 and
        // saturation 2, plus 4 at modifier 0.5, gives food 19 and saturation min(2 + 4, 19) = 6.
        foodLevel = Math.min(foodAdd + foodLevel, 20);
        foodSaturationLevel = Math.min(foodSaturationLevel + foodAdd * modifier * 2.0F, foodLevel);
    }

    public void addStats(ItemFood item) {
        addStats(item.getHealAmount(), item.getSaturation());
    }

    public void onUpdate(EntityPlayer player) {
        int difficulty = player.worldObj.difficulty;
        // Saved at the start of the tick, so getPrevFoodLevel reports the value before this tick's
        // changes.
        prevFoodLevel = foodLevel;

        // Takes at most one 4-point step per tick; on difficulty 0, food is not reduced once
        // saturation is gone.
        if (foodExhaustionLevel > 4.0F) {
            foodExhaustionLevel -= 4.0F;

            if (foodSaturationLevel > 0.0F) {
                foodSaturationLevel = Math.max(foodSaturationLevel - 1.0F, 0.0F);
            } else if (difficulty > 0) {
                foodLevel = Math.max(foodLevel - 1, 0);
            }
        }

        // At food 18 or more, and while shouldHeal holds, 1 health is restored every 80 ticks.
        if (foodLevel >= 18 && player.shouldHeal()) {
            ++foodTickTimer;

            if (foodTickTimer >= 80) {
                player.heal(1);
                foodTickTimer = 0;
            }
        } else if (foodLevel <= 0) {
            ++foodTickTimer;

            if (foodTickTimer >= 80) {
                // Starvation damage lands only at health above 10, on difficulty 3 or more, or
                // above 1 health on difficulty 2; difficulty 1 at 8 health takes none.
                if (player.getHealth() > 10 || difficulty >= 3 || player.getHealth() > 1 && difficulty >= 2) {
                    player.attackEntityFrom(DamageSource.STARVE, 1);
                }

                foodTickTimer = 0;
            }
        } else {
            // Any other state resets the timer, so the 80-tick count restarts whenever food leaves
            // these bands.
            foodTickTimer = 0;
        }
    }

    public void readNBT(NBTTagCompound nbt) {
        // Without a foodLevel key every field keeps its current value; prevFoodLevel is not stored
        // and is refreshed by the next onUpdate.
        if (nbt.hasKey("foodLevel")) {
            foodLevel = nbt.getInteger("foodLevel");
            foodTickTimer = nbt.getInteger("foodTickTimer");
            foodSaturationLevel = nbt.getFloat("foodSaturationLevel");
            foodExhaustionLevel = nbt.getFloat("foodExhaustionLevel");
        }
    }

    public void writeNBT(NBTTagCompound nbt) {
        nbt.setInteger("foodLevel", foodLevel);
        nbt.setInteger("foodTickTimer", foodTickTimer);
        nbt.setFloat("foodSaturationLevel", foodSaturationLevel);
        nbt.setFloat("foodExhaustionLevel", foodExhaustionLevel);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public int getPrevFoodLevel() {
        return prevFoodLevel;
    }

    public boolean needFood() {
        return foodLevel < 20;
    }

    public void addExhaustion(float amount) {
        foodExhaustionLevel = Math.min(foodExhaustionLevel + amount, 40.0F);
    }

    public float getSaturationLevel() {
        return foodSaturationLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void setSaturationLevel(float saturationLevel) {
        foodSaturationLevel = saturationLevel;
    }
}
