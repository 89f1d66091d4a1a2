/**
 * At construction, it adds the score for a level as a personal score with the client, then starts
 * a daemon thread that submits it through addScore. Both calls use the level's size label as the
 * key, the negated score as the numeric value and the score as text. The counters are copied, so
 * the thread works on its own copies.
 */
class ScoreSubmitter implements Runnable {

  /** The game context. */
  private GameContext game;

  /** The level index. */
  private Counter levelIndex;

  /** The game score. */
  private Counter score;


  protected ScoreSubmitter(GameContext game, Counter levelIndex, Counter score) {
    this.game = game;
    this.levelIndex = new Counter(levelIndex);
    this.score = new Counter(score);
    game.client.addPersonalScore(LevelData.getLabelFor(levelIndex), -score.getValue(), String.valueOf(score.getValue()));
    Thread t = new Thread(this);
    t.setDaemon(true);
    t.start();
  }


  public void run() {
    game.client.addScore(LevelData.getLabelFor(levelIndex), -score.getValue(), new String[] { String.valueOf(score.getValue()) }, null, String.valueOf(score.getValue()));
  }


}
