/*
 * Builds a grid of cells centred in the game area and links each cell to its neighbours to the
 * north, south, west and east. It then turns clicks into moves: a click toggles the cell under the
 * pointer and each of its neighbours, and the result reports whether the move lit every cell.
 * After a move lights every cell, each cell starts a flash. The game loop calls isAnimating to
 * advance every cell's fade and flash by one step, and calls draw to paint the grid.
 */
import java.awt.Graphics;

class Board {

  /** The game context. */
  private GameContext game;

  /** The number of columns. */
  private Counter columns;

  /** The number of rows. */
  private Counter rows;

  /** The width of the board. */
  private int boardWidth;

  /** The height of the board. */
  private int boardHeight;

  /** The matrix of cells. */
  private Cell[][] cells;


  protected Board(GameContext game, int cols, int rows) {
    int mode = Counter.mode;
    this.game = game;
    this.columns = new Counter(cols);
    this.rows = new Counter(rows);
    // Each cell is a 56-pixel square, so for example 4 columns by 3 rows gives a board 224 by 168
    // pixels.
    this.boardWidth = cols * 56;
    this.boardHeight = rows * 56;
    // Centres the board: with a game width of 400 and a board width of 224, posX is 200 - 112 =
    // 88.
    int posX = game.width / 2 - this.boardWidth / 2;
    int posY = game.height / 2 - this.boardHeight / 2;
    // Indexed as [row][column], so cells[y][x] sits at pixel (posX + 56x, posY + 56y).
    this.cells = new Cell[rows][cols];
    for (int y = 0; y < rows; y++) {
      for (int x = 0; x < cols; x++) {
        cells[y][x] = new Cell(game, posX + (x * 56), posY + (y * 56));
        if (mode != 0) {
          GameContext.debugMode = !GameContext.debugMode;
          break;
        }
      }
      if (mode != 0) {
        break;
      }
    }
    // Linking runs as a second pass because a cell's south and east neighbours do not exist until
    // the whole grid is built.
    for (int y = 0; y < rows; y++) {
      for (int x = 0; x < cols; x++) {
        // Sides past the grid edge get null, in the north, south, west, east order that
        // Cell.connect expects.
        cells[y][x].connect((y == 0 ? null : cells[y - 1][x]),
                            (y == rows - 1 ? null : cells[y + 1][x]),
                            (x == 0 ? null : cells[y][x - 1]),
                            (x == cols - 1 ? null : cells[y][x + 1]));
        if (mode != 0) {
          break;
        }
      }
      if (mode != 0) {
        break;
      }
    }
  }


  protected void draw(Graphics g) {
    int mode = Counter.mode;
    for (int y = 0; y < rows.getValue(); y++) {
      for (int x = 0; x < columns.getValue(); x++) {
        cells[y][x].draw(g);
        if (mode != 0) {
          break;
        }
      }
      if (mode != 0) {
        break;
      }
    }
  }


  /**
   * Returns 0 when no cell was hit (including while the game is inactive), 1 after a move that
   * leaves some cell unlit, and 2 after a move that lights every cell.
   */
  protected int clickAt(int posX, int posY) {
    int mode = Counter.mode;
    int result = 0;
    Cell cell = findCell(posX, posY);
    if (cell == null) {
      result = 0;
    } else {
      cell.toggle();
      // Edge cells hold null for missing sides, so only existing neighbours are toggled.
      Cell[] neighbours = cell.getNeighbors();
      for (int i = 0; i < neighbours.length; i++) {
        if (neighbours[i] != null) {
          neighbours[i].toggle();
        }
        if (mode != 0) {
          break;
        }
      }
      // Checked only after the clicked cell and all its neighbours have toggled, so the win test
      // sees the finished move.
      if (allLit()) {
        result = 2;
        for (int y = 0; y < rows.getValue(); y++) {
          for (int x = 0; x < columns.getValue(); x++) {
            cells[y][x].startFlash();
            if (mode != 0) {
              break;
            }
          }
          if (mode != 0) {
            break;
          }
        }
      } else {
        result = 1;
      }
    }
    return result;
  }


  /**
   * Calls animate on every cell, even after one reports change, so all cells advance together;
   * returns true while any cell still changed this step.
   */
  protected boolean isAnimating() {
    int mode = Counter.mode;
    boolean animating = false;
    for (int y = 0; y < rows.getValue(); y++) {
      for (int x = 0; x < columns.getValue(); x++) {
        if (cells[y][x].animate()) {
          animating = true;
        }
        if (mode != 0) {
          break;
        }
      }
      if (mode != 0) {
        break;
      }
    }
    return animating;
  }


  /**
   * True only when every pair of horizontally or vertically adjacent cells differ in lit state.
   * For example, a 2 by 2 board with only its top-left and bottom-right cells lit passes every
   * comparison and returns true.
   */
  protected boolean isSolved() {
    int mode = Counter.mode;
    for (int y = 0; y < rows.getValue(); y++) {
      for (int x = 0; x < columns.getValue(); x++) {
        if (y < rows.getValue() - 1 && cells[y][x].isLit() == cells[y + 1][x].isLit()) {
          return false;
        }
        if (x < columns.getValue() - 1 && cells[y][x].isLit() == cells[y][x + 1].isLit()) {
          return false;
        }
        if (mode != 0) {
          break;
        }
      }
      if (mode != 0) {
        break;
      }
    }
    return true;
  }


  /**
   * Returns null when the game is inactive or the point lies outside every cell.
   */
  private Cell findCell(int posX, int posY) {
    int mode = Counter.mode;
    Cell cell = null;
    if (game.applet.gameActive) {
      for (int y = 0; y < rows.getValue(); y++) {
        for (int x = 0; x < columns.getValue(); x++) {
          if (cells[y][x].contains(posX, posY)) {
            cell = cells[y][x];
            // This break leaves only the column loop. No cell in a later row can match, because
            // cells are half-open 56-pixel squares laid edge to edge.
            break;
          }
          if (mode != 0) {
            break;
          }
        }
        if (mode != 0) {
          break;
        }
      }
    }
    return cell;
  }


  /**
   * Returns false at the first unlit cell, so a full scan happens only when the board is all lit.
   */
  private boolean allLit() {
    int mode = Counter.mode;
    for (int y = 0; y < rows.getValue(); y++) {
      for (int x = 0; x < columns.getValue(); x++) {
        if (!cells[y][x].isLit()) {
          return false;
        }
        if (mode != 0) {
          break;
        }
      }
      if (mode != 0) {
        break;
      }
    }
    return true;
  }


}
