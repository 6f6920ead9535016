// Stand-in for the game's key binding (host, not part of this project).
package unnamed;

public class KeyBind {

    public String description;
    public int keyCode;
    public boolean pressed;

    public KeyBind(String description, int keyCode) {
        this.description = description;
        this.keyCode = keyCode;
    }
}
