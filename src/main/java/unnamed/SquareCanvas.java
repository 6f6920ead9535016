/*
 * An empty canvas whose preferred and minimum size are both a square with the given side length.
 */
package unnamed;

import java.awt.Canvas;
import java.awt.Dimension;

class SquareCanvas extends Canvas
{
    public SquareCanvas(int size)
    {
        setPreferredSize(new Dimension(size, size));
        setMinimumSize(new Dimension(size, size));
    }
}
