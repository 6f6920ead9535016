/*
 * Generates island terrain from layered noise. getChunk gets a coarse density grid from
 * generateNoise, fillNoiseBlocks interpolates it into a 16x128x16 byte array of end stone and air,
 * and replaceTopBlocks rewrites the top of each stone run. The chunk then gets per-column biome
 * ids and is relit. Density peaks near the world origin, so land forms only within a fixed radius.
 * Noise buffers are fields that are reused on every call.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class NoiseChunkGenerator implements ChunkSource
{
	private Random random;
	private OctaveNoise minNoise;
	private OctaveNoise maxNoise;
	private OctaveNoise mainNoise;
	public OctaveNoise detailNoise;
	public OctaveNoise depthNoise;
	private World world;
	private double noiseBuffer[];
	private Biome2 biomeBlocks[];
	double mainNoiseValues[];
	double minNoiseValues[];
	double maxNoiseValues[];
	double depthNoiseValues[];
	double heightNoiseValues[];
	int heightMap[][] = new int[32][32];

	/**
	 * All five noise generators draw from one Random in this order, so for a given seed,
	 * reordering them changes every generator's output.
	 */
	public NoiseChunkGenerator(World world, long seed)
	{
		this.world = world;
		random = new Random(seed);
		minNoise = new OctaveNoise(random, 16);
		maxNoise = new OctaveNoise(random, 16);
		mainNoise = new OctaveNoise(random, 8);
		detailNoise = new OctaveNoise(random, 10);
		depthNoise = new OctaveNoise(random, 16);
	}

	/**
	 * Fills the block array with solid blocks wherever the interpolated noise density is positive
	 */
	public void fillNoiseBlocks(int chunkX, int chunkZ, byte blocks[], Biome2[] aBiomeGenBase)
	{
		// The grid has 3x33x3 samples: two 8-block cells in x and z and 32 four-block cells in y,
		// starting at grid coordinate chunk*2. Neighbouring chunks therefore share their edge
		// samples.
		int j = 2;
		int k = j + 1;
		int byte0 = 33;
		int l = j + 1;
		noiseBuffer = generateNoise(noiseBuffer, chunkX * j, 0, chunkZ * j, k, byte0, l);

		for (int i1 = 0; i1 < j; i1++)
		{
			for (int j1 = 0; j1 < j; j1++)
			{
				for (int k1 = 0; k1 < 32; k1++)
				{
					// d1..d4 hold the density at the cell's four vertical edges, and d5..d8 hold
					// each edge's change per block in y, a quarter of the cell delta.
					double d = 0.25D;
					double d1 = noiseBuffer[((i1 + 0) * l + j1 + 0) * byte0 + k1 + 0];
					double d2 = noiseBuffer[((i1 + 0) * l + j1 + 1) * byte0 + k1 + 0];
					double d3 = noiseBuffer[((i1 + 1) * l + j1 + 0) * byte0 + k1 + 0];
					double d4 = noiseBuffer[((i1 + 1) * l + j1 + 1) * byte0 + k1 + 0];
					double d5 = (noiseBuffer[((i1 + 0) * l + j1 + 0) * byte0 + k1 + 1] - d1) * d;
					double d6 = (noiseBuffer[((i1 + 0) * l + j1 + 1) * byte0 + k1 + 1] - d2) * d;
					double d7 = (noiseBuffer[((i1 + 1) * l + j1 + 0) * byte0 + k1 + 1] - d3) * d;
					double d8 = (noiseBuffer[((i1 + 1) * l + j1 + 1) * byte0 + k1 + 1] - d4) * d;

					for (int l1 = 0; l1 < 4; l1++)
					{
						double d9 = 0.125D;
						double d10 = d1;
						double d11 = d2;
						double d12 = (d3 - d1) * d9;
						double d13 = (d4 - d2) * d9;

						for (int i2 = 0; i2 < 8; i2++)
						{
							// The block index is x<<11 | z<<7 | y, that is x*2048 + z*128 + y, and
							// adding 128 steps one block in z. For i1=1, i2=3, j1=0, k1=2, l1=1
							// the index is 11*2048 + 9 = 22537. A positive density becomes end
							// stone, and anything else becomes air.
							int j2 = i2 + i1 * 8 << 11 | 0 + j1 * 8 << 7 | k1 * 4 + l1;
							int k2 = 128;
							double d14 = 0.125D;
							double d15 = d10;
							double d16 = (d11 - d10) * d14;

							for (int l2 = 0; l2 < 8; l2++)
							{
								int i3 = 0;

								if (d15 > 0.0D)
								{
									i3 = Block.endStone.blockIdConst;
								}

								blocks[j2] = (byte)i3;
								j2 += k2;
								d15 += d16;
							}

							d10 += d12;
							d11 += d13;
						}

						d1 += d5;
						d2 += d6;
						d3 += d7;
						d4 += d8;
					}
				}
			}
		}
	}

	/**
	 * Replaces the stone blocks of each column with the surface blocks
	 */
	public void replaceTopBlocks(int chunkX, int chunkZ, byte blocks[], Biome2[] aBiomeGenBase)
	{
		for (int k = 0; k < 16; k++)
		{
			for (int l = 0; l < 16; l++)
			{
				int j1 = 1;
				int k1 = -1;
				byte byte0 = (byte)Block.endStone.blockIdConst;
				byte byte1 = (byte)Block.endStone.blockIdConst;

				// The column is scanned from the top down. k1 is -1 after air; otherwise it counts
				// how many more blocks below the surface still take byte1. The index
				// (l*16+k)*128+l1 puts l on x and k on z, the same layout that fillNoiseBlocks
				// uses.
				for (int l1 = 127; l1 >= 0; l1--)
				{
					int j2 = (l * 16 + k) * 128 + l1;
					byte byte2 = blocks[j2];

					if (byte2 == 0)
					{
						k1 = -1;
					}
					else if (byte2 == Block.stone.blockIdConst)
					{
						if (k1 == -1)
						{
							if (j1 <= 0)
							{
								byte0 = 0;
								byte1 = (byte)Block.endStone.blockIdConst;
							}

							k1 = j1;

							if (l1 >= 0)
							{
								blocks[j2] = byte0;
							}
							else
							{
								blocks[j2] = byte1;
							}
						}
						else if (k1 > 0)
						{
							k1--;
							blocks[j2] = byte1;
						}
					}
				}
			}
		}
	}

	/**
	 * generates the chunk at the chunk location specified
	 */
	public Chunk provideChunk(int i, int j)
	{
		return getChunk(i, j);
	}

	/**
	 * Generates all the blocks of the specified chunk from the map seed and chunk seed
	 */
	public Chunk getChunk(int i, int j)
	{
		random.setSeed(i * 0x4f9939f508L + j * 0x1ef1565bd5L);
		// The array holds 16*16*128 = 32768 blocks, one byte each, in the x<<11 | z<<7 | y layout.
		byte obyte[] = new byte[32768];
		biomeBlocks = world.getBiomeSource().getBiomesAt(biomeBlocks, i * 16, j * 16, 16, 16);
		fillNoiseBlocks(i, j, obyte, biomeBlocks);
		replaceTopBlocks(i, j, obyte, biomeBlocks);
		Chunk chunk = new Chunk(world, obyte, i, j);
		byte abyte1[] = chunk.getBiomeArray();

		for (int k = 0; k < abyte1.length; k++)
		{
			abyte1[k] = (byte)biomeBlocks[k].biomeId;
		}

		chunk.relightAll();
		return chunk;
	}

	/**
	 * generates a subset of the level's terrain data. Takes 7 arguments: the [empty] noise array, the position, and the
	 * size.
	 */
	private double[] generateNoise(double noiseValues[], int x, int y, int z, int sizeX, int sizeY, int sizeZ)
	{
		// A null buffer is allocated at sizeX*sizeY*sizeZ. A non-null buffer is reused as it is
		// and must already be at least that large.
		if (noiseValues == null)
		{
			noiseValues = new double[sizeX * sizeY * sizeZ];
		}

		double depthScale = 684.41200000000003D;
		double heightScale = 684.41200000000003D;
		depthNoiseValues = detailNoise.generateNoise2D(depthNoiseValues, x, z, sizeX, sizeZ, 1.121D, 1.121D, 0.5D);
		heightNoiseValues = depthNoise.generateNoise2D(heightNoiseValues, x, z, sizeX, sizeZ, 200D, 200D, 0.5D);
		depthScale *= 2D;
		// The main noise runs at a much finer frequency than the min and max noises (scale/80
		// horizontally, /160 vertically). It only decides how the other two are blended.
		mainNoiseValues = mainNoise.generateNoise3D(mainNoiseValues, x, y, z, sizeX, sizeY, sizeZ, depthScale / 80D, heightScale / 160D, depthScale / 80D);
		minNoiseValues = minNoise.generateNoise3D(minNoiseValues, x, y, z, sizeX, sizeY, sizeZ, depthScale, heightScale, depthScale);
		maxNoiseValues = maxNoise.generateNoise3D(maxNoiseValues, x, y, z, sizeX, sizeY, sizeZ, depthScale, heightScale, depthScale);
		int i1 = 0;
		int j1 = 0;

		// Samples are written with x outermost, then z, then y, so i1 = (x*sizeZ + z)*sizeY + y.
		// This is the order fillNoiseBlocks reads them in.
		for (int k1 = 0; k1 < sizeX; k1++)
		{
			for (int l1 = 0; l1 < sizeZ; l1++)
			{
				double normHeight = (depthNoiseValues[j1] + 256D) / 512D;

				if (normHeight > 1.0D)
				{
					normHeight = 1.0D;
				}

				double heightDelta = heightNoiseValues[j1] / 8000D;

				if (heightDelta < 0.0D)
				{
					heightDelta = -heightDelta * 0.29999999999999999D;
				}

				heightDelta = heightDelta * 3D - 2D;
				float centreWeight = (k1 + x - 0) / 1.0F;
				float centreWeightZ = (l1 + z - 0) / 1.0F;
				// density falls off with the distance from the world origin
				float weightArrayValue = 100F - MathHelper.sqrtFloat(centreWeight * centreWeight + centreWeightZ * centreWeightZ) * 8F;

				// Coordinates are grid cells of 8 blocks. The weight is clamped to 80 near the
				// origin, reaches 0 at 12.5 cells (about 100 blocks), and is clamped to -100 from
				// 25 cells outward.
				if (weightArrayValue > 80F)
				{
					weightArrayValue = 80F;
				}

				if (weightArrayValue < -100F)
				{
					weightArrayValue = -100F;
				}

				if (heightDelta > 1.0D)
				{
					heightDelta = 1.0D;
				}

				heightDelta /= 8D;
				heightDelta = 0.0D;

				if (normHeight < 0.0D)
				{
					normHeight = 0.0D;
				}

				normHeight += 0.5D;
				heightDelta = (heightDelta * sizeY) / 16D;
				j1++;
				double baseDensity = sizeY / 2D;

				for (int j2 = 0; j2 < sizeY; j2++)
				{
					double density = 0.0D;
					double dampening = (((double)j2 - baseDensity) * 8D) / normHeight;

					if (dampening < 0.0D)
					{
						dampening *= -1D;
					}

					double d = minNoiseValues[i1] / 512D;
					double d1 = maxNoiseValues[i1] / 512D;
					double d2 = (mainNoiseValues[i1] / 10D + 1.0D) / 2D;

					// Min and max noise are blended by d2. A main noise value of 0 gives d2 = 0.5,
					// which is their average, and outside 0..1 the nearer of the two is used
					// whole.
					if (d2 < 0.0D)
					{
						density = d;
					}
					else if (d2 > 1.0D)
					{
						density = d1;
					}
					else
					{
						density = d + (d1 - d) * d2;
					}

					density -= 8D;
					density += weightArrayValue;
					int currentHeight = 2;

					// Above sample 14 (33/2 - 2), density is pulled toward -3000 with weight
					// (j2-14)/64, for example 18/64 at the top sample, 32.
					if (j2 > sizeY / 2 - currentHeight)
					{
						double heightScalar = (j2 - (sizeY / 2 - currentHeight)) / 64F;

						if (heightScalar < 0.0D)
						{
							heightScalar = 0.0D;
						}

						if (heightScalar > 1.0D)
						{
							heightScalar = 1.0D;
						}

						density = density * (1.0D - heightScalar) + -3000D * heightScalar;
					}

					currentHeight = 8;

					// The lowest samples are pulled toward -30 with weight (8-j2)/7, which is 1/7
					// at j2=7 and 1 at j2=1, where the density becomes exactly -30.
					if (j2 < currentHeight)
					{
						double d6 = (currentHeight - j2) / (currentHeight - 1.0F);
						density = density * (1.0D - d6) + -30D * d6;
					}

					noiseValues[i1] = density;
					i1++;
				}
			}
		}

		return noiseValues;
	}

	/**
	 * Checks to see if a chunk exists at x, y
	 */
	public boolean hasChunk(int i, int j)
	{
		return true;
	}

	/**
	 * Lets the biome at the chunk's corner decorate the chunk
	 */
	public void populateChunk(ChunkSource chunksource, int i, int j)
	{
		// preventFalling is set only while the biome decorates. The biome is read at +16,+16 from
		// the chunk corner, but decoration starts at the corner itself.
		BlockFalling.preventFalling = true;
		int k = i * 16;
		int l = j * 16;
		world.getBiome(k + 16, l + 16).decorate(world, world.rand, k, l);
		BlockFalling.preventFalling = false;
	}

	public boolean saveChunks(boolean flag, ProgressListener progressupdate)
	{
		return true;
	}

	public boolean tickChunks()
	{
		return false;
	}

	public boolean canUnload()
	{
		return true;
	}

	/**
	 * Returns the name of this chunk source.
	 */
	public String getProviderName()
	{
		return "RandomLevelSource";
	}

	/**
	 * Returns a list of creatures of the specified type that can spawn at the given location.
	 */
	public List getPossibleCreatures(SpawnCategory spawnType, int x, int y, int z)
	{
		Biome2 biomeGenBase = world.getBiome(x, z);
		// A missing biome yields null rather than an empty list.
		return biomeGenBase == null ? null : biomeGenBase.getSpawnableList(spawnType);
	}

	public BlockPos2 findStructure(World world, String name, int x, int y, int z)
	{
		return null;
	}

	public int getLoadedCount()
	{
		return 0;
	}
}
