/*
 * Enumerates four game modes, each with a numeric id and a name. It looks them up by id or by
 * name, falling back to SURVIVAL, and sets a player's ability flags to match the chosen mode.
 */
package unnamed;

public enum ClickType {
	/**
	 * getById(-1) returns this constant, because its id is -1.
	 */
	NOT_SET(-1, ""),
	SURVIVAL(0, "survival"),
	CREATIVE(1, "creative"),
	ADVENTURE(2, "adventure");

	int id;
	String name;

	ClickType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setAbilities(PlayerAbilities abilities)
	{
		// Only creative grants flight, instant building and invulnerability; the other modes also
		// clear flying, which the creative branch leaves untouched.
		if (this == CREATIVE) {
			abilities.mayFly = true;
			abilities.instaBuild = true;
			abilities.invulnerable = true;
		} else {
			abilities.mayFly = false;
			abilities.instaBuild = false;
			abilities.invulnerable = false;
			abilities.flying = false;
		}

		// Building is refused only in adventure.
		abilities.mayBuild = !this.isAdventure();
	}

	public boolean isAdventure()
	{
		return this == ADVENTURE;
	}

	public boolean isCreative()
	{
		return this == CREATIVE;
	}

	public boolean isSurvivalOrAdventure()
	{
		return (this == SURVIVAL) || (this == ADVENTURE);
	}

	public static ClickType getById(int id)
	{
		ClickType[] types = values();
		int count = types.length;

		for (int i = 0; i < count; ++i) {
			ClickType type = types[i];

			if (type.id == id) {
				return type;
			}
		}

		// An unknown id yields SURVIVAL rather than null, e.g. getById(7).
		return SURVIVAL;
	}

	public static ClickType getByName(String name)
	{
		ClickType[] types = values();
		int count = types.length;

		for (int i = 0; i < count; ++i) {
			ClickType type = types[i];

			// A null name matches no constant and so falls through to SURVIVAL.
			if (type.name.equals(name)) {
				return type;
			}
		}

		return SURVIVAL;
	}

	/**
	 * Asked by PlayerInteraction.hasAbilities (no caller); no game type here records it.
	 */
	public boolean hasAbilities()
	{
		return false;
	}
}
