// Stand-in for the framework's image manager: images come from /picture/KEY.png on the classpath.
package com.aapeli.client;

import java.awt.Image;
import java.io.IOException;
import java.util.Hashtable;
import javax.imageio.ImageIO;

public class ImageManager {

  /** The images read so far, by key. */
  private Hashtable images = new Hashtable();


  public synchronized Image get(String key) {
    Image image = (Image) images.get(key);
    if (image == null) {
      try {
        image = ImageIO.read(ImageManager.class.getResource("/picture/" + key + ".png"));
      } catch (IOException e) {
        throw new IllegalStateException("image " + key, e);
      }
      images.put(key, image);
    }
    return image;
  }
}
