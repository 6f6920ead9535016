/*
 * Bundles world creation options. Seed, game mode, map features, hardcore and terrain type are
 * fixed at construction. Commands and the bonus chest start false and can only be switched on
 * through chaining methods that return this object.
 */
package unnamed;

public final class WorldSettings
{
	private final long seed;
	private final ClickType gameType;
	private final boolean mapFeaturesEnabled;
	private final boolean hardcoreEnabled;
	private final WorldType terrainType;
	private boolean bonusChestEnabled;
	private boolean commandsAllowed;

	public WorldSettings(long seed, ClickType gameType, boolean mapFeaturesEnabled, boolean hardcoreEnabled, WorldType terrainType) {
		this.seed = seed;
		this.gameType = gameType;
		this.mapFeaturesEnabled = mapFeaturesEnabled;
		this.hardcoreEnabled = hardcoreEnabled;
		this.terrainType = terrainType;
	}

	public WorldSettings(WorldInfo levelData) {
		// Copying from WorldInfo leaves commands and the bonus chest false.
		this(levelData.getSeed(), levelData.getGameType(), levelData.isMapFeaturesEnabled(), levelData.isHardcoreModeEnabled(), levelData.getTerrainType());
	}

	/**
	 * Returns this so calls can chain, e.g. new
	 * WorldSettings(...).enableCommands().enableBonusChest().
	 */
	public WorldSettings enableCommands()
	{
		this.commandsAllowed = true;
		return this;
	}

	public WorldSettings enableBonusChest()
	{
		this.bonusChestEnabled = true;
		return this;
	}

	public boolean isCommandsAllowed()
	{
		return this.commandsAllowed;
	}

	public long getSeed()
	{
		return this.seed;
	}

	public ClickType getGameType()
	{
		return this.gameType;
	}

	public boolean isHardcoreEnabled()
	{
		return this.hardcoreEnabled;
	}

	public boolean isMapFeaturesEnabled()
	{
		return this.mapFeaturesEnabled;
	}

	public WorldType getTerrainType()
	{
		return this.terrainType;
	}

	public boolean isBonusChestEnabled()
	{
		return this.bonusChestEnabled;
	}

	public static ClickType getGameTypeById(int id)
	{
		// Delegates to ClickType.getById, so an unknown id gives SURVIVAL.
		return ClickType.getById(id);
	}
}
