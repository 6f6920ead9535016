/*
 * Sends an adult mob that is not nesting to a nearby nest block and sets it nesting while it
 * stands there. A nest block is a chest no player is using, farmland, or a sapling whose metadata
 * BlockStates.isValidMeta rejects. canUse passes a roughly 0.65% random roll and then lets
 * findNest choose the closest such block. start paths there and sets a random time limit. tick
 * paths again while the mob is away and keeps a fail balance, and stop clears nesting.
 */
package unnamed;

public class MoveToNestGoal extends Goal {

    private final AgeableMob entity;
    private final float speed;

    /**
     * ticksSearched is checked against maxTicks. failCount goes up on each tick spent away from
     * the nest and down on each tick spent nesting, and the goal ends once it passes 60.
     */
    private int ticksSearched = 0;
    private int failCount = 0;
    private int maxTicks = 0;

    private int targetX = 0;
    private int targetY = 0;
    private int targetZ = 0;

    public MoveToNestGoal(AgeableMob mob, float speed) {
        this.entity = mob;
        this.speed = speed;
        this.setFlags(5);
    }

    @Override
    public boolean canUse() {
        return entity.isAdult() && !entity.isNesting() &&
                entity.getRandom().nextDouble() <= 0.0065F && findNest();
    }

    @Override
    public boolean canContinueToUse() {
        return ticksSearched <= maxTicks && failCount <= 60 && isValidPosition(entity.worldObj, targetX, targetY, targetZ);
    }

    @Override
    public void start() {
        entity.getNavigator().moveTo((float) targetX + 0.5, targetY + 1, (float) targetZ + 0.5, speed);
        ticksSearched = 0;
        failCount = 0;
        // nextInt(1200) + 1200 lies in 1200..2399, so maxTicks falls between 1200 and 3598.
        maxTicks = entity.getRandom().nextInt(entity.getRandom().nextInt(1200) + 1200) + 1200;
        // The nest helper is switched off at start and on every tick while this goal runs.
        entity.getNestHelper().setActive(false);
    }

    @Override
    public void stop() {
        entity.setNesting(false);
    }

    @Override
    public void tick() {
        ++this.ticksSearched;
        entity.getNestHelper().setActive(false);
        // Distance is measured to the block corner one above the nest, while the path aims at the
        // block centre (+0.5).
        if (entity.getDistanceSq(targetX, targetY + 1, targetZ) > 1.0D) {
            entity.setNesting(false);
            entity.getNavigator().moveTo((float) targetX + 0.5, targetY + 1, (float) targetZ + 0.5, speed);
            ++this.failCount;
        } else if (!entity.isNesting()) {
            entity.setNesting(true);
        } else {
            --this.failCount;
        }
    }

    private boolean findNest() {
        int y = (int) entity.posY;
        // Integer.MAX_VALUE is used as a "nothing found" marker, so the method returns false when
        // no candidate qualifies.
        double closest = 2.147483647E9D;
        // Checks a 16 by 16 area of columns around the mob, only at its truncated y level, and
        // needs air above each block.
        for (int x = (int) entity.posX - 8; x < entity.posX + 8.0D; ++x) {
            for (int z = (int) entity.posZ - 8; z < entity.posZ + 8.0D; ++z) {
                if (isValidPosition(entity.worldObj, x, y, z) && entity.worldObj.isAirBlock(x, y + 1, z)) {
                    double dist = entity.getDistanceSq(x, y, z);
                    if (dist < closest) {
                        targetX = x;
                        targetY = y;
                        targetZ = z;
                        closest = dist;
                    }
                }
            }
        }
        return closest < 2.147483647E9D;
    }

    private boolean isValidPosition(World world, int x, int y, int z) {
        int blockId = world.getBlockId(x, y, z);
        int meta = world.getBlockMetadata(x, y, z);
        if (blockId == Block.chest.blockIdConst) {
            if (((ChestEntity) world.getTileEntity(x, y, z)).numPlayersUsing < 1) {
                return true;
            }
        } else {
            if (blockId == Block.farmland.blockIdConst) {
                return true;
            }
            if (blockId == Block.sapling.blockIdConst) {
                if (!BlockStates.isValidMeta(meta)) {
                    return true;
                }
            }
        }
        return false;
    }

}
