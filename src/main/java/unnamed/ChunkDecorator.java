/*
 * Decorates one chunk with ores, soil patches, plants, springs, mushrooms, reeds, cactus and
 * optional trunk features. decorate binds world, rand and the origin for one run and refuses a
 * nested call, then decorateFeatures places everything. The count fields set attempts per feature,
 * and subclasses may change them. The output for a seed depends on the exact sequence of rand
 * calls, so reordering steps or adding draws changes every later placement.
 */
package unnamed;

import java.util.Random;

public class ChunkDecorator {

	protected World world;
	protected Random rand;
	/**
	 * Used as a block coordinate, with random 0..15 offsets added to it.
	 */
	protected int chunkX;
	protected int chunkZ;
	protected Biome2 biome;

	protected Feature clayPatch;
	protected Feature dirtPatch;
	protected Feature gravelPatch;

	protected Feature coalOre;
	protected Feature ironOre;
	protected Feature goldOre;
	protected Feature redstoneOre;
	protected Feature diamondOre;
	protected Feature lapisOre;
	protected Feature emeraldOre;
	protected Feature upperIronOre;

	protected Feature flowerPatch;
	protected Feature tallGrassPatch;
	protected Feature brownMushroomPatch;
	protected Feature redMushroomPatch;
	protected Feature pumpkinPatch;
	protected Feature reedPatch;
	protected Feature cactusPatch;
	protected Feature springPatch;

	protected int springCount = 0;
	protected int grassCount = 0;
	protected int flowerCount = 2;
	protected int tallGrassCount = 1;
	protected int deadBushCount = 0;
	protected int mushroomCount = 0;
	protected int reedCount = 0;
	protected int cactusCount = 0;
	protected int gravelCount = 1;
	protected int dirtCount = 3;
	protected int clayCount = 1;
	protected int pumpkinCount = 0;
	/**
	 * When false, the log and quartz trunk passes are skipped.
	 */
	public boolean generateTrees = true;

	public ChunkDecorator(Biome2 biome) {
		//Soil patches and ores
		clayPatch = new CircleDiskFeature(4);
		// Feature instances are built once and reused for every chunk this decorator handles.
		dirtPatch = new DiscReplacer(7, Block.stone.blockIdConst);
		gravelPatch = new DiscReplacer(6, Block.dirt.blockIdConst);
		coalOre = new LineBlobGenerator(Block.coalOre.blockIdConst, 32);
		ironOre = new LineBlobGenerator(Block.ironOre.blockIdConst, 32);
		goldOre = new LineBlobGenerator(Block.goldOre.blockIdConst, 16);
		redstoneOre = new LineBlobGenerator(Block.redstoneOre.blockIdConst, 8);
		diamondOre = new LineBlobGenerator(Block.diamondOre.blockIdConst, 8);
		lapisOre = new LineBlobGenerator(Block.lapisOre.blockIdConst, 7);
		emeraldOre = new LineBlobGenerator(Block.emeraldOre.blockIdConst, 7);
		upperIronOre = new LineBlobGenerator(Block.ironOre.blockIdConst, 6);

		//Flora
		flowerPatch = new ScatterPatchFeature(Block.yellowFlower.blockIdConst);
		tallGrassPatch = new ScatterPatchFeature(Block.tallGrass.blockIdConst);
		brownMushroomPatch = new ScatterPatchFeature(Block.brownMushroom.blockIdConst);
		redMushroomPatch = new ScatterPatchFeature(Block.redMushroom.blockIdConst);
		
		//Flora
		pumpkinPatch = new TreeFeature();
		reedPatch = new PlantGenerator();
		cactusPatch = new CactusFeature();

		//Extras
		springPatch = new ScatterFeature();

		this.biome = biome;
	}

	public void decorate(World world, Random rand, int chunkX, int chunkZ) {
		// world is non-null only during a run, which is how a nested call is detected.
		if (this.world != null) {
			throw new RuntimeException("Already decorating!!");
		} else {
			this.world = world;
			this.rand = rand;
			this.chunkX = chunkX;
			this.chunkZ = chunkZ;
			this.decorateFeatures();
			// Clearing world and rand lets the next decorate call pass the check above.
			this.world = null;
			this.rand = null;
		}
	}

	protected void decorateFeatures() {
		this.generateOres();

		int i;
		int j;
		int k;
		int l;
		for (i = 0; i < this.dirtCount; ++i) {
			// Decoration positions span origin+8 to origin+23, unlike ores, which span origin to
			// origin+15.
			j = this.chunkX + this.rand.nextInt(16) + 8;
			k = this.chunkZ + this.rand.nextInt(16) + 8;
			dirtPatch.place(this.world, this.rand, j, this.world.getHeightValue(j, k), k);
		}

		for (i = 0; i < this.clayCount; ++i) {
			j = this.chunkX + this.rand.nextInt(16) + 8;
			k = this.chunkZ + this.rand.nextInt(16) + 8;
			clayPatch.place(this.world, this.rand, j, this.world.getHeightValue(j, k), k);
		}

		for (i = 0; i < this.gravelCount; ++i) {
			j = this.chunkX + this.rand.nextInt(16) + 8;
			k = this.chunkZ + this.rand.nextInt(16) + 8;
			gravelPatch.place(this.world, this.rand, j, this.world.getHeightValue(j, k), k);
		}

		i = this.grassCount;
		// One time in ten, one extra grass attempt is made.
		if (this.rand.nextInt(10) == 0) {
			++i;
		}

		int i1;
		Feature feature;
		for (j = 0; j < i; ++j) {
			k = this.chunkX + this.rand.nextInt(16) + 8;
			l = this.chunkZ + this.rand.nextInt(16) + 8;
			// The biome picks the grass feature, and its scale is set to 1 on each use.
			feature = this.biome.getRandomGrassFeature(rand);
			feature.setScale(1.0D, 1.0D, 1.0D);
			i1 = this.world.getTopSolidY(k, l);
			feature.place(this.world, this.rand, k, i1, l);
		}

		for (j = 0; j < this.pumpkinCount; ++j) {
			k = this.chunkX + this.rand.nextInt(16) + 8;
			l = this.chunkZ + this.rand.nextInt(16) + 8;
			i1 = this.world.getTopSolidY(k, l);
			pumpkinPatch.place(this.world, this.rand, k, i1, l);
		}

		for (j = 0; j < this.flowerCount; ++j) {
			k = this.chunkX + this.rand.nextInt(16) + 8;
			l = this.rand.nextInt(128);
			i1 = this.chunkZ + this.rand.nextInt(16) + 8;
			flowerPatch.place(this.world, this.rand, k, l, i1);
			// Each flower attempt also has a one in four chance of a tall grass patch.
			if (this.rand.nextInt(4) == 0) {
				k = this.chunkX + this.rand.nextInt(16) + 8;
				l = this.rand.nextInt(128);
				i1 = this.chunkZ + this.rand.nextInt(16) + 8;
				tallGrassPatch.place(this.world, this.rand, k, l, i1);
			}
		}

		for (j = 0; j < this.tallGrassCount; ++j) {
			k = this.chunkX + this.rand.nextInt(16) + 8;
			l = this.rand.nextInt(128);
			i1 = this.chunkZ + this.rand.nextInt(16) + 8;
			// Each attempt asks the biome for getRandomFlowerFeature.
			feature = this.biome.getRandomFlowerFeature(this.rand);
			feature.place(this.world, this.rand, k, l, i1);
		}

		for (j = 0; j < this.deadBushCount; ++j) {
			k = this.chunkX + this.rand.nextInt(16) + 8;
			l = this.rand.nextInt(128);
			i1 = this.chunkZ + this.rand.nextInt(16) + 8;
			// A new PlantPatchFeature is created for each attempt.
			feature = new PlantPatchFeature(Block.deadBush.blockIdConst);
			feature.place(this.world, this.rand, k, l, i1);
		}

		for (j = 0; j < this.springCount; ++j) {
			k = this.chunkX + this.rand.nextInt(16) + 8;
			i1 = this.chunkZ + this.rand.nextInt(16) + 8;

			// Move down until the block below is not air
			for (l = this.rand.nextInt(128); l > 0 && this.world.getBlockId(k, l - 1, i1) == 0; --l) {
			}

			springPatch.place(this.world, this.rand, k, l, i1);
		}

		for (j = 0; j < this.mushroomCount; ++j) {
			// Per iteration there is a one in four brown mushroom at the top solid block and a one
			// in eight red mushroom at a random height.
			if (this.rand.nextInt(4) == 0) {
				k = this.chunkX + this.rand.nextInt(16) + 8;
				l = this.chunkZ + this.rand.nextInt(16) + 8;
				i1 = this.world.getTopSolidY(k, l);
				brownMushroomPatch.place(this.world, this.rand, k, i1, l);
			}

			if (this.rand.nextInt(8) == 0) {
				k = this.chunkX + this.rand.nextInt(16) + 8;
				i1 = this.chunkZ + this.rand.nextInt(16) + 8;
				l = this.rand.nextInt(128);
				redMushroomPatch.place(this.world, this.rand, k, l, i1);
			}
		}

		// These two attempts happen even when mushroomCount is 0.
		if (this.rand.nextInt(4) == 0) {
			j = this.chunkX + this.rand.nextInt(16) + 8;
			k = this.rand.nextInt(128);
			l = this.chunkZ + this.rand.nextInt(16) + 8;
			brownMushroomPatch.place(this.world, this.rand, j, k, l);
		}

		if (this.rand.nextInt(8) == 0) {
			j = this.chunkX + this.rand.nextInt(16) + 8;
			k = this.rand.nextInt(128);
			l = this.chunkZ + this.rand.nextInt(16) + 8;
			redMushroomPatch.place(this.world, this.rand, j, k, l);
		}

		for (j = 0; j < this.reedCount; ++j) {
			k = this.chunkX + this.rand.nextInt(16) + 8;
			i1 = this.chunkZ + this.rand.nextInt(16) + 8;
			l = this.rand.nextInt(128);
			reedPatch.place(this.world, this.rand, k, l, i1);
		}

		// Ten reed attempts are made on top of reedCount.
		for (j = 0; j < 10; ++j) {
			k = this.chunkX + this.rand.nextInt(16) + 8;
			l = this.rand.nextInt(128);
			i1 = this.chunkZ + this.rand.nextInt(16) + 8;
			reedPatch.place(this.world, this.rand, k, l, i1);
		}

		if (this.rand.nextInt(32) == 0) {
			j = this.chunkX + this.rand.nextInt(16) + 8;
			k = this.rand.nextInt(128);
			l = this.chunkZ + this.rand.nextInt(16) + 8;
			new ScatterGenerator().place(this.world, this.rand, j, k, l);
		}

		for (j = 0; j < this.cactusCount; ++j) {
			k = this.chunkX + this.rand.nextInt(16) + 8;
			l = this.rand.nextInt(128);
			i1 = this.chunkZ + this.rand.nextInt(16) + 8;
			cactusPatch.place(this.world, this.rand, k, l, i1);
		}
		
		if (generateTrees) {
			for ( j = 0; j < 50; j++) {
				k = chunkX + this.rand.nextInt(16) + 8;
				// The inner draw is 8..127 and the outer draw is 0 to one below it, so heights
				// lean low. An inner draw of 8 limits y to 0..7.
				l = this.rand.nextInt(this.rand.nextInt(120)+8);
				i1 = chunkZ + this.rand.nextInt(16) + 8;
				new TrunkDecorator(Block.log.blockIdConst).place(world, rand, k, l, i1);
			} 
			
			for ( j = 0; j < 20; j++) {
				k = chunkX + this.rand.nextInt(16) + 8;
				// Three nested draws skew y lower still. Each bound passed to nextInt is at least
				// 8, so none is zero.
				l = this.rand.nextInt(this.rand.nextInt(this.rand.nextInt(112)+8)+8);
				i1 = chunkZ + this.rand.nextInt(16) + 8;
				new TrunkDecorator(Block.quartzOre.blockIdConst).place(world, rand, k, l, i1);
			} 

		}
		
	}

	protected void spawnUniform(int count, Feature feature, int minY, int maxY) {
		for (int n = 0; n < count; n++) {
			int x = this.chunkX + this.rand.nextInt(16);
			// maxY must exceed minY or nextInt throws. y covers minY up to maxY minus 1.
			int y = this.rand.nextInt(maxY - minY) + minY;
			int z = this.chunkZ + this.rand.nextInt(16);
			feature.place(this.world, this.rand, x, y, z);
		}
	}

	protected void spawnTriangular(int count, Feature feature, int minY, int maxY) {
		for (int n = 0; n < count; n++) {
			int x = this.chunkX + this.rand.nextInt(16);
			// A sum of two uniform draws gives a peaked spread from minY minus maxY to minY plus
			// maxY minus 2, peaking at minY minus 1. For (16, 16) that is 0..30, most often 15.
			int y = this.rand.nextInt(maxY) + this.rand.nextInt(maxY) + (minY - maxY);
			int z = this.chunkZ + this.rand.nextInt(16);
			feature.place(this.world, this.rand, x, y, z);
		}
	}


	protected void generateOres() {
		// Ores use no +8 offset, and each count is the number of placement attempts.
		this.spawnUniform(20, this.coalOre, 0, 128);
		this.spawnUniform(10, this.ironOre, 0, 128);
		this.spawnUniform(20, this.goldOre, 0, 128);
		this.spawnUniform(20, this.redstoneOre, 0, 64);
		this.spawnUniform(2, this.diamondOre, 0, 32);
		this.spawnUniform(8, this.lapisOre, 0, 16);
		this.spawnUniform(1, this.emeraldOre, 0, 16);
		this.spawnTriangular(1, this.upperIronOre, 16, 16);
	}
}
