/*
 * Drives the game only through real mouse-pressed events on a 500 by 500 applet that is
 * initialised but never started. It judges each cell by drawing the board into an image and
 * comparing the pixel there with the fully lit cell image.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/** Plays LightsOn as the host starts it; the first board's 2 x 2 cells start at 194 and 250. */
class LightsOnTest {

  static LightsOn startGame() {
    LightsOn applet = new LightsOn();
    applet.setSize(500, 500);
    applet.init();
    return applet;
  }


  static void press(LightsOn applet, int x, int y) {
    applet.dispatchEvent(new MouseEvent(applet, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
  }


  /** Ends the fade, draws the board and tells whether the light at x, y is fully on. */
  static boolean lit(LightsOn applet, Board board, int x, int y) {
    // Busy-waits until the fade ends so the pixel read sees the final colour; it never returns if
    // the board keeps animating.
    while (board.isAnimating()) {
    }
    BufferedImage screen = new BufferedImage(500, 500, BufferedImage.TYPE_INT_ARGB);
    board.draw(screen.getGraphics());
    // The cast needs the loaded image to be a BufferedImage; index 10 is taken as the fully lit
    // light.
    return screen.getRGB(x, y) == ((BufferedImage) applet.game.cellImages[10]).getRGB(0, 0);
  }


  @Test
  void clickLightsCellAndNeighboursAndCountsOneMove() {
    LightsOn applet = startGame();
    // Cells are 56 pixels wide, so 222 is mid first cell and 278 mid second. The press lights its
    // own cell and the cells to its right and below, while the diagonal cell stays dark.
    press(applet, 222, 222);
    assertTrue(lit(applet, applet.board, 222, 222));
    assertTrue(lit(applet, applet.board, 278, 222));
    assertTrue(lit(applet, applet.board, 222, 278));
    assertFalse(lit(applet, applet.board, 278, 278));
    assertEquals(1, applet.moves.getValue());
    // The point 20, 20 lies outside the board, so the move count stays at 1.
    press(applet, 20, 20);
    assertEquals(1, applet.moves.getValue());
  }


  @Test
  void pressOnTopLeftPixelSwitchesCell() {
    LightsOn applet = startGame();
    // Pixel 250 is the first one of the second cell, so the press belongs to the bottom-right
    // cell.
    press(applet, 250, 250);
    assertTrue(lit(applet, applet.board, 278, 278));
    assertFalse(lit(applet, applet.board, 222, 222));
  }


  @Test
  void solvedBoardSubmitsScoreAndNextClickStartsNextSize() {
    LightsOn applet = startGame();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      // Each cell of the 2 x 2 board is switched three times, by its own press and its two
      // neighbours' presses, so all four end lit after 4 moves.
      press(applet, 222, 222);
      press(applet, 278, 222);
      press(applet, 222, 278);
      press(applet, 278, 278);
    } finally {
      // Restored in finally so a failing press cannot leave standard output captured for other
      // tests.
      System.setOut(console);
    }
    assertFalse(applet.gameActive);
    assertTrue(out.toString().contains("list " + LevelData.labelAt(0) + ": 4"), out.toString());
    press(applet, 20, 20);
    assertTrue(applet.gameActive);
    assertEquals(0, applet.moves.getValue());
    assertEquals(3, LevelData.getWidth(applet.level));
    assertEquals(2, LevelData.getHeight(applet.level));
  }


  @Test
  void lastLevelIsFollowedByFirst() {
    LightsOn applet = startGame();
    applet.level.setValue(LevelData.getSizeCount() - 1);
    applet.gameActive = false;
    press(applet, 20, 20);
    assertEquals(0, applet.level.getValue());
  }


}
