package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.MenuBuilder;

/**
 * Plain stand-in for the host game's MIDlet: it shows the game screen and calls into the mod at
 * start, as the host does. It is not the host game.
 */
public class GameMidlet extends MIDlet implements Runnable {
    public static GameMidlet instance;
    public static final byte menuFlag = 1;
    public static final String versionTag = "1.0";

    protected void startApp() {
        instance = this;
        if (GameScreen.instance == null) {
            new GameScreen();
        }
        Display.getDisplay(this).setCurrent(GameScreen.instance);
        Display.getDisplay(this).callSerially(this);
    }

    /** Calls into the mod once the game screen is shown. */
    public void run() {
        MenuBuilder.initOnce();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
