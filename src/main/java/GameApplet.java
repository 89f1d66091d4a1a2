/*
 * Runs a grid puzzle as an applet. Each press goes to Board.clickAt, and any nonzero result counts
 * a move. A result of 2 stops play and passes level and moves to ScoreSubmitter. While play is
 * stopped, the next press moves level on to the next size, and startLevel builds a fresh board and
 * move counter. A daemon thread repaints every 40 ms, but only while the board animates. init must
 * run before start or any paint, since both read the board that startLevel creates.
 */
import com.aapeli.applet.AApplet;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class GameApplet extends AApplet implements Runnable {

  /** Whether the board takes clicks. */
  public boolean gameActive;

  /** The game context. */
  protected GameContext game;

  /** The level index. */
  protected Counter level;

  /** The board. */
  protected Board board;

  /** The number of moves. */
  protected Counter moves;

  /** The animation thread. */
  private Thread animator;


  public void init() {
    game = new GameContext(this);
    LevelData.loadLevels();
    // Eleven slots cover indices 0 to 10; markImages[0] is never loaded and stays null.
    game.cellImages = new Image[11];
    game.markImages = new Image[11];
    for (int i = 0; i <= 10; i++) {
      game.cellImages[i] = game.images.get("light" + i);
      if (i >= 1) {
        game.markImages[i] = game.images.get("mark" + i);
      }
    }
    level = new Counter(0);
    startLevel();
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        press(e.getX(), e.getY());
      }
    });
  }


  public void start() {
    animator = new Thread(this);
    animator.setDaemon(true);
    animator.start();
  }


  public void stop() {
    animator.interrupt();
  }


  public void run() {
    try {
      while (true) {
        if (board.isAnimating()) {
          repaint();
        }
        Thread.sleep(40);
      }
    } catch (InterruptedException e) {
      // Stopped.
    }
  }


  public void paint(Graphics g) {
    board.draw(g);
    g.drawString(LevelData.getLabel(level) + "   moves: " + moves.getValue(), 10, 20);
  }


  private void press(int x, int y) {
    if (gameActive) {
      int result = board.clickAt(x, y);
      // A press that leaves the board untouched returns 0 and costs no move.
      if (result != 0) {
        moves.increment();
      }
      if (result == 2) {
        gameActive = false;
        new ScoreSubmitter(game, level, moves);
      }
    } else {
      // Wraps around: with four sizes, level 3 goes back to 0.
      level.setValue((level.getValue() + 1) % LevelData.getSizeCount());
      startLevel();
    }
    repaint();
  }


  private void startLevel() {
    board = new Board(game, LevelData.getWidth(level), LevelData.getHeight(level));
    moves = new Counter(0);
    gameActive = true;
  }


}
