package main;

import javax.microedition.lcdui.TextField;

/**
 * Plain stand-in for the host game's text field, which is set with setText.
 */
public class InputField extends TextField {
    public InputField() {
        super("", "", 100, ANY);
    }

    public void setText(String text) {
        setString(text);
    }
}
