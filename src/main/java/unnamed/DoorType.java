/*
 * Lists the four doorway styles a door piece can build.
 */
package unnamed;

public enum DoorType {
	OPENING, WOOD_DOOR, GRATES, IRON_DOOR;

	public static DoorType[] copyValues() {
		DoorType[] returned = values();
		return (DoorType[])returned.clone();
	}
}
