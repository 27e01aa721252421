/*
 * Shows the credits in an info alert titled "modmaker"; naming the game screen as the next screen
 * makes the phone return there once the alert is dismissed.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

import main.GameMidlet;

/**
 * The credits, shown over the game screen at start.
 */
final class StartupScreen implements MenuAction {
    public final void show() {
        Alert alert = new Alert("modmaker", MenuBuilder.getCredits(), null, AlertType.INFO);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert, main.GameScreen.instance);
    }
}
