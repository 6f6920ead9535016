/*
 * Behaves like LookAtGoal, but the caller sets the start chance and the flags are 3 instead of 2.
 */
package unnamed;

public class LookAtChanceGoal extends LookAtGoal {

    public LookAtChanceGoal(Entity owner, Class targetClass, float lookDistance, float chance){
        super(owner, targetClass, lookDistance, chance);
        this.setFlags(3);
    }
}
