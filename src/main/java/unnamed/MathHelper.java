package unnamed;

import java.util.Random;

/**
 * Math helper.
 */
public class MathHelper {

    /**
     * Table of sinus values with 65536 elements.
     */
    private static float[] sinTable = new float[65536];

    /**
     * Returns the sinus of the parameter value taken from the fixed sinus table.
     */
    public static final float sin(float f) {
        // The table holds one full turn in 65536 steps, so radians are scaled by 65536 / (2 * PI),
        // about 10430.378. The mask wraps any angle, negative ones included, into the table.
        return sinTable[(int) (f * 10430.378F) & 65535];
    }

    /**
     * Returns the cosine of the parameter value taken from the fixed sinus table.
     */
    public static final float cos(float f) {
        // Adding a quarter table (16384) shifts by 90 degrees, since cos(x) = sin(x + PI/2).
        return sinTable[(int) (f * 10430.378F + 16384.0F) & 65535];
    }

    /**
     * Returns the square root of the float value.
     */
    public static final float sqrtFloat(float value) {
        return (float) Math.sqrt((double) value);
    }

    /**
     * Returns the square root of the double value.
     */
    public static final float sqrtDouble(double d) {
        return (float) Math.sqrt(d);
    }

    /**
     * Returns the value of the given float rounded down to the nearest int.
     */
    public static int floorFloat(float f) {
        // The cast truncates toward zero, so a negative value with a fraction needs one less: -2.5
        // truncates to -2 and gives -3.
        int i = (int) f;
        return f < (float) i ? i - 1 : i;
    }

    /**
     * Fast floor of a double, valid for values above -1024.
     */
    public static int fastFloor(double d) {
        // Shifting by 1024 keeps the value positive, so truncation equals floor: -3.5 becomes
        // -1020.5, truncates to -1020 and gives -4.
        return (int) (d + 1024.0D) - 1024;
    }

    /**
     * Returns the value of the given double rounded down to the nearest int.
     */
    public static int floorDouble(double d) {
        int i = (int) d;
        return d < (double) i ? i - 1 : i;
    }

    /**
     * Returns the value of the given double rounded down to the nearest long.
     */
    public static long floorLong(double d) {
        long i = (long) d;
        return d < (double) i ? i - 1L : i;
    }

    /**
     * Returns the absolute value of a float.
     */
    public static float absFloat(float f) {
        return f >= 0.0F ? f : -f;
    }

    /**
     * Returns the absolute value of an int.
     */
    public static int absInt(int i) {
        // Integer.MIN_VALUE has no positive counterpart and comes back unchanged.
        return i >= 0 ? i : -i;
    }

    /**
     * Returns the value of the given float rounded up to the nearest int.
     */
    public static int ceilFloat(float f) {
        // Truncation toward zero means only positive fractions round up: 2.1 gives 3, -2.1 gives
        // -2.
        int i = (int) f;
        return f > (float) i ? i + 1 : i;
    }

    /**
     * Returns the value of the given double rounded up to the nearest int.
     */
    public static int ceilDouble(double d) {
        int i = (int) d;
        return d > (double) i ? i + 1 : i;
    }

    /**
     * Limits the given int argument to the given min and max values.
     */
    public static int clampInt(int i, int j, int k) {
        return i < j ? j : i > k ? k : i;
    }

    /**
     * Limits the given float argument to the given max and min values.
     */
    public static float clampFloat(float f, float par1, float par2) {
        return f < par1 ? par1 : f > par2 ? par2 : f;
    }

    /**
     * Returns the larger of the absolute values of the two arguments.
     */
    public static double maxAbs(double a, double b) {
        if (a < 0.0D) {
            a = -a;
        }

        if (b < 0.0D) {
            b = -b;
        }

        return a > b ? a : b;
    }

    /**
     * Integer division rounding towards negative infinity.
     */
    public static int floorDiv(int a, int b) {
        // -7 / 2 gives -((7 - 1) / 2) - 1 = -4. The rounding holds for a positive b.
        return a < 0 ? -((-a - 1) / b) - 1 : a / b;
    }

    /**
     * Returns if the passed in string doesn't actually contain any text.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static int randomRange(Random random, int min, int max) {
        // Both bounds are inclusive. When min >= max, min is returned and random is not used.
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static double averageLong(long[] values) {
        long sum = 0L;
        long[] alongAverage = values;
        int l = values.length;

        for (int i = 0; i < l; ++i) {
            long aValue = alongAverage[i];
            sum += aValue;
        }

        // An empty array divides 0 by 0 and gives NaN.
        return (double) sum / (double) values.length;
    }

    /**
     * the angle is reduced to an angle between -180 and +180 by mod, and a
     * 360 check
     */
    public static float wrapDegrees(float f) {
        // Java's % keeps the sign of f, so both adjustments are needed. The result lies in [-180,
        // 180): 190 gives -170 and 540 gives -180.
        f %= 360.0F;

        if (f >= 180.0F) {
            f -= 360.0F;
        }

        if (f < -180.0F) {
            f += 360.0F;
        }

        return f;
    }

    /**
     * the angle is reduced to an angle between -180 and +180 by mod, and a
     * 360 check
     */
    public static double wrapDegreesDouble(double d) {
        d %= 360.0D;

        if (d >= 180.0D) {
            d -= 360.0D;
        }

        if (d < -180.0D) {
            d += 360.0D;
        }

        return d;
    }

    static {
        // Filled when the class loads, before any sin or cos call can read it.
        for (int i = 0; i < 65536; ++i) {
            sinTable[i] = (float) Math.sin((double) i * Math.PI * 2.0D / 65536.0D);
        }
    }
}
