/*
 * Kinds of use action an item can report; copyValues returns a cloned array of them.
 */
package unnamed;

public enum EnumAction {
	none,
	eat,
	drink,
	block,
	bow;

	public static EnumAction[] copyValues() {
		return (EnumAction[])values().clone();
	}
}
