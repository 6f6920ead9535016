/*
 * Text helpers that turn a tick count into a minutes:seconds string and remove section-sign
 * formatting codes.
 */
package unnamed;

import java.util.regex.Pattern;

public class TextUtil {
  /**
   * Matches a section sign followed by a digit or one of the letters a to f, k to o or r, in
   * either case.
   */
  private static final Pattern COLOR_CODE_PATTERN = Pattern.compile("(?i)\\u00A7[0-9A-FK-OR]");

  // Formats a tick count (20 per second) as minutes:seconds
  public static String formatTime(int ticks) {
    // mins holds total seconds at first; 1500 ticks gives 75 seconds, s becomes 1 and mins becomes
    // 15, giving "1:15", while 1300 ticks gives "1:05".
    int mins = ticks / 20;
    int s = mins / 60;
    mins = mins % 60;
    return mins < 10 ? s + ":0" + mins : s + ":" + mins;
  }

  public static String stripColorCodes(String text) {
    return COLOR_CODE_PATTERN.matcher(text).replaceAll("");
  }
}
