/*
 * Memoizes an entity's line-of-sight result per target in a visible or a hidden list, so
 * canEntityBeSeen runs once per target until clear() empties both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VisibilityCache
{
	Entity entity;
	List visible = new ArrayList();
	List hidden = new ArrayList();

	public VisibilityCache(Entity entity)
	{
		this.entity = entity;
	}

	public void clear()
	{
		visible.clear();
		hidden.clear();
	}

	public boolean canSee(Entity target)
	{
		if (visible.contains(target))
		{
			return true;
		}
		else if (hidden.contains(target))
		{
			return false;
		}
		else
		{
			entity.worldObj.profiler.startSection("canSee");
			boolean seen = entity.canEntityBeSeen(target);
			entity.worldObj.profiler.endSection();

			if (seen)
			{
				visible.add(target);
			}
			else
			{
				hidden.add(target);
			}

			return seen;
		}
	}
}
