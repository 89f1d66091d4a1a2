public class Toggle {

  /** The seed used to store the state. */
  private int seed;

  /** The cached state. */
  private boolean state;


  protected Toggle(boolean b) {
    this.setState(b);
  }


  /**
   * Sets the state of toggle.
   */
  protected synchronized boolean setState(boolean b) {
    randomizeSeed(b);
    state = b;
    return b;
  }


  /**
   * Returns the state of toggle.
   */
  protected synchronized boolean isOn() {
    return decode();
  }


  /**
   * Toggles the state from true to false or from false to true.
   */
  protected synchronized void toggle() {
    setState(!decode());
  }


  /**
   * Generates a new random seed for the given state.
   */
  private void randomizeSeed(boolean b) {
    // Generate a random positive integer.
    seed = (int) (Math.random() * 7.8102951E07);
    // The remainder modulo 11 encodes the state:
    // 2 means true, 9 or 1 mean false.
    int remainder;
    if (b) {
      remainder = 2;
    } else if (Math.random() < 0.5) {
      remainder = 9;
    } else {
      remainder = 1;
    }
    seed = seed * 11 + remainder;
    // Randomly make the encoded value negative.
    if (Math.random() < 0.5) {
      seed = -seed - 1;
    }
  }


  /**
   * Decodes the stored state from the encoded seed.
   */
  private boolean decode() {
    if (seed >= 0) {
      return (seed % 11 == 2);
    } else {
      return ((-seed - 1) % 11 == 2);
    }
  }


}
