/*
 * Looks up foliage colours in a 256 by 256 table indexed by temperature and by humidity scaled by
 * temperature, and supplies a few fixed colours.
 */
package unnamed;

public class FoliageColors {
	public static int[] colors = new int[65536];

	public static void setColors(int[] newColors) {
		colors = newColors;
	}

	public static int getColor(double temperature, double humidity) {
		// Index stays in range only for inputs in 0..1, e.g. temperature 0.5 and humidity 0.4 give
		// humidity 0.2, column 127, row 204, index 52351.
		humidity *= temperature;
		int column = (int)((1.0D - temperature) * 255.0D);
		int row = (int)((1.0D - humidity) * 255.0D);
		return colors[(row << 8 | column)];
	}

	public static int getPineColor() {
		return 6396257;
	}

	public static int getBirchColor() {
		return 8431445;
	}

	public static int getDefaultColor() {
		return 4764952;
	}
}
