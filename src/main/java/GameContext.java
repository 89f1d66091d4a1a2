import com.aapeli.client.ImageManager;
import com.aapeli.client.Parameters;
import com.aapeli.client.SoundManager;
import com.aapeli.client.TextManager;
import com.aapeli.singleclient.SingleClient;

import java.awt.Dimension;
import java.awt.Image;

public class GameContext {

  /** The applet. */
  public GameApplet applet;

  /** The width in pixels. */
  public int width;

  /** The height in pixels. */
  public int height;

  /** The applet parameters. */
  protected Parameters params;

  /** The text manager. */
  public TextManager texts;

  /** The image manager. */
  public ImageManager images;

  /** The sound manager. */
  public SoundManager sounds;

  /** The game settings. */
  public GameSettings settings;

  /** The single client. */
  public SingleClient client;

  /** The images for each brightness level. */
  public Image[] cellImages;

  /** The images for each flash step. */
  public Image[] markImages;

  /** When set, drawing a cell increments Counter.mode. */
  public static boolean debugMode = false;

  /** The identifier passed to the single client. */
  private static final String gameName;

  static {
    char[] d = "".toCharArray();
    char k[] = { 90, 89, 60, 38, 43, };
    for (int i = 0, j = d.length; i < j; i++) {
      d[i] ^= k[i % k.length];
    }
    gameName = new String(d).intern();
  }


  protected GameContext(GameApplet applet) {
    this.applet = applet;
    Dimension dims = applet.getSize();
    this.width = dims.width;
    this.height = dims.height;
    this.params = applet.param;
    this.texts = applet.tm;
    this.images = applet.im;
    this.sounds = applet.sm;
    this.settings = new GameSettings();
    this.client = new SingleClient(applet, applet, gameName, 2, null);
    this.client.enableAutoPopups();
    if (GameSettings.globalFlag) {
      debugMode = !debugMode;
    }
  }


}
