package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.MenuBuilder;

/**
 * Plain stand-in for the host game's MIDlet: it shows the game screen and calls into the mod at
 * start, as the host does. It is not the host game.
 */
public class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public static final byte menuFlag = 1;
    public static final String versionTag = "1.0";

    protected void startApp() {
        instance = this;
        if (GameScreen.instance == null) {
            new GameScreen();
        }
        Display.getDisplay(this).setCurrent(GameScreen.instance);
        MenuBuilder.initOnce();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
