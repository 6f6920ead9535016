// Stand-in for the game's nest helper of nesting mobs (host, not part of this project).
package unnamed;

public class NestHelper {
    private boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
