/*
 * Holds a structure's components in order, together with the box around them. updateBoundingBox
 * must run once components is complete, because shiftDown and shiftInto read boundingBox. Both
 * shift methods move the box and every component by the same vertical offset. postProcess then
 * builds the parts that touch a given region.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

public abstract class StructureStart {
	
	protected LinkedList components;
	protected BlockBox boundingBox;
	
	protected StructureStart()
	{
		components = new LinkedList();
	}
	
	public BlockBox getBoundingBox()
	{
		return boundingBox;
	}
	
	public LinkedList getComponents()
	{
		return components;
	}
	
	/**
	 * Pieces outside bounds are skipped. A piece whose addComponentParts returns false is removed,
	 * so it is not built again.
	 */
	public void postProcess(World world, Random random, BlockBox bounds)
	{
		Iterator iterator = components.iterator();
		do
		{
			if(!iterator.hasNext())
				break;
			StructureComponent piece = (StructureComponent)iterator.next();
			if(piece.getBoundingBox().intersects(bounds) && !piece.addComponentParts(world, random, bounds))
				iterator.remove();
		} while(true);
	}
	
	protected void updateBoundingBox()
	{
		boundingBox = BlockBox.createInverted();
		StructureComponent piece;
		for(Iterator iterator = components.iterator(); iterator.hasNext(); boundingBox.expandToContain(piece.getBoundingBox()))
			piece = (StructureComponent)iterator.next();
		
	}
	
	protected void shiftDown(World world, Random random, int margin)
	{
		// Example: margin 10 gives limit 53, and a box with getYSize 20 gets targetY 21 +
		// nextInt(32), so its top lands between 21 and 52.
		int limit = 63 - margin;
		int targetY = boundingBox.getYSize() + 1;
		if(targetY < limit)
			targetY += random.nextInt(limit - targetY);
		int offset = targetY - boundingBox.maxY;
		boundingBox.move(0, offset, 0);
		StructureComponent piece;
		for(Iterator iterator = components.iterator(); iterator.hasNext(); piece.getBoundingBox().move(0, offset, 0))
			piece = (StructureComponent)iterator.next();
		
	}
	
	protected void shiftInto(World world, Random random, int lowY, int highY)
	{
		// Example: lowY 10, highY 20 and getYSize 5 give range 6 and a minY from 10 to 15. With
		// range 1 or less the box starts at lowY.
		int range = (highY - lowY) + 1 - boundingBox.getYSize();
		int targetY = 1;
		if(range > 1)
			targetY = lowY + random.nextInt(range);
		else
			targetY = lowY;
		int offset = targetY - boundingBox.minY;
		boundingBox.move(0, offset, 0);
		StructureComponent piece;
		for(Iterator iterator = components.iterator(); iterator.hasNext(); piece.getBoundingBox().move(0, offset, 0))
			piece = (StructureComponent)iterator.next();
		
	}
	
	public boolean isSizeable()
	{
		return true;
	}
}
