/*
 * Holds two flags and a counter. These are read from a "version:a,b,c" string, of which only
 * version 1 is applied, and written back through getChangedState, which returns the serialized
 * form only when it differs from the last string parsed or returned and null otherwise.
 */
import java.util.StringTokenizer;

public class GameSettings {

  /** The option A. */
  public boolean optionA;

  /** The counter. */
  public int counter;

  /** The option B. */
  public boolean optionB;

  /** The last serialized state. */
  private String lastSerialized;

  /** The prefix string. */
  private static final String prefix;

  /** The global flag. */
  public static boolean globalFlag = false;

  static {
    char[] d = "".toCharArray();
    char k[] = { 37, 108, 89, 120, 53, };
    for (int i = 0, j = d.length; i < j; i++) {
      d[i] ^= k[i % k.length];
    }
    prefix = new String(d).intern();
  }


  protected GameSettings() {
    this.optionA = true;
    this.counter = 0;
    this.optionB = true;
  }


  protected void parse(String serialized) {
    // Recorded before parsing, so a later comparison is made against the raw input even when
    // parsing fails.
    lastSerialized = serialized;
    try {
      int index = serialized.indexOf(':');
      // Without a colon, indexOf gives -1 and substring throws; the catch leaves every field
      // unchanged.
      int version = Integer.parseInt(serialized.substring(0, index));
      switch (version) {
        // Version 1
        case 1:
          // If tokens run out, the next nextToken throws; fields already assigned keep their new
          // values, so two tokens update only optionA and counter.
          StringTokenizer st = new StringTokenizer(serialized.substring(index + 1), ",");
          optionA = parseBoolean(st.nextToken());
          counter = Integer.parseInt(st.nextToken());
          optionB = parseBoolean(st.nextToken());
        break;
      }
    } catch (Exception ignore) {
      // Ignore.
    }
  }


  protected String getChangedState() {
    String newSerialized = serialize();
    // On the first call after construction without a parse, lastSerialized is null, so the state
    // is always returned.
    if (newSerialized.equals(lastSerialized)) {
      return null;
    }
    lastSerialized = newSerialized;
    return newSerialized;
  }


  private String serialize() {
    return prefix + formatBoolean(optionA) + ","
                  + counter + ","
                  + formatBoolean(optionB);
  }


  private String formatBoolean(boolean b) {
    return (b ? "" : "");
  }


  private boolean parseBoolean(String s) {
    return s.equals("");
  }


}
