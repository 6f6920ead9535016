/*
 * Holds a player's ability flags and fly/walk speeds, starting from the constructor's defaults.
 * writeAbilities and readAbilities copy them to and from an "abilities" child compound of a given
 * NBT tag, using matching keys.
 */
package unnamed;

public class PlayerAbilities
{

    public boolean invulnerable;
    public boolean flying;
    public boolean mayFly;
    public boolean instaBuild;
    public boolean mayBuild;
    private float flySpeed;
    private float walkSpeed;

    public PlayerAbilities()
    {
        invulnerable = false;
        flying = false;
        mayFly = false;
        instaBuild = false;
        // Building is the only flag on by default, so a tag without "mayBuild" leaves it true
        // after readAbilities.
        mayBuild = true;
        flySpeed = 0.05F;
        walkSpeed = 0.1F;
    }

    /**
     * Builds a new child compound on each call and stores it under "abilities", replacing any
     * earlier child with that key.
     */
    public void writeAbilities(NBTTagCompound nbttagcompound)
    {
        NBTTagCompound nbttagcompound1 = new NBTTagCompound();
        nbttagcompound1.setBoolean("invulnerable", invulnerable);
        nbttagcompound1.setBoolean("flying", flying);
        nbttagcompound1.setBoolean("mayfly", mayFly);
        nbttagcompound1.setBoolean("instabuild", instaBuild);
        nbttagcompound1.setBoolean("mayBuild", mayBuild);
        nbttagcompound1.setFloat("flySpeed", flySpeed);
        nbttagcompound1.setFloat("walkSpeed", walkSpeed);
        nbttagcompound.setTag("abilities", nbttagcompound1);
    }

    /**
     * Without an "abilities" child every field keeps its value; the four flags are read
     * unconditionally, while the speeds and mayBuild change only when their keys exist.
     */
    public void readAbilities(NBTTagCompound nbttagcompound)
    {
        if (nbttagcompound.hasKey("abilities"))
        {
            NBTTagCompound nbttagcompound1 = nbttagcompound.getCompoundTag("abilities");
            invulnerable = nbttagcompound1.getBoolean("invulnerable");
            flying = nbttagcompound1.getBoolean("flying");
            mayFly = nbttagcompound1.getBoolean("mayfly");
            instaBuild = nbttagcompound1.getBoolean("instabuild");

            // The presence of "flySpeed" alone decides whether both speeds are read, so walkSpeed
            // is read along with it.
            if (nbttagcompound1.hasKey("flySpeed"))
            {
                flySpeed = nbttagcompound1.getFloat("flySpeed");
                walkSpeed = nbttagcompound1.getFloat("walkSpeed");
            }

            if (nbttagcompound1.hasKey("mayBuild"))
            {
                mayBuild = nbttagcompound1.getBoolean("mayBuild");
                return;
            }
        }
    }

    public float getFlySpeed()
    {
        return flySpeed;
    }

    public void setFlySpeed(float f)
    {
        flySpeed = f;
    }

    public float getWalkSpeed()
    {
        return walkSpeed;
    }
}
