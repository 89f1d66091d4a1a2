/*
 * Represents one board square at a fixed pixel position. It keeps its lit state in a Toggle, plus
 * a pattern chosen from which neighbours exist, a brightness from 0 to 10 that eases toward the
 * lit state, and a flash timer. Board constructs each cell and then calls connect before any
 * toggle, animate or draw.
 */
import java.awt.Graphics;

class Cell {

  /** The game context. */
  private GameContext game;

  /** The X-coordinate. */
  private int x;

  /** The Y-coordinate. */
  private int y;

  /** The pattern. */
  private int pattern;

  /** The lit/unlit switch. */
  private Toggle lit;

  /** The image brightness. */
  private int brightness;

  /** The animation delay. */
  private int flashTimer;

  /** The neighbouring cells. */
  private Cell[] neighbors;

  /** The image key prefix. */
  private static final String imageKeyPrefix;

  static {
    char[] d = "".toCharArray();
    char k[] = { 59, 126, 125, 89, 28, };
    for (int i = 0, j = d.length; i < j; i++) {
      d[i] ^= k[i % k.length];
    }
    imageKeyPrefix = new String(d).intern();
  }


  protected Cell(GameContext game, int x, int y) {
    this.game = game;
    this.x = x;
    this.y = y;
    this.lit = new Toggle(false);
    this.brightness = 0;
    // Integer.MIN_VALUE marks the flash as inactive: stepFlash leaves it unchanged and draw shows
    // no mark.
    this.flashTimer = Integer.MIN_VALUE;
  }


  /**
   * Pattern follows the grid position: 7, 8 and 9 for the top row from left to right, 4, 5 and 6
   * for middle rows, and 1, 2 and 3 for the bottom row. The top-right corner and any other
   * unlisted layout fall to 9. The cell is also reset to unlit.
   */
  protected void connect(Cell north, Cell south, Cell west, Cell east) {
    this.neighbors = new Cell[] { north, south, west, east };
    if (north != null && south == null && west == null && east != null) {
      pattern = 1;
    } else if (north != null && south == null && west != null && east != null) {
      pattern = 2;
    } else if (north != null && south == null && west != null && east == null) {
      pattern = 3;
    } else if (north != null && south != null && west == null && east != null) {
      pattern = 4;
    } else if (north != null && south != null && west != null && east != null) {
      pattern = 5;
    } else if (north != null && south != null && west != null && east == null) {
      pattern = 6;
    } else if (north == null && south != null && west == null && east != null) {
      pattern = 7;
    } else if (north == null && south != null && west != null && east != null) {
      pattern = 8;
    } else {
      pattern = 9;
    }
    // A non-zero mode always selects pattern 9.
    if (Counter.mode != 0) {
      pattern = 9;
    }
    lit.setState(false);
  }


  protected void draw(Graphics g) {
    // The background image key is the prefix followed by the pattern number.
    g.drawImage(game.images.get(imageKeyPrefix + pattern), x, y, null);
    // Offsets the light image by 28 - 18 = 10 pixels, which centres a 36-pixel image inside the
    // 56-pixel cell.
    int lightX = x + 28 - 18;
    int lightY = y + 28 - 18;
    // Brightness indexes cellImages from 0 to 10, so that array needs 11 entries.
    if (brightness < 10) {
      g.drawImage(game.cellImages[0], lightX, lightY, null);
    }
    g.drawImage(game.cellImages[brightness], lightX, lightY, null);
    // The timer runs from 1 to 10 while marks show, so markImages is read at indices up to 10.
    if (flashTimer >= 1) {
      g.drawImage(game.markImages[flashTimer], lightX, lightY, null);
    }
    if (GameContext.debugMode) {
      Counter.mode++;
    }
  }


  /**
   * Bounds are half-open, so a point on the shared edge of two cells belongs to only one of them.
   */
  protected boolean contains(int posX, int posY) {
    return posX >= x && posX < x + 56 && posY >= y && posY < y + 56;
  }


  protected Cell[] getNeighbors() {
    return neighbors;
  }


  protected void toggle() {
    lit.toggle();
  }


  protected boolean isLit() {
    return lit.isOn();
  }


  /**
   * Starts at a random value from -9 to 0 to stagger the flashes; a start of -3 needs four steps
   * to reach 1, where marks begin.
   */
  protected void startFlash() {
    flashTimer = - (int) (Math.random() * 10);
  }


  /**
   * Both steps run on every call, because neither is skipped when the other reports change.
   */
  protected boolean animate() {
    boolean animating = false;
    if (stepBrightness()) {
      animating = true;
    }
    if (stepFlash()) {
      animating = true;
    }
    return animating;
  }


  /**
   * Moves brightness by one unit per call toward 10 when lit and toward 0 when unlit, so a full
   * fade takes 10 calls.
   */
  private boolean stepBrightness() {
    if (lit.isOn() && brightness < 10) {
      brightness++;
      return true;
    } else if (!lit.isOn() && brightness > 0) {
      brightness--;
      return true;
    }
    return false;
  }


  private boolean stepFlash() {
    if (flashTimer > Integer.MIN_VALUE && flashTimer < 10) {
      flashTimer++;
      return true;
    }
    return false;
  }


}
