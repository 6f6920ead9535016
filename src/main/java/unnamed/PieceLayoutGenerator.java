/*
 * Picks which chunks start a structure and builds each one through PieceLayoutStart. The spawn
 * list is built once and handed out by reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PieceLayoutGenerator extends MapGenStructure
{

	private List spawnList = new ArrayList();

	public PieceLayoutGenerator()
	{
		spawnList.add(new EntityEntry(Blaze.class, 10, 2, 3));
		spawnList.add(new EntityEntry(PigZombie.class, 10, 4, 4));
		spawnList.add(new EntityEntry(MagmaCube.class, 3, 4, 4));
	}

	public List getSpawnList()
	{
		return spawnList;
	}

	@Override
	protected boolean canStartAt(int par1, int par2)
	{
		// Chunks are grouped into 16x16 regions, each seeded from its coordinates and the world
		// seed. A region qualifies with a chance of 1 in 3, and then only one of its chunks may
		// start, at offset 4..11 on each axis.
		int chunkX = par1 >> 4;
		int chunkY = par2 >> 4;
		rand.setSeed(chunkX ^ chunkY << 4 ^ world.getSeed());
		rand.nextInt();
		if (rand.nextInt(3) != 0)
		{
			return false;
		}
		if (par1 != (chunkX << 4) + 4 + rand.nextInt(8))
		{
			return false;
		}
		if (par2 != (chunkY << 4) + 4 + rand.nextInt(8))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	@Override
	protected StructureStart createStart(int par1, int par2)
	{
		return new PieceLayoutStart(world, rand, par1, par2);
	}
}
