// Stand-in for the game's HTTP helper (host, not part of this project).
package unnamed;

import java.net.URL;
import java.util.Map;

public class HttpUtil {

    /**
     * Sends nothing and returns an empty string, unlike the game's helper, which posts the map.
     */
    public static String postMap(URL url, Map data, boolean skipLogging) {
        return "";
    }
}
