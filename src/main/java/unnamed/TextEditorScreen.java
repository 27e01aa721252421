/*
 * Edits a stored multi-line text in a TextBox of up to 1024 characters. Line breaks are stored
 * through SettingsStore as the two characters "/n": they become real breaks on load and go back to
 * "/n" on save. OK with non-blank text saves it, returns to the game screen and opens the game's
 * input dialog with an InputHandler of type 3, prefilled with SettingKeys.defaultInput. OK with
 * blank text, or Cancel, returns without saving.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import main.GameMidlet;

final class TextEditorScreen implements MenuAction, CommandListener {
    private final TextBox inputBox = new TextBox(Strings.editorTexts[0][1], null, 1024, TextField.NON_PREDICTIVE);
    private final Command okCommand = new Command(Strings.commandTexts[0], Command.OK, 1);
    private final Command cancelCommand = new Command(Strings.commandTexts[4], Command.BACK, 1);
    private String text;

    /**
     * Starts from the stored text. When nothing, or only an empty string, is stored, it falls back
     * to the default text. Stored "/n" pairs show as line breaks again, so the text fits the box.
     */
    public TextEditorScreen() {
        text = SettingsStore.getString(SettingKeys.editorTextKey);
        if (text == null || text.length() == 0) {
            text = Strings.editorTexts[0][5];
        }
        inputBox.setTicker(new Ticker("modmaker"));
        // A text longer than 1024 characters after conversion would make setString throw
        // IllegalArgumentException.
        inputBox.setString(StringUtils.replace(text, "/n", "\n"));
        inputBox.addCommand(okCommand);
        inputBox.addCommand(cancelCommand);
        inputBox.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if(displayable == inputBox && command == okCommand) {
            text = inputBox.getString().trim();
            // Blank input is not stored, so the previously stored text stays.
            if(text.length() > 0) {
               // E.g. "line1\nline2" is stored as "line1/nline2".
               text = StringUtils.replace(text,"\n","/n");
               SettingsStore.putString(SettingKeys.editorTextKey,text);
               Display.getDisplay(GameMidlet.instance).setCurrent(main.GameScreen.instance);
               main.GameScreen.inputDialog.open(Strings.editorTexts[0][8],new InputHandler((byte)0x03),1);
               main.GameScreen.inputDialog.textField.setText(Integer.toString(SettingKeys.defaultInput));
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(main.GameScreen.instance);
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(inputBox);
    }
}
