/*
 * Abstract base whose subclasses fill at an x, y, z position using a Random, with readable width
 * and height.
 */
package unnamed;

import java.util.Random;

public abstract class Segment {
	
	protected Segment()
	{
	}
	
	public abstract void fill(Random random, int x, int y, int z, boolean flag);
	
	public int getWidth()
	{
		return width;
	}
	
	public int getHeight()
	{
		return height;
	}
	
	protected int width;
	protected int height;
}
