// Stand-in for the game's two-column list screen (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PairListScreen extends GuiScreen {

    public List<String> leftItems = new ArrayList<String>();
    public List<String> rightItems = new ArrayList<String>();
}
