package unnamed;

/**
 * Defines the different mining levels two tool types can reach.
 */
public enum ToolMaterial {
	/**
	 * The arguments are harvest level, max uses, efficiency, damage vs entity and enchantability.
	 * GOLD shares harvest level 0 with WOOD but has the fewest uses.
	 */
	WOOD(0, 59, 2F, 0, 15), STONE(1, 131, 4F, 1, 5), IRON(2, 250, 6F, 2, 14), EMERALD(3, 1561, 8F, 3, 10), GOLD(
			0, 32, 12F, 0, 22);

	/**
	 * Return a copy of the enum list.
	 */
	public static ToolMaterial[] copyValues() {
		// Each call returns a separate array, so changing it does not affect other callers.
		return (ToolMaterial[]) values().clone();
	}

	private final int harvestLevel;

	private final int maxUses;
	private final float efficiency;
	private final int damageVsEntity;
	private final int enchantability;
	
	ToolMaterial(int harvest, int maxUses, float efficiency, int damage, int enchantability) {
		this.harvestLevel = harvest;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.damageVsEntity = damage;
		this.enchantability = enchantability;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public float getEfficiency() {
		return efficiency;
	}

	public int getDamageVsEntity() {
		return damageVsEntity;
	}

	public int getHarvestLevel() {
		return harvestLevel;
	}

	/**
	 * Return the enchantability factor of the material.
	 */
	public int getEnchantability() {
		return enchantability;
	}
}
