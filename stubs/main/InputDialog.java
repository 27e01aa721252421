package main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import unnamed.InputHandler;

/**
 * Plain stand-in for the host game's input dialog: one text field, and OK shows what was entered.
 */
public class InputDialog extends Form implements CommandListener {
    public final InputField textField = new InputField();

    public InputDialog() {
        super("");
        append(textField);
        addCommand(new Command("OK", Command.OK, 1));
        setCommandListener(this);
    }

    public void open(String title, InputHandler handler, int mode) {
        setTitle(title);
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
        GameScreen.showMessage(textField.getString());
    }
}
