/**
 * Game applet whose only addition is the info text returned by getAppletInfo.
 */
public class LightsOn extends GameApplet {

  public String getAppletInfo() {
    return "-= LightsOn =-\n" +
        "Copyright (c) 2008-2014 Example Games (www.examplegames.example)\n" +
        "Programming: John Smith\n" +
        "Graphics: Jane Doe";
  }

}
