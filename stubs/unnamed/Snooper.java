// Stand-in for the game's usage snooper (host, not part of this project).
package unnamed;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class Snooper {

    public final Map dataMap = new HashMap();
    public final Object syncLock = new Object();
    public SnooperListener listener;
    public URL serverUrl;
    public int snooperCount;
}
