/*
 * Holds grid dimensions as mutable statics, all derived from one edge size. configure recomputes
 * every derived int, float and double from that size, and the static block runs it with 16 so the
 * values exist before any caller acts. Setting one field directly leaves the others stale, so size
 * changes should go through configure.
 */
package app.grid;

import log.Log;
import java.lang.reflect.Field;

public final class GridConstants {
  
  public static int size;
  public static int sizeMinusOne;
  public static int halfSize;
  public static int capacity = 65536;
  public static int area;
  public static int quadArea;
  public static int areaMinusOne;
  public static int negHalfSize;
  public static int span;
  public static int negQuarterSize;
  public static int quarterSize;

  public static int sizePlus4;
  public static int sizePlus3;
  public static int sizeTimesPlus4;
  
  public static float sizeF;
  public static float sizeFMinusOne;
  public static float sizeFMinusEps;
  public static float halfSizeF;
  public static float sizeF16;
  public static float invSize;
  public static float invTwoAreaF;
  public static float shiftFactor;

  public static double sizeD;
  public static double sizeDMinusOne;
  public static double lowerCenter;
  public static double upperCenter;

  
  static {
    configure(16);
  }
  
  public static void configure(int _size) {
    size = _size;
    sizeMinusOne = size - 1;
    halfSize = size / 2;
    // Capacity only grows: with size 16, 1024*16*16 = 262144 replaces the initial 65536, and a
    // later smaller size keeps the larger value.
    capacity = Math.max(capacity, 1024 * size * size);
    area = size * size;
    quadArea = 4 * area;
    areaMinusOne = area - 1;
    // Integer division truncates toward zero, so size 15 gives -7 rather than -8.
    negHalfSize = size / -2;
    span = size;
    negQuarterSize = size / -4;
    quarterSize = size / 4;

    sizePlus4 = size + 4;
    sizePlus3 = sizePlus4 - 1;
    
    sizeTimesPlus4 = size * sizePlus4;
    
    sizeF = size;
    sizeFMinusOne = sizeF - 1.0f;
    sizeFMinusEps = sizeF - 0.01f;
    halfSizeF = sizeF / 2.0f;
    sizeF16 = sizeF * 16.0f;
    invSize = 1.0f / sizeF;
    invTwoAreaF = 1.0f / (sizeF * sizeF * 2.0f);
    // Sizes below 64 get the smaller offset: at size 16 this is 1 + 0.96/16 = 1.06.
    if (size < 64)
      shiftFactor = 1.0f + (0.96f / sizeF);
    else
      shiftFactor = 1.0f + (1.28f / sizeF);

    sizeD = size;
    sizeDMinusOne = sizeD - 1.0;
    // For size 16 the two centers are 7.5 and 8.5.
    lowerCenter = (sizeD / 2.0) - 0.5;
    upperCenter = (sizeD / 2.0) + 0.5;
  }

  // Logs the value of every declared field whose name contains an underscore.
  private static void logFields() { 
     for (final Field field : GridConstants.class.getDeclaredFields()) {
        if (field.getName().contains("_")) {
          try {
             Log.debug("%s = %s", field.getName(), field.get(null));
          } catch (final Exception exception) {
             Log.debug("%s: %s", field.getName(), exception.toString());
          }
        }
     }
   }

  public static final GridConstants grid = new GridConstants();

}
