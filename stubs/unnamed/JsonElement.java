// Stand-in for the game's JSON element (host, not part of this project).
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class JsonElement {

    public abstract JsonType getType();

    public List getElements() {
        return Collections.emptyList();
    }
}
