/*
 * Each entry adds itself to a static list and to an id-keyed registry when it is built. The static
 * methods find an entry by id to raise its pending count or set its active flag, and do nothing
 * for an unknown id. tryConsume takes counts back one at a time. resetAll clears the count and
 * flag of every listed entry, and rebuildRegistry refills the registry from the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CooldownEntry {

	public static List entries = new ArrayList();

	public static IntObjectMap registry = new IntObjectMap();

	public String name;

	public int id;

	public boolean active;

	/**
	 * Pending count, raised by incrementCooldown and consumed by tryConsume
	 */
	public int cooldown = 0;


	public static void incrementCooldown(int id) {
		CooldownEntry cooldown = (CooldownEntry) registry.get(id);
		if (cooldown != null) {
			cooldown.cooldown += 1;
		}
	}


	public static void setActive(int id, boolean active) {
		CooldownEntry cooldown = (CooldownEntry) registry.get(id);
		if (cooldown != null) {
			cooldown.active = active;
		}
	}


	public static void resetAll() {
		for (Object object : entries) {
			CooldownEntry cooldown = (CooldownEntry) object;
			cooldown.reset();
		}
	}


	public static void rebuildRegistry() {
		registry.clear();
		for (Object entry : entries) {
			CooldownEntry cooldown = (CooldownEntry) entry;
			registry.put(cooldown.id, cooldown);
		}
	}


	public CooldownEntry(String name, int id) {
		this.name = name;
		this.id = id;
		entries.add(this);
		registry.put(id, this);
	}


	/**
	 * Consumes one pending count if there is any.
	 *
	 * @return true if a count was consumed
	 */
	public boolean tryConsume() {
		// The count never drops below zero. For example, after two increments two calls return
		// true and the third returns false.
		if (cooldown == 0) {
			return false;
		} else {
			cooldown -= 1;
			return true;
		}
	}


	private void reset() {
		cooldown = 0;
		active = false;
	}
}
