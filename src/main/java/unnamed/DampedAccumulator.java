/*
 * Hands out a cumulative input in damped steps: each call returns the part of the running total
 * not yet returned, scaled by multiplier and capped by an average that halves its gap each call.
 */
package unnamed;

/**
 * Damped accumulator.
 */
public class DampedAccumulator {

    /**
     * Accumulated value.
     */
    private float accumulated;

    /**
     * Total of the steps already returned.
     */
    private float applied;

    /**
     * Smoothed step.
     */
    private float smooth;

    public float smooth(float vector, float multiplier) {
        accumulated += vector;
        float smoothed = (accumulated - applied) * multiplier;
        smooth += (smoothed - smooth) * 0.5F;

        // With input 10 and multiplier 1 on the first call, the raw step is 10 and the average
        // becomes 5, so 5 is returned and 5 stays owed.
        if ((smoothed > 0 && smoothed > smooth) || (smoothed < 0 && smoothed < smooth)) {
            smoothed = smooth;
        }

        applied += smoothed;
        return smoothed;
    }
}
