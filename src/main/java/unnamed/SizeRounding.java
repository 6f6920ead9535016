/*
 * Six modes that turn a coordinate into units of 1/32. Each mode picks ceiling or floor of x * 32
 * depending on how far x sits from the middle of its whole unit.
 */
package unnamed;

public enum SizeRounding
{
    SIZE_1,
    SIZE_2,
    SIZE_3,
    SIZE_4,
    SIZE_5,
    SIZE_6;

    public static SizeRounding[] copyValues()
    {
        // Returns a separate array holding all six constants.
        return (SizeRounding[]) values().clone();
    }

    public int quantize(double x)
    {
        // Offset from the unit's midpoint, in [-0.5, 0.5). For example, x = 2.1 gives -0.4.
        double x_frac = x - (MathHelper.floorDouble(x) + 0.5);
        switch (this)
        {
            case SIZE_1:
                // True for offsets in [-0.5, -0.3125) or [0, 0.3125). For x = 2.1 it is true,
                // giving ceil(67.2) = 68.
                if (x_frac < 0 ? x_frac < -0.5 / 1.6D : x_frac < 0.5 / 1.6D)
                {
                    return MathHelper.ceilDouble(x * 32);
                }
                else
                {
                    return MathHelper.floorDouble(x * 32);
                }
            case SIZE_2:
                // Same test as SIZE_1 but the branches are swapped, so x = 2.1 gives 67.
                if (x_frac < 0 ? x_frac < -0.5 / 1.6D : x_frac < 0.5 / 1.6D)
                {
                    return MathHelper.floorDouble(x * 32);
                }
                else
                {
                    return MathHelper.ceilDouble(x * 32);
                }
            case SIZE_3:
                // At x = 2.5 the offset is 0, so this takes ceil(80), which equals floor here.
                if (x_frac > 0D)
                {
                    return MathHelper.floorDouble(x * 32);
                }
                else
                {
                    return MathHelper.ceilDouble(x * 32);
                }

            case SIZE_4:
                // Like SIZE_1, but with a narrower 0.1875 threshold.
                if (x_frac < 0 ? x_frac < -0.1875D : x_frac < 0.1875D)
                {
                    return MathHelper.ceilDouble(x * 32);
                }
                else
                {
                    return MathHelper.floorDouble(x * 32);
                }
            case SIZE_5:
                if (x_frac < 0 ? x_frac < -0.1875D : x_frac < 0.1875D)
                {
                    return MathHelper.floorDouble(x * 32);
                }
                else
                {
                    return MathHelper.ceilDouble(x * 32);
                }

            default:
                // Mirrors SIZE_3: x just past the midpoint rounds up, and x before it rounds down.
                if (x_frac > 0D)
                {
                    return MathHelper.ceilDouble(x * 32);
                }
                else
                {
                    return MathHelper.floorDouble(x * 32);
                }

        }
    }
}
