/*
 * Starts the canvas on its own thread and shows it when the MIDlet starts; quitApp ends the MIDlet
 * through the saved static instance.
 */
package mini2005N6020;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Wennie extends MIDlet {
    static Wennie instance;
    WennieCanvas mc = new WennieCanvas();
    Thread thread;
    
    public Wennie() {
        instance = this;
    }
    
    public void startApp() {
        thread = new Thread(mc);
        thread.start();
        Display.getDisplay(this).setCurrent(mc);
        
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
    
    /**
     * Needs instance set by the constructor; it is nulled after exit.
     */
    public static void quitApp() {
        instance.destroyApp(true);
        instance.notifyDestroyed();
        instance = null;
    }
}
