// Stand-in for the game's switch that pins the client player's view in place (host, not part of this project).
package unnamed;

public class ViewLock {
    public boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }
}
