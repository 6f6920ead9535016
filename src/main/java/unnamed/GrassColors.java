/*
 * Maps temperature and humidity to a colour in a replaceable 65536-entry table, scaling humidity
 * by temperature before picking the row and column.
 */
package unnamed;

public class GrassColors {
	public static int[] colors = new int[65536];

	public static void setColors(int[] newColors) {
		colors = newColors;
	}

	public static int getColor(double temperature, double humidity) {
		humidity *= temperature;
		int column = (int)((1.0D - temperature) * 255.0D);
		int row = (int)((1.0D - humidity) * 255.0D);
		return colors[(row << 8 | column)];
	}
}
