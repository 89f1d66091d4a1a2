/*
 * Exercises Counter and Toggle over 200 rounds, and checks the board and settings rules directly,
 * without mouse events.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The rules under play; each encoding is picked at random, so the loops take both. */
class RulesTest {

  @Test
  void counterKeepsItsValue() {
    for (int i = 0; i < 200; i++) {
      Counter counter = new Counter(i);
      assertEquals(i, counter.getValue());
      counter.increment();
      assertTrue(counter.hasValue(i + 1));
      assertEquals(i + 1, new Counter(counter).getValue());
      assertEquals(i, new Counter(String.valueOf(i)).getValue());
      counter.setValue(i * 3);
      assertEquals(i * 3, counter.getValue());
    }
  }


  @Test
  void toggleKeepsItsState() {
    for (int i = 0; i < 200; i++) {
      boolean state = (i % 2 == 0);
      Toggle toggle = new Toggle(!state);
      // setState returns the state just set.
      assertEquals(state, toggle.setState(state));
      assertEquals(state, toggle.isOn());
      toggle.toggle();
      assertEquals(!state, toggle.isOn());
    }
  }


  @Test
  void cornerClickSwitchesThreeCellsAndCheckerboardIsSolved() {
    LightsOn applet = LightsOnTest.startGame();
    Board board = new Board(applet.game, 3, 3);
    board.clickAt(194, 194);
    int lit = 0;
    // Samples the top-left pixel of each of the nine cells, which start at 194, 250 and 306 on
    // each axis.
    for (int y = 194; y <= 306; y += 56) {
      for (int x = 194; x <= 306; x += 56) {
        lit += LightsOnTest.lit(applet, board, x, y) ? 1 : 0;
      }
    }
    // The corner press at 194, 194 switches the top-left cell and its right and lower neighbours
    // only.
    assertEquals(3, lit);
    board = new Board(applet.game, 2, 2);
    assertFalse(board.isSolved());
    board.clickAt(222, 222);
    // The two diagonal presses each switch both off-diagonal cells, so those end dark again,
    // leaving only the two diagonal cells lit.
    board.clickAt(278, 278);
    assertTrue(board.isSolved());
    board = new Board(applet.game, 2, 2);
    board.clickAt(222, 222);
    board.clickAt(278, 222);
    board.clickAt(222, 278);
    // Traced, these three presses leave only the top-left cell lit.
    assertFalse(board.isSolved());
  }


  @Test
  void settingsKeepDefaultsAndReportEachChangeOnce() {
    GameSettings settings = new GameSettings();
    settings.parse("no version");
    assertTrue(settings.optionA);
    assertEquals(0, settings.counter);
    assertTrue(settings.optionB);
    assertNotNull(settings.getChangedState());
    // A second call with nothing changed gives null, and the counter change after it is reported
    // again.
    assertNull(settings.getChangedState());
    settings.counter++;
    assertNotNull(settings.getChangedState());
  }


}
