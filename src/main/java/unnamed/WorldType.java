/*
 * Registry of world generator types. Each constructor stores itself into the 16-slot worldTypes
 * array at its id, so the four constants fill slots 0, 1, 2 and 8. Each type carries a name, a
 * generator version, a creatable flag and a versioned flag. getByName searches the array
 * case-insensitively, and getWorldTypeForVersion swaps DEFAULT for DEFAULT_1_1 when the version is
 * 0.
 */
package unnamed;

public class WorldType {
	/**
	 * The array must be declared before the constants, because static fields initialise in textual
	 * order and the constructors write into it.
	 */
	public static final WorldType[] worldTypes = new WorldType[16];
	public static final WorldType DEFAULT = new WorldType(0, "default", 1).setInfoLabelItType();
	public static final WorldType FLAT = new WorldType(1, "flat");
	public static final WorldType LARGE_BIOMES = new WorldType(2, "largeBiomes");
	public static final WorldType DEFAULT_1_1 = (new WorldType(8, "default_1_1", 0)).setCanBeCreated(false);
	private final int generatorVersion;
	private final String worldType;
	private boolean canBeCreated;
	private boolean isWorldTypeVersioned;

	private WorldType(int id, String name)
	{
		this(id, name, 0);
	}

	private WorldType(int id, String name, int version)
	{
		this.worldType = name;
		this.generatorVersion = version;
		this.canBeCreated = true;
		// The id must be 0..15; a repeated id overwrites the earlier entry, and the id is not kept
		// in a field.
		worldTypes[id] = this;
	}

	public String getName()
	{
		return this.worldType;
	}

	public String getTranslateKey()
	{
		return "generator." + this.worldType;
	}

	public int getVersion()
	{
		return this.generatorVersion;
	}

	public WorldType getWorldTypeForVersion(int version)
	{
		// DEFAULT with version 0 gives DEFAULT_1_1; any other pair returns this type unchanged.
		return (this == DEFAULT) && (version == 0) ? DEFAULT_1_1 : this;
	}

	private WorldType setCanBeCreated(boolean flag)
	{
		this.canBeCreated = flag;
		return this;
	}

	public boolean canBeCreated()
	{
		return this.canBeCreated;
	}

	private WorldType setInfoLabelItType()
	{
		this.isWorldTypeVersioned = true;
		return this;
	}

	public boolean understandsInfoLabel()
	{
		return this.isWorldTypeVersioned;
	}

	public static WorldType getByName(String name)
	{
		// Empty slots are skipped; an unmatched or null name returns null, while "FLAT" matches
		// flat.
		for (WorldType worldType : worldTypes) {
			if ((worldType != null) && (worldType.worldType.equalsIgnoreCase(name))) {
				return worldType;
			}
		}
		return null;
	}
}
