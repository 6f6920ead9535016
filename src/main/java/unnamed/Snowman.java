/*
 * A snow creature that fires ranged attacks at HostileMob2 targets within 16 blocks, wanders and
 * looks at players. Each movement tick it hurts itself when wet or in a biome warmer than 1.0, and
 * places snow around its feet where it is cooler. On death it drops a random number of snowballs.
 */
package unnamed;

public class Snowman extends PassiveAnimal {
    public Snowman(World world) {
        super(world);
        this.texture = "/mob/snowman.png";
        this.setSize(0.4f, 1.8f);
        this.getNavigator().setAvoidsWater(true);
        this.tasks.addTask(1, new RangedAttackGoal(this, 0.25f, 2, 20));
        this.tasks.addTask(2, new WanderGoal2(this, 0.2f));
        this.tasks.addTask(3, new LookAtGoal(this, EntityPlayer.class, 6.0f));
        this.tasks.addTask(4, new ParticleGoal(this));
        this.targetTasks.addTask(1, new NearestAttackableTargetGoal(this, HostileMob2.class, 16.0f, 0, true));
    }

    @Override
    public boolean canBePushed() {
        return true;
    }

    @Override
    public int getExperiencePoints() {
        return 4;
    }

    @Override
    public void tickMovement() {
        int z;
        int x;
        super.tickMovement();
        if (this.isWet()) {
            this.attackEntityFrom(DamageSource.DROWN, 1);
        }
        if (this.worldObj.getBiomeGenForCoords(x = MathHelper.floorDouble(this.posX), z = MathHelper.floorDouble(this.posZ)).getFloatTemperature() > 1.0f) {
            this.attackEntityFrom(DamageSource.ON_FIRE, 1);
        }
        // leave a trail of snow on the four corners around the feet in cold biomes
        for (int i = 0; i < 4; ++i) {
            int stackX;
            int stackZ;
            int stackY;
            // The loop index picks one of four corners 0.25 away on each axis. For example, i = 3
            // gives 3 % 2 * 2 - 1 = 1 for x and 3 / 2 % 2 * 2 - 1 = 1 for z, while i = 0 gives -1
            // for both.
            int stackId = this.worldObj.getBlockId(stackX = MathHelper.floorDouble(this.posX + (float)((double)(i % 2 * 2 - 1) * 0.25)), stackY = MathHelper.floorDouble(this.posY), stackZ = MathHelper.floorDouble(this.posZ + (float)((double)(i / 2 % 2 * 2 - 1) * 0.25)));
            // Snow goes only into a block whose id is 0, where the temperature is below 0.8 and
            // where Block.snow accepts the spot.
            if (stackId != 0 || this.worldObj.getBiomeGenForCoords(stackX, stackZ).getFloatTemperature() >= 0.8f || !Block.snow.canPlaceBlockAt(this.worldObj, stackX, stackY, stackZ)) continue;
            this.worldObj.setBlock(stackX, stackY, stackZ, Block.snow.blockIdConst);
        }
    }

    @Override
    protected int getDropId() {
        return Item.snowball.id;
    }

    @Override
    protected void dropFewItems(boolean recentlyHit, int lootingLevel) {
        // Both arguments are ignored, and nextInt(16) gives 0 to 15 snowballs, so no drop at all
        // is possible.
        int count = this.rand.nextInt(16);
        for (int i = 0; i < count; ++i) {
            this.dropItem(Item.snowball.id, 1);
        }
    }
}
