// Stand-in for the client of the game's score server: the server is not rebuilt, so the
// personal best of each list is kept in memory and each score is printed to standard output.
package com.aapeli.singleclient;

import com.aapeli.applet.AApplet;

import java.util.Hashtable;

public class SingleClient {

  /** The player's best score of each list. */
  private Hashtable best = new Hashtable();


  public SingleClient(AApplet applet, AApplet listener, String gameName, int mode, Object options) {
  }


  public void enableAutoPopups() {
  }


  public synchronized void addPersonalScore(String list, int score, String text) {
    Integer old = (Integer) best.get(list);
    boolean isBest = (old == null || score > old.intValue());
    if (isBest) {
      best.put(list, Integer.valueOf(score));
    }
    System.out.println("personal score, list " + list + ": " + text + (isBest ? " (best)" : ""));
  }


  public void addScore(String list, int score, String[] values, Object options, String text) {
    System.out.println("score sent, list " + list + ": " + text);
  }
}
