// Stand-in for the game's potion item (host, not part of this project).
package unnamed;

import java.util.List;

public class EnchantmentHelper2 extends Item {
    public EnchantmentHelper2(int id) {
        super(id);
    }

    /**
     * Always gives null, while the game's potion item gives the effects that the damage value
     * encodes.
     */
    public List getEffects(int damage) {
        return null;
    }

    public static boolean isStrongPotion(int damage) {
        return false;
    }
}
