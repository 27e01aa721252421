package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Choosing number i puts "i" in the entry form's id field and shows the entry form.
 */
final class EntryPicker extends List implements CommandListener {
    private final SettingsScreen screen;

    EntryPicker(SettingsScreen screen) {
        // Titled with the id label; the six entries are the numbers 0 to 5, so an index equals its
        // number.
        super(Strings.settingsTexts[5], List.IMPLICIT, Strings.pickerTexts, null);
        this.screen = screen;
        setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // In an IMPLICIT list any command, SELECT_COMMAND included, takes the current selection.
        screen.entryHostField.setString(Integer.toString(getSelectedIndex()));
        screen.display.setCurrent(screen.listForm);
    }
}
