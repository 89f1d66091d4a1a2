// Stand-in for the browser that ran the applet: a Frame that holds LightsOn at a fixed size.
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletHost {

  public static void main(String[] args) {
    final LightsOn applet = new LightsOn();
    applet.setSize(500, 500);
    applet.setPreferredSize(new Dimension(500, 500));
    applet.init();
    applet.start();
    Frame frame = new Frame("LightsOn");
    frame.add(applet);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // A browser calls destroy after stop; this host exits without calling it.
        applet.stop();
        System.exit(0);
      }
    });
    frame.pack();
    frame.setVisible(true);
  }
}
