/*
 * Fire block that spreads, ages and burns out, driven by two per-id tables, flammability and
 * encouragement, which init fills and which stay zero for any id it does not list. onBlockAdded
 * either lights a portal or schedules the first update. From then on randomTick reschedules
 * itself, raises the age kept in metadata (0 to 15), removes the fire when it is unsupported, and
 * spreads it, both by consuming face neighbours through spreadFire and by igniting nearby air
 * cells. tick only plays sound and spawns smoke; it never changes the world.
 */
package unnamed;

import java.util.Random;

public class BlockFire extends Block {

	/**
	 * Indexed directly by block id, so every id read from the world must be below 256. A value
	 * here is the chance that an air cell next to this block catches fire.
	 */
	private int[] flammability = new int[256];
	/**
	 * Per-id chance that a block touching the fire is consumed by spreadFire; zero means it is
	 * never consumed.
	 */
	private int[] encouragement = new int[256];
	
	protected BlockFire(int id, int texture) {
		super(id, texture, Material.NONE_REPLACEABLE_OPAQUE);
		this.setTicking(true);
	} // constructor
	
	@Override
	public void init() {
		setFireSpread(Block.planks.blockIdConst, 5, 20);
		setFireSpread(Block.woodDoubleSlab.blockIdConst, 5, 20);
		setFireSpread(Block.woodSlab.blockIdConst, 5, 20);
		setFireSpread(Block.fence.blockIdConst, 5, 20);
		setFireSpread(Block.oakStairs.blockIdConst, 5, 20);
		setFireSpread(Block.birchStairs.blockIdConst, 5, 20);
		setFireSpread(Block.spruceStairs.blockIdConst, 5, 20);
		setFireSpread(Block.jungleStairs.blockIdConst, 5, 20);
		setFireSpread(Block.log.blockIdConst, 5, 5);
		setFireSpread(Block.leaves.blockIdConst, 30, 60);
		setFireSpread(Block.bookshelf.blockIdConst, 30, 20);
		setFireSpread(Block.tnt.blockIdConst, 15, 100);
		setFireSpread(Block.tallGrass.blockIdConst, 60, 100);
		setFireSpread(Block.wool.blockIdConst, 30, 60);
		setFireSpread(Block.vine.blockIdConst, 15, 100);
	} // init
	
	/**
	 * Overwrites both table entries, so a later call for the same id replaces an earlier one.
	 */
	private void setFireSpread(int blockId, int flammability, int encouragement) {
		this.flammability[blockId] = flammability;
		this.encouragement[blockId] = encouragement;
	} // setFireSpread
	
	@Override
	public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
		return null;
	} // getSelectionBoundingBox
	
	@Override
	public boolean isOpaqueCube() {
		return false;
	} // isOpaqueCube
	
	@Override
	public boolean isVisible() {
		return false;
	} // isVisible
	
	@Override
	public int getRenderType() {
		return 3;
	} // getRenderType
	
	@Override
	public int quantityDropped(Random random) {
		return 0;
	} // quantityDropped
	
	@Override
	public int getTickRate() {
		return 30;
	} // getTickRate
	
	@Override
	public void randomTick(World world, int x, int y, int z, Random random) {
		// Persistent fire skips every burn-out path below but still spreads.
		boolean persistent = world.getBlockId(x, y - 1, z) == Block.netherrack.blockIdConst;
		if (world.provider instanceof SkyWorldProvider && world.getBlockId(x, y - 1, z) == Block.bedrock.blockIdConst) {
			persistent = true;
		} // if
		if (this.canPlaceBlockAt(world, x, y, z) == false) {
			world.setBlock(x, y, z, 0);
		} // if
		
		if (persistent == false && world.isFireTickEnabled() && (world.isBlockFlammable(x, y, z) || world.isBlockFlammable(x - 1, y, z) || world.isBlockFlammable(x + 1, y, z) || world.isBlockFlammable(x, y, z - 1) || world.isBlockFlammable(x, y, z + 1))) {
			world.setBlock(x, y, z, 0);
			return;
		} else {
			int age = world.getBlockMetadata(x, y, z);
			if (age < 15) {
				// nextInt(3)/2 is 0, 0 or 1, so age rises by one on about one tick in three and
				// stops once it reaches 15.
				world.setBlockMetadata(x, y, z, age + random.nextInt(3) / 2);
			} // if
			
			// Rescheduling here is what keeps the fire updating; the early returns above this line
			// stop the cycle because they remove the block first.
			world.scheduleBlockUpdate(x, y, z, this.blockIdConst, this.getTickRate() + random.nextInt(10));
			
			if (persistent == false && this.isNextToFlammable(world, x, y, z) == false) {
				// With nothing flammable on any face, fire on solid ground survives only up to age
				// 3; in every case it returns without spreading.
				if (world.hasSolidTopAt(x, y - 1, z) == false || age > 3) {
					world.setBlock(x, y, z, 0);
				} // if
				return;
			} // if
			
			// At full age over a non-flammable floor, the fire has a 1 in 4 chance per update of
			// going out.
			if (persistent == false && this.isFlammable(world, x, y - 1, z) == false && age == 15 && random.nextInt(4) == 0) {
				world.setBlock(x, y, z, 0);
				return;
			} // if
			
			boolean wet = world.isWetAt(x, y, z);
			
			int chanceMod = 0;
			// The wet modifier lowers the bound passed to spreadFire. For planks (encouragement
			// 20) the horizontal chance goes from 20/300, about 6.7%, to 20/250, or 8%.
			if (wet) {
				chanceMod = -50;
			} // if
			
			this.spreadFire(world, x + 1, y, z, 300 + chanceMod, random, age);
			this.spreadFire(world, x - 1, y, z, 300 + chanceMod, random, age);
			this.spreadFire(world, x, y - 1, z, 250 + chanceMod, random, age);
			this.spreadFire(world, x, y + 1, z, 250 + chanceMod, random, age);
			this.spreadFire(world, x, y, z - 1, 300 + chanceMod, random, age);
			this.spreadFire(world, x, y, z + 1, 300 + chanceMod, random, age);
			
			// Scans a 3 by 6 by 3 box reaching from one below to four above the fire. The fire's
			// own cell is skipped.
			for (int nx = x - 1;nx <= x + 1;nx++) {
				for (int nz = z - 1;nz <= z + 1;nz++) {
					for (int ny = y - 1;ny <= y + 4;ny++) {
						if (nx != x || ny != y || nz != z) {
							int range = 100;
							
							if (ny > y + 1) {
								// Cells higher up are harder to reach. For ny = y+4 the range is
								// 100 + 3*100 = 400.
								range += (ny - (y + 1)) * 100;
							} // if
							
							int flammability = this.getFlammabilityAt(world, nx, ny, nz);
							
							if (flammability > 0) {
								// Integer division gives tall grass (60) at age 0 odds of 100/30 =
								// 3, so it catches when nextInt(100) <= 3, which is 4 in 100. A
								// log (5) at age 15 gives 45/45 = 1, and halving that for wet
								// gives 0, so no spread.
								int odds = (flammability + 40) / (age + 30);
								
								if (wet) {
									odds /= 2;
								} // if
								
								if (odds > 0 && random.nextInt(range) <= odds && (world.isFireTickEnabled() == false || world.isBlockFlammable(nx, ny, nz) == false)) {
									if (world.isBlockFlammable(nx - 1, ny, nz) == false && world.isBlockFlammable(nx + 1, ny, nz) == false && world.isBlockFlammable(nx, ny, nz - 1)  == false && world.isBlockFlammable(nx, ny, nz + 1) == false) {
										int newAge = age + random.nextInt(5) / 4;
										if (newAge > 15) {
											newAge = 15;
										} // if
										world.setBlockAndMetadata(nx, ny, nz, this.blockIdConst, newAge);
									} // if
								} // if
							} // if
						} // if
					} // for
				} // for
			} // for
		} // if
	} // randomTick
	
	/**
	 * Consumes the block at the target with probability encouragement/chance; ids with zero
	 * encouragement are never touched. A consumed block becomes fire with probability 5/(age+10),
	 * which is one half at age 0 and one fifth at age 15; otherwise it becomes air.
	 */
	private void spreadFire(World world, int x, int y, int z, int chance, Random random, int age) {
		int enc = this.encouragement[world.getBlockId(x, y, z)];
		if (random.nextInt(chance) < enc) {
			// Read before the block is replaced, since afterwards the id is fire or air.
			boolean wasSpecial = world.getBlockId(x, y, z) == Block.tnt.blockIdConst;
			if (random.nextInt(age + 10) < 5 && world.isBlockFlammable(x, y, z) == false) {
				// nextInt(5)/4 is 1 only when the draw is 4, so the new fire is one step older one
				// time in five, capped at 15.
				int newAge = age + random.nextInt(5) / 4;
				if (newAge > 15) {
					newAge = 15;
				} // if
				world.setBlockAndMetadata(x, y, z, this.blockIdConst, newAge);
			} else {
				world.setBlock(x, y, z, 0);
			} // if
			
			if (wasSpecial) {
				Block.tnt.onBlockEventReceived(world, x, y, z, 1);
			} // if
		} // if
	} // spreadFire
	
	private boolean isNextToFlammable(World world, int x, int y, int z) {
		if (this.isFlammable(world, x + 1, y, z)) {
			return true;
		} // if
		
		if (this.isFlammable(world, x - 1, y, z)) {
			return true;
		} // if
		
		if (this.isFlammable(world, x, y - 1, z)) {
			return true;
		} // if
		
		if (this.isFlammable(world, x, y + 1, z)) {
			return true;
		} // if
		
		if (this.isFlammable(world, x, y, z - 1)) {
			return true;
		} // if
		
		if (this.isFlammable(world, x, y, z + 1)) {
			return true;
		} // if
		
		return false;
	} // isNextToFlammable

	/**
	 * Non-air cells score 0. An air cell scores the highest flammability among its six neighbours,
	 * so it scores 30 next to leaves and 60 if tall grass is also adjacent.
	 */
	private int getFlammabilityAt(World world, int x, int y, int z) {
		int best = 0;
		
		if (world.isAirBlock(x, y, z) == false) {
			return 0;
		} else {
			best = this.getHigherChance(world, x, y, z + 1, best);
			best = this.getHigherChance(world, x, y, z - 1, best);
			best = this.getHigherChance(world, x, y + 1, z, best);
			best = this.getHigherChance(world, x, y - 1, z, best);
			best = this.getHigherChance(world, x - 1, y, z, best);
			best = this.getHigherChance(world, x + 1, y, z, best);
			return best;
		} // if
	} // getFlammabilityAt
	
	@Override
	public boolean canBlockBeCollected() {
		return false;
	} // canBlockBeCollected

	public boolean isFlammable(IBlockAccess blockAccess, int x, int y, int z) {
		return this.flammability[blockAccess.getBlockId(x, y, z)] > 0;
	} // isFlammable
	
	public int getHigherChance(World world, int x, int y, int z, int current) {
		int chance = this.flammability[world.getBlockId(x, y, z)];
		if (chance > current) {
			return chance;
		} // if
		return current;
	} // getHigherChance
	
	@Override
	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		// Fire may stand on a solid top or cling to any flammable face neighbour.
		return world.hasSolidTopAt(x, y - 1, z) || this.isNextToFlammable(world, x, y, z);
	} // canPlaceBlockAt
	
	@Override
	public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
		if (world.hasSolidTopAt(x, y - 1, z) == false && this.isNextToFlammable(world, x, y, z) == false) {
			world.setBlock(x, y, z, 0);
		} // if
	} // onBlockSpawned
	
	@Override
	public void onBlockAdded(World world, int x, int y, int z) {
		// When the portal attempt succeeds, no update is scheduled and the support check is
		// skipped.
		if (world.provider.biomeId <= 0 && world.getBlockId(x, y - 1, z) == Block.obsidian.blockIdConst && Block.portal.tryCreatePortal(world, x, y, z)) {
			return;
		} else {
			if (world.hasSolidTopAt(x, y - 1, z) == false && this.isNextToFlammable(world, x, y, z) == false) {
				world.setBlock(x, y, z, 0);
			} else {
				world.scheduleBlockUpdate(x, y, z, this.blockIdConst, this.getTickRate() + world.rand.nextInt(10));
			} // if
		} // if
	} // onBlockAdded
	
	@Override
	public void tick(World world, int x, int y, int z, Random random) {
		// The sound plays on about one call in 24, with volume between 1 and 2 and pitch between
		// 0.3 and 1.0.
		if (random.nextInt(24) == 0) {
			world.playSound(x + 0.5f, y + 0.5f, z + 0.5f, "fire.fire", 1.0f + random.nextFloat(), random.nextFloat() * 0.7f + 0.3f);
		} // if
		
		// Unsupported fire puts two smoke particles within 0.1 of each flammable face it clings
		// to; otherwise three rise from the upper half of the cell.
		if (world.hasSolidTopAt(x, y - 1, z) == false && Block.fire.isFlammable(world, x, y - 1, z) == false) {
			if (Block.fire.isFlammable(world, x - 1, y, z)) {
				for (int j = 0;j<2;j++) {
					world.spawnParticle("largesmoke", x + random.nextFloat() * 0.1f, y + random.nextFloat(), z + random.nextFloat(), 0.0, 0.0, 0.0);
				} // for
			} // if
			if (Block.fire.isFlammable(world, x + 1, y, z)) {
				for (int j = 0;j<2;j++) {
					world.spawnParticle("largesmoke", x + 1 - random.nextFloat() * 0.1f, y + random.nextFloat(), z + random.nextFloat(), 0.0, 0.0, 0.0);
				} // for
			} // if
			if (Block.fire.isFlammable(world, x, y, z - 1)) {
				for (int j = 0;j<2;j++) {
					world.spawnParticle("largesmoke", x + random.nextFloat(), y + random.nextFloat(), z + random.nextFloat() * 0.1f, 0.0, 0.0, 0.0);
				} // for
			} // if
			if (Block.fire.isFlammable(world, x, y, z + 1)) {
				for (int j = 0;j<2;j++) {
					world.spawnParticle("largesmoke", x + random.nextFloat(), y + random.nextFloat(), z + 1 - random.nextFloat() * 0.1f, 0.0, 0.0, 0.0);
				} // for
			} // if
			if (Block.fire.isFlammable(world, x, y + 1, z)) {
				for (int j = 0;j<2;j++) {
					world.spawnParticle("largesmoke", x + random.nextFloat(), y + 1 - random.nextFloat() * 0.1f, z + random.nextFloat(), 0.0, 0.0, 0.0);
				} // for
			} // if
		} else {
			for (int j = 0;j<3;j++) {
				world.spawnParticle("largesmoke", x + random.nextFloat(), y + random.nextFloat() * 0.5f + 0.5f, z + random.nextFloat(), 0.0, 0.0, 0.0);
			} // for
		} // if
	} // tick
} // class
