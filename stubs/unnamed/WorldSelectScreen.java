// Stand-in for the game's world selection screen (host, not part of this project).
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class WorldSelectScreen extends GuiScreen {
    private List worldList = new ArrayList();
    private int selectedIndex = -1;
    private Button deleteButton;
    private Button renameButton;
    private Button recreateButton;
    private String defaultName;
    private String modeLabel;
    private String[] gameModeNames = new String[0];
    private DateFormat dateFormat = new SimpleDateFormat();

    /**
     * Does nothing in this stub, whereas the game's screen starts the world at that list index.
     */
    public void joinWorld(int index) {
    }

    public void refreshWorldList() {
    }

    static List getWorldList(WorldSelectScreen screen) {
        return screen.worldList;
    }

    static void setSelected(WorldSelectScreen screen, int index) {
        screen.selectedIndex = index;
    }

    static int getSelectedIndex(WorldSelectScreen screen) {
        return screen.selectedIndex;
    }

    static Button deleteButton(WorldSelectScreen screen) {
        return screen.deleteButton;
    }

    static Button renameButton(WorldSelectScreen screen) {
        return screen.renameButton;
    }

    static Button recreateButton(WorldSelectScreen screen) {
        return screen.recreateButton;
    }

    static String getDefaultName(WorldSelectScreen screen) {
        return screen.defaultName;
    }

    static DateFormat getDateFormat(WorldSelectScreen screen) {
        return screen.dateFormat;
    }

    static String getModeLabel(WorldSelectScreen screen) {
        return screen.modeLabel;
    }

    static String[] getGameModeNames(WorldSelectScreen screen) {
        return screen.gameModeNames;
    }
}
