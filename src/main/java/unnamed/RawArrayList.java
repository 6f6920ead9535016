/*
 * Declares a package-private subclass of the raw ArrayList type that adds no members.
 */
package unnamed;

import java.util.ArrayList;

class RawArrayList extends ArrayList {
}
