// Stand-in for the game's fireball item (host, not part of this project).
package unnamed;

public class ItemFireCharge extends Item {
    public ItemFireCharge(int id) {
        super(id);
    }
}
