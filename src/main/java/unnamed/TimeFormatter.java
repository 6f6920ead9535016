/*
 * Treats the input as ticks at 20 per second and picks the largest unit, from years down, that
 * exceeds one half. For example, 72000 ticks prints "1.00 h". 600 ticks is exactly 0.5 minutes, so
 * it falls through and prints the unformatted double "30.0 s".
 */
package unnamed;

final class TimeFormatter implements ValueFormatter
{

    public String format(int ticks)
    {
        double seconds = (double)ticks / 20.0D;
        double minutes = seconds / 60.0D;
        double hours = minutes / 60.0D;
        double days = hours / 24.0D;
        double years = days / 365.0D;
        return years > 0.5D ? Stat.decimalFormat.format(years) + " y" : (days > 0.5D ? Stat.decimalFormat.format(days) + " d" : (hours > 0.5D ? Stat.decimalFormat.format(hours) + " h" : (minutes > 0.5D ? Stat.decimalFormat.format(minutes) + " m" : seconds + " s")));
    }
}
