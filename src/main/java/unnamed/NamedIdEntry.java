package unnamed;

/**
 * An entry with an ID, a name and a count
 */
public class NamedIdEntry {

	private final int id;
	/**
	 * Only the name can change; id and count are fixed at construction.
	 */
	private String name;

	private final int count;


	public NamedIdEntry(int id, String name, int count) {
		this.name = name;
		this.id = id;
		this.count = count;
	}


	public String getName() {
		return name;
	}


	public int getId() {
		return id;
	}


	public int getCount() {
		return count;
	}


	public void setName(String name) {
		this.name = name;
	}
}
