// Stand-in for the game's jump helper of living entities (host, not part of this project).
package unnamed;

public class JumpHelper {
    private boolean jumping;

    public void setJumping() {
        this.jumping = true;
    }

    public boolean isJumping() {
        return this.jumping;
    }
}
