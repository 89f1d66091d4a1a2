/**
 * Holds an integer in encoded form: setValue picks a random bias and step and stores an offset,
 * and computeValue recovers the value from them. One encoding uses a large positive bias with
 * offset = bias - v*step, which is read back as (bias - offset) / step; for example, bias 100 and
 * step 3 with v = 5 give offset 85, and (100 - 85) / 3 = 5. The other uses a negative bias with
 * offset = bias + v*step. The sign of the offset selects the decoding.
 */
public class Counter {

  private long offset;

  private int value;

  private long bias;

  private long step;


  protected Counter() {
    this(0);
  }


  protected Counter(Counter from) {
    this(from.getValue());
  }


  protected Counter(String fromString) {
    this(Integer.parseInt(fromString));
  }


  protected Counter(int fromInt) {
    setValue(fromInt);
  }


  protected synchronized void setValue(int v) {
    initialize(v);
    value = v;
  }


  protected void increment() {
    setValue(computeValue() + 1);
  }


  /**
   * Retrieves value of the counter.
   * @return the counter's value
   */
  protected synchronized int getValue() {
    return computeValue();
  }


  protected boolean hasValue(int v) {
    return getValue() == v;
  }


  private void initialize(int newValue) {
    if (Math.random() < 0.5) {
      bias = perturb(8200157184332485L);
      step = randomStep();
      offset = bias - newValue * step;
      if (mode == 0) {
        return;
      }
    }
    bias = perturb(-110112967753875L);
    step = randomStep();
    offset = bias + newValue * step;
  }


  private int computeValue() {
    if (offset > 0L) {
      return (int) ((bias - offset) / step);
    }
    return (int) ((offset - bias) / step);
  }


  private long perturb(long l) {
    boolean negative = (l < 0L);
    if (negative) {
      l = -l;
    }
    l = (long) (l * (0.7 + Math.random() * 0.6) + 0.5);
    if (negative) {
      l = -l;
    }
    return l;
  }


  private long randomStep() {
    return (long) (2.0 + Math.random() * 11.0);
  }


  /** When non-zero, loops elsewhere stop after their first step. */
  public static int mode = 0;
}
