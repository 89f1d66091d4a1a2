// Stand-in for the framework's base applet: it holds the managers that GameContext reads.
package com.aapeli.applet;

import com.aapeli.client.ImageManager;
import com.aapeli.client.Parameters;
import com.aapeli.client.SoundManager;
import com.aapeli.client.TextManager;

import java.applet.Applet;

public class AApplet extends Applet {

  /** The applet parameters. */
  public Parameters param = new Parameters();

  /** The text manager. */
  public TextManager tm = new TextManager();

  /** The image manager. */
  public ImageManager im = new ImageManager();

  /** The sound manager. */
  public SoundManager sm = new SoundManager();
}
