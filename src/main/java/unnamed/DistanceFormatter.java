/*
 * Picks the largest unit that exceeds one half. For example, 150000 gives "1.50 km", 6000 gives
 * "60.00 m" and 40 gives "40 cm".
 */
package unnamed;

final class DistanceFormatter implements ValueFormatter
{

    public String format(int centimeters)
    {
        double meters = (double)centimeters / 100.0D;
        double kilometers = meters / 1000.0D;
        return kilometers > 0.5D ? Stat.decimalFormat.format(kilometers) + " km" : (meters > 0.5D ? Stat.decimalFormat.format(meters) + " m" : centimeters + " cm");
    }
}
