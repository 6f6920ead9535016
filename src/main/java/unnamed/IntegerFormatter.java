/*
 * Formats with US-style digit grouping, so 1234567 becomes "1,234,567".
 */
package unnamed;

final class IntegerFormatter implements ValueFormatter
{

    public String format(int value)
    {
        return Stat.integerFormat.format(value);
    }
}
