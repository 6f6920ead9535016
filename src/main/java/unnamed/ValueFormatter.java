/*
 * Turns a raw integer stat value into display text; implementations decide what unit that value is
 * in.
 */
package unnamed;

public interface ValueFormatter
{
    String format(int time);
}
