/*
 * Names three target groups; copyValues returns a fresh copy of the values array.
 */
package unnamed;

public enum TargetGroup
{
    everything, 
    mobs, 
    players;
    
    public static TargetGroup[] copyValues() {
        return values().clone();
    }
}
