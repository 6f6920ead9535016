/*
 * A callback that rewrites a string; Achievement applies it to its translated description.
 */
package unnamed;

public interface TextTransformer
{

    String transform(String text);
}
