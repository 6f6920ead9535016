/*
 * Turns the GameSettings key states into movement values each time updateMovement runs, resetting
 * them first so nothing carries over. Forward and back cancel each other, as do left and right.
 * AutoWalk adds forward, and the Sneak module with setting 0 equal to 1 forces sneaking.
 */
package unnamed;

import app.client.Client;

public class KeyboardMovementInput extends MovementInput {
    private GameSettings gameSettings;

    public KeyboardMovementInput(GameSettings gameSettings) {
        this.gameSettings = gameSettings;
    }

    @Override
    public void updateMovement() {
        this.moveStrafe = 0.0F;
        this.moveForward = 0.0F;
        if (this.gameSettings.forwardKey.pressed || Client.Module.AutoWalk.isEnabled()) {
            ++this.moveForward;
        }

        if (this.gameSettings.backKey.pressed) {
            --this.moveForward;
        }

        if (this.gameSettings.leftKey.pressed) {
            ++this.moveStrafe;
        }

        if (this.gameSettings.rightKey.pressed) {
            --this.moveStrafe;
        }

        this.jump = this.gameSettings.jumpKey.pressed;
        this.sneak = this.gameSettings.sneakKey.pressed || Client.Module.Sneak.isEnabled() && Client.Module.Sneak.getInt(0) == 1;
        if (this.sneak) {
            // Sneaking scales both axes to 30%, so forward 1 becomes 0.3.
            this.moveStrafe *= 0.3D;
            this.moveForward *= 0.3D;
        }

    }
}
