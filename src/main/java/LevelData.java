/*
 * Maps a level index to one of 18 board sizes and labels built from them. loadLevels splits the
 * encoded level data into Counters. It must run before getLevelCount or getLevel, since levels
 * stays null until then.
 */
import com.aapeli.tools.Tools;

class LevelData {

  /** Possible horizontal sizes. */
  private static final int[] sizeX;

  /** Possible vertical sizes. */
  private static final int[] sizeY;

  /** The encoded level data. */
  private static final String levelData;

  /** The decoded level data. */
  private static Counter[] levels;

  /** The separator for width and height. */
  private static final String separator;

  static {
    char[] d = "".toCharArray();
    char k[] = { 88, 47, 58, 105, 106, };
    for (int i = 0, j = d.length; i < j; i++) {
      d[i] ^= k[i % k.length];
    }
    separator = new String(d).intern();
  }

  static {
    char[] d = "".toCharArray();
    char k[] = { 88, 47, 58, 105, 106, };
    for (int i = 0, j = d.length; i < j; i++) {
      d[i] ^= k[i % k.length];
    }
    levelData = new String(d).intern();
  }

  static {
    // Parallel arrays: index i is a board sizeX[i] wide and sizeY[i] tall, so index 5 gives 4 by 4
    // and index 17 gives 7 by 7.
    sizeX = new int[] { 2, 3, 3, 4, 4, 4, 5, 5, 5, 5, 6, 6, 6, 6, 6, 7, 7, 7 } ;
    sizeY = new int[] { 2, 2, 3, 2, 3, 4, 2, 3, 4, 5, 2, 3, 4, 5, 6, 5, 6, 7 };
    levels = null;
  }


  protected static void loadLevels() {
    int mode = Counter.mode;
    String[] buffer = Tools.separateString(levelData, "");
    levels = new Counter[buffer.length];
    for (int i = 0; i < buffer.length; i++) {
      // Each piece is trimmed and parsed as an integer; a non-numeric piece throws
      // NumberFormatException out of loadLevels.
      levels[i] = new Counter(buffer[i].trim());
      if (mode != 0) {
        break;
      }
    }
  }


  protected static int getLevelCount() {
    return levels.length;
  }


  protected static int getSizeCount() {
    return sizeX.length;
  }


  /**
   * The level's value must lie from 0 to 17, or the array access throws.
   */
  protected static int getWidth(Counter level) {
    return sizeX[level.getValue()];
  }


  protected static int getHeight(Counter level) {
    return sizeY[level.getValue()];
  }


  protected static String getLabel(Counter level) {
    return sizeX[level.getValue()] + separator + sizeY[level.getValue()];
  }


  /**
   * Produces the label that ScoreSubmitter uses as the score key, built from the width and then
   * the height of that size index.
   */
  protected static String getLabelFor(Counter level) {
    return labelAt(level.getValue());
  }


  protected static String labelAt(int index) {
    return sizeX[index] + "" + sizeY[index];
  }


  /**
   * Looks up the loaded entry at the level's index, so that index must be below the number of
   * loaded pieces.
   */
  protected static Counter getLevel(Counter level) {
    return levels[level.getValue()];
  }


}
