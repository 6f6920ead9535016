/*
 * Holds the movement state a player reads each tick; here updateMovement does nothing and leaves
 * the values as they were set.
 */
package unnamed;

public class MovementInput {
    // Left/Right
    public float moveStrafe = 0.0F;
    // Forwards/Backwards
    public float moveForward = 0.0F;
    public boolean jump = false;
    public boolean sneak = false;

    public void updateMovement() {
    }
}
