/*
 * Builds a stone building with stepped roof tiers above ground and, below it, a stairway into a
 * lower corridor that holds two tripwire-and-dispenser setups, two chests and a small chamber with
 * levers, sticky pistons and a repeater. addComponentParts first calls adjustToTerrain and returns
 * false if that fails. Otherwise it writes every block through the clipping box, taking stair,
 * hook, lever, piston and repeater facings from getMetadataWithOrientation so they follow the
 * piece's rotation. Four flags persist between calls, so each dispenser and chest is filled on one
 * successful call and retried on later calls until that happens.
 */
package unnamed;

import java.util.Random;

public class MansionWing extends StrongholdSizedPiece {
    /**
     * Each flag holds the result of its placement call; while it is false the next
     * addComponentParts call tries that dispenser or chest again, and once it is true that
     * placement is skipped.
     */
    private boolean placedLootA;
    private boolean placedLootB;
    private boolean placedRoomA;
    private boolean placedRoomB;
    /**
     * Six entries used by both chests.
     */
    private static final ChestLoot[] roomLoot = new ChestLoot[]{
            new ChestLoot(Item.diamond.id, 0, 1, 3, 3),
            new ChestLoot(Item.ingotIron.id, 0, 1, 5, 10),
            new ChestLoot(Item.ingotGold.id, 0, 2, 7, 15),
            new ChestLoot(Item.emerald.id, 0, 1, 3, 2),
            new ChestLoot(Item.bone.id, 0, 4, 6, 20),
            new ChestLoot(Item.rottenFlesh.id, 0, 3, 7, 16)
    };
    /**
     * A single-entry table used by both dispensers.
     */
    private static final ChestLoot[] entranceLoot = new ChestLoot[]{
            new ChestLoot(Item.arrow.id, 0, 2, 7, 30)
    };
    /**
     * One selector instance shared by every wing; each fillBoxRandom call here receives it along
     * with that call's random.
     */
    private static StrongholdStoneSelector stoneSelector = new StrongholdStoneSelector();

    /**
     * Only x and z come from the caller; y starts at 64. In the local coordinates below, x spans 0
     * to 11 and z spans 0 to 14, and y runs from -4 under ground up to 9.
     */
    public MansionWing(Random random, int x, int z) {
        super(random, x, 64, z, 12, 10, 15);
    }

    /**
     * Returns false without building when adjustToTerrain fails; otherwise it places everything
     * below and returns true.
     */
    @Override
    public boolean addComponentParts(World world, Random random, BlockBox box) {
        if(!this.adjustToTerrain(world, box, 0)) {
            return false;
        } else {
            // The four stair metas are computed once from the raw facings 3, 2, 0 and 1 and are
            // reused for every stair below.
            int stairsMeta3 = this.getMetadataWithOrientation(Block.cobblestoneStairs.blockIdConst, 3);
            int stairsMeta2 = this.getMetadataWithOrientation(Block.cobblestoneStairs.blockIdConst, 2);
            int stairsMeta0 = this.getMetadataWithOrientation(Block.cobblestoneStairs.blockIdConst, 0);
            int stairsMeta1 = this.getMetadataWithOrientation(Block.cobblestoneStairs.blockIdConst, 1);
            // Foundation of random stone over the whole footprint from local y -4 to 0. The calls
            // that follow build a wall ring at y 1 to 2, outer walls at y 3 to 6 with a floor at y
            // 3 and a ceiling at y 6, and narrower tiers at y 7 and y 8.
            this.fillBoxRandom(world, box, 0, -4, 0, this.sizeX - 1, 0, this.sizeZ - 1, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 2, 1, 2, 9, 2, 2, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 2, 1, 12, 9, 2, 12, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 2, 1, 3, 2, 2, 11, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 9, 1, 3, 9, 2, 11, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 1, 3, 1, 10, 6, 1, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 1, 3, 13, 10, 6, 13, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 1, 3, 2, 1, 6, 12, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 10, 3, 2, 10, 6, 12, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 2, 3, 2, 9, 3, 12, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 2, 6, 2, 9, 6, 12, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 3, 7, 3, 8, 7, 11, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 4, 8, 4, 7, 8, 10, false, random, stoneSelector);
            // These fillBox regions run after the stone fills and lie inside them. The four
            // placeBlock calls that follow write block id 0 at x 1 and x 10, y 5, z 5 and z 9.
            this.fillBox(world, box, 3, 1, 3, 8, 2, 11);
            this.fillBox(world, box, 4, 3, 6, 7, 3, 9);
            this.fillBox(world, box, 2, 4, 2, 9, 5, 12);
            this.fillBox(world, box, 4, 6, 5, 7, 6, 9);
            this.fillBox(world, box, 5, 7, 6, 6, 7, 8);
            this.fillBox(world, box, 5, 1, 2, 6, 2, 2);
            this.fillBox(world, box, 5, 2, 12, 6, 2, 12);
            this.fillBox(world, box, 5, 5, 1, 6, 5, 1);
            this.fillBox(world, box, 5, 5, 13, 6, 5, 13);
            this.placeBlock(world, 0, 0, 1, 5, 5, box);
            this.placeBlock(world, 0, 0, 10, 5, 5, box);
            this.placeBlock(world, 0, 0, 1, 5, 9, box);
            this.placeBlock(world, 0, 0, 10, 5, 9, box);

            // Runs only for i = 0 and i = 14, which puts the same four two-high columns at x 2, 4,
            // 7 and 9 on the front and back faces.
            for(int i = 0; i <= 14; i += 14) {
                this.fillBoxRandom(world, box, 2, 4, i, 2, 5, i, false, random, stoneSelector);
                this.fillBoxRandom(world, box, 4, 4, i, 4, 5, i, false, random, stoneSelector);
                this.fillBoxRandom(world, box, 7, 4, i, 7, 5, i, false, random, stoneSelector);
                this.fillBoxRandom(world, box, 9, 4, i, 9, 5, i, false, random, stoneSelector);
            }

            this.fillBoxRandom(world, box, 5, 6, 0, 6, 6, 0, false, random, stoneSelector);

            // i takes only 0 and 11, the two side faces; j steps through 2, 4, …, 12, giving six
            // columns per side, plus single blocks at y 6, z 5 and z 9.
            for(int i = 0; i <= 11; i += 11) {
                for(int j = 2; j <= 12; j += 2) {
                    this.fillBoxRandom(world, box, i, 4, j, i, 5, j, false, random, stoneSelector);
                }

                this.fillBoxRandom(world, box, i, 6, 5, i, 6, 5, false, random, stoneSelector);
                this.fillBoxRandom(world, box, i, 6, 9, i, 6, 9, false, random, stoneSelector);
            }

            // Four corner posts from y 7 to 9 and four single blocks at y 9, then a two-block row
            // at z 7 with stairs beside it at z 6 and z 8.
            this.fillBoxRandom(world, box, 2, 7, 2, 2, 9, 2, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 9, 7, 2, 9, 9, 2, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 2, 7, 12, 2, 9, 12, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 9, 7, 12, 9, 9, 12, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 4, 9, 4, 4, 9, 4, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 7, 9, 4, 7, 9, 4, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 4, 9, 10, 4, 9, 10, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 7, 9, 10, 7, 9, 10, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 5, 9, 7, 6, 9, 7, false, random, stoneSelector);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 5, 9, 6, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 6, 9, 6, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta2, 5, 9, 8, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta2, 6, 9, 8, box);
            // Stairs at y 0, z 0 for x 4 to 7, then two diagonal runs at x 4 and x 7 that rise
            // from y 1, z 8 to y 3, z 10, with stone set under them at z 9 and z 10.
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 4, 0, 0, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 5, 0, 0, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 6, 0, 0, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 7, 0, 0, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 4, 1, 8, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 4, 2, 9, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 4, 3, 10, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 7, 1, 8, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 7, 2, 9, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta3, 7, 3, 10, box);
            this.fillBoxRandom(world, box, 4, 1, 9, 4, 1, 9, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 7, 1, 9, 7, 1, 9, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 4, 1, 10, 7, 2, 10, false, random, stoneSelector);
            // A row at y 4, z 5, capped at x 4 and x 7 by stairs with facings 0 and 1.
            this.fillBoxRandom(world, box, 5, 4, 5, 6, 4, 5, false, random, stoneSelector);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta0, 4, 4, 5, box);
            this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta1, 7, 4, 5, box);

            // Staircase leading down into the lower level
            for(int i = 0; i < 4; ++i) {
                // Each step i drops one level and moves one z further. For example, i = 3 puts
                // stairs at y -3, z 9 and clears the strip z 10 to 12 behind it at the same
                // height.
                this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta2, 5, 0 - i, 6 + i, box);
                this.placeBlock(world, Block.cobblestoneStairs.blockIdConst, stairsMeta2, 6, 0 - i, 6 + i, box);
                this.fillBox(world, box, 5, 0 - i, 7 + i, 6, 0 - i, 9 + i);
            }

            // Lower corridor at y -3 to -1: a strip along z 12-13, a strip along x 1-3, and a
            // block covering x 1-9, z 1-5, which meet at x 1-3.
            this.fillBox(world, box, 1, -3, 12, 10, -1, 13);
            this.fillBox(world, box, 1, -3, 1, 3, -1, 13);
            this.fillBox(world, box, 1, -3, 1, 9, -1, 5);

            // Along x 1, odd z from 1 to 13 get two-high stone; in the next loop, even z from 2 to
            // 12 get stone at y -1 across x 1 to 3.
            for(int i = 1; i <= 13; i += 2) {
                this.fillBoxRandom(world, box, 1, -3, i, 1, -2, i, false, random, stoneSelector);
            }

            for(int i = 2; i <= 12; i += 2) {
                this.fillBoxRandom(world, box, 1, -1, i, 3, -1, i, false, random, stoneSelector);
            }

            this.fillBoxRandom(world, box, 2, -2, 1, 5, -2, 1, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 7, -2, 1, 9, -2, 1, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 6, -3, 1, 6, -3, 1, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 6, -1, 1, 6, -1, 1, false, random, stoneSelector);
            // First setup: hooks at x 1 and x 4 (y -3, z 8) take facings 3 and 1, each ORed with
            // 4, and tripwire fills x 2 and 3 between them. Redstone runs along x 5 from z 7 back
            // to z 1, then to x 4, next to the mossy block at x 3 that sits under the dispenser.
            this.placeBlock(world, Block.tripwireSource.blockIdConst, 4 | this.getMetadataWithOrientation(Block.tripwireSource.blockIdConst, 3), 1, -3, 8, box);
            this.placeBlock(world, Block.tripwireSource.blockIdConst, 4 | this.getMetadataWithOrientation(Block.tripwireSource.blockIdConst, 1), 4, -3, 8, box);
            this.placeBlock(world, Block.tripwire.blockIdConst, 4, 2, -3, 8, box);
            this.placeBlock(world, Block.tripwire.blockIdConst, 4, 3, -3, 8, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 5, -3, 7, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 5, -3, 6, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 5, -3, 5, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 5, -3, 4, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 5, -3, 3, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 5, -3, 2, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 5, -3, 1, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 4, -3, 1, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 3, -3, 1, box);
            // The dispenser at x 3, y -2, z 1 receives two picks from entranceLoot; the vine that
            // follows is placed on its z 2 side.
            if(!this.placedRoomA) {
                this.placedRoomA = this.placeDispenserWithLoot(world, box, random, 3, -2, 1, 2, entranceLoot, 2);
            }

            this.placeBlock(world, Block.vine.blockIdConst, 15, 3, -2, 2, box);
            // Second setup: hooks at x 7, z 1 and z 5, with tripwire at z 2 to 4. Redstone runs
            // from x 8, z 6 to x 9, z 5 and then over the mossy block at x 9, z 4 at y -2, next to
            // the dispenser at x 9, y -2, z 3.
            this.placeBlock(world, Block.tripwireSource.blockIdConst, 4 | this.getMetadataWithOrientation(Block.tripwireSource.blockIdConst, 2), 7, -3, 1, box);
            this.placeBlock(world, Block.tripwireSource.blockIdConst, 4 | this.getMetadataWithOrientation(Block.tripwireSource.blockIdConst, 0), 7, -3, 5, box);
            this.placeBlock(world, Block.tripwire.blockIdConst, 4, 7, -3, 2, box);
            this.placeBlock(world, Block.tripwire.blockIdConst, 4, 7, -3, 3, box);
            this.placeBlock(world, Block.tripwire.blockIdConst, 4, 7, -3, 4, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 8, -3, 6, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 9, -3, 6, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 9, -3, 5, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 9, -3, 4, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 9, -2, 4, box);
            if(!this.placedRoomB) {
                this.placedRoomB = this.placeDispenserWithLoot(world, box, random, 9, -2, 3, 4, entranceLoot, 2);
            }

            this.placeBlock(world, Block.vine.blockIdConst, 15, 8, -1, 3, box);
            this.placeBlock(world, Block.vine.blockIdConst, 15, 8, -2, 3, box);
            if(!this.placedLootA) {
                // Chest A sits at x 8, y -3, z 3. nextInt(5) yields 0 to 4, so the chest gets 2 to
                // 6 picks from roomLoot, and random is drawn only while the chest is still
                // unplaced.
                this.placedLootA = this.placeChestWithLoot(world, box, random, 8, -3, 3, roomLoot, 2 + random.nextInt(5));
            }

            // Mossy blocks are placed around the corridor, mostly along z 5, and the stone row at
            // x 9, y -1, z 1 to 5 closes over the second setup.
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 9, -3, 2, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 8, -3, 1, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 4, -3, 5, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 5, -2, 5, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 5, -1, 5, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 6, -3, 5, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 7, -2, 5, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 7, -1, 5, box);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 8, -3, 5, box);
            this.fillBoxRandom(world, box, 9, -1, 1, 9, -1, 5, false, random, stoneSelector);
            // Chamber at x 8-10, y -3 to -1, z 8-10, with a stone-brick row of meta 3 at z 11 and
            // three levers at z 12. Each lever uses the opposite of the orientation-adjusted
            // facing 2.
            this.fillBox(world, box, 8, -3, 8, 10, -1, 10);
            this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 3, 8, -2, 11, box);
            this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 3, 9, -2, 11, box);
            this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 3, 10, -2, 11, box);
            this.placeBlock(world, Block.lever.blockIdConst, Lever.getOppositeFacing(this.getMetadataWithOrientation(Block.lever.blockIdConst, 2)), 8, -2, 12, box);
            this.placeBlock(world, Block.lever.blockIdConst, Lever.getOppositeFacing(this.getMetadataWithOrientation(Block.lever.blockIdConst, 2)), 9, -2, 12, box);
            this.placeBlock(world, Block.lever.blockIdConst, Lever.getOppositeFacing(this.getMetadataWithOrientation(Block.lever.blockIdConst, 2)), 10, -2, 12, box);
            this.fillBoxRandom(world, box, 8, -3, 8, 8, -3, 10, false, random, stoneSelector);
            this.fillBoxRandom(world, box, 10, -3, 8, 10, -3, 10, false, random, stoneSelector);
            this.placeBlock(world, Block.mossyCobblestone.blockIdConst, 0, 10, -2, 9, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 8, -2, 9, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 8, -2, 10, box);
            this.placeBlock(world, Block.redstoneWire.blockIdConst, 0, 10, -1, 9, box);
            // The piston at x 9 takes raw meta 1, which is not passed through
            // getMetadataWithOrientation, while the two at x 10 use the adjusted facing 4; the
            // repeater sits at x 10, y -2, z 10.
            this.placeBlock(world, Block.stickyPiston.blockIdConst, 1, 9, -2, 8, box);
            this.placeBlock(world, Block.stickyPiston.blockIdConst, this.getMetadataWithOrientation(Block.stickyPiston.blockIdConst, 4), 10, -2, 8, box);
            this.placeBlock(world, Block.stickyPiston.blockIdConst, this.getMetadataWithOrientation(Block.stickyPiston.blockIdConst, 4), 10, -1, 8, box);
            this.placeBlock(world, Block.repeaterIdle.blockIdConst, this.getMetadataWithOrientation(Block.repeaterIdle.blockIdConst, 2), 10, -2, 10, box);
            // Chest B at x 9, y -3, z 10 gets its pick count the same way as chest A.
            if(!this.placedLootB) {
                this.placedLootB = this.placeChestWithLoot(world, box, random, 9, -3, 10, roomLoot, 2 + random.nextInt(5));
            }

            return true;
        }
    }
}
