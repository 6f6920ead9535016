// Stand-in for the game's record item (host, not part of this project).
package unnamed;

public class ItemRecord extends Item {
    public ItemRecord(int id, String recordName) {
        super(id);
    }
}
