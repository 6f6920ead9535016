// Stand-in for the game's achievement notice shown in game (host, not part of this project).
package unnamed;

public class GuiAchievement {
    public Achievement current;

    public void queueAchievement(Achievement achievement) {
        this.current = achievement;
    }

    public void queueInfo(Achievement achievement) {
        this.current = achievement;
    }
}
