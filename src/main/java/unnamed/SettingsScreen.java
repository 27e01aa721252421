/*
 * Provides two LCDUI forms: a settings form with host, interval and port fields, and a list form
 * that builds one host:port entry. The constructor fills the three settings fields from records 1
 * to 3 of a record store. Saving on the settings form needs all three fields non-empty and a
 * parseable port. It then sets AutoConfig.port, writes the three strings back to records 1 to 3
 * and returns to the screen saved by show. The list form's save appends its entry to the host
 * field, and the host field's item command opens EntryPicker with this screen.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.GameMidlet;

public final class SettingsScreen implements MenuAction, CommandListener, ItemCommandListener {
    public Display display;
    private Displayable returnScreen;
    private Form settingsForm = new Form(Strings.settingsTexts[0]);
    public Form listForm = new Form(Strings.settingsTexts[1]);

    /**
     * Holds comma-separated host:port entries added through the list form, up to 10000 characters.
     */
    private TextField hostField = new TextField(Strings.settingsTexts[2], "", 10000, TextField.ANY);
    private TextField intervalField = new TextField(Strings.settingsTexts[3], "100", 10, TextField.NUMERIC);
    private TextField portField = new TextField(Strings.settingsTexts[4], "35", 3, TextField.NUMERIC);

    public TextField entryHostField = new TextField(Strings.settingsTexts[5], "", 3, TextField.NUMERIC);
    public TextField entryPortField = new TextField(Strings.settingsTexts[6], "0", 100, TextField.NUMERIC);

    private Command saveCommand = new Command(Strings.settingsTexts[7], Command.OK, 0);
    private Command backCommand = new Command(Strings.settingsTexts[8], Command.CANCEL, 1);
    private Command editCommand = new Command(Strings.settingsTexts[9], Command.ITEM, 2);

    public SettingsScreen() {
        display = Display.getDisplay(GameMidlet.instance);
        settingsForm.setTicker(new Ticker("modmaker"));
        settingsForm.append(hostField);
        settingsForm.append(intervalField);
        settingsForm.append(portField);
        settingsForm.append(Strings.settingsTexts[10]);
        settingsForm.append(Strings.settingsTexts[11]);
        settingsForm.append(Strings.settingsTexts[12]);
        settingsForm.addCommand(saveCommand);
        settingsForm.addCommand(backCommand);
        settingsForm.setCommandListener(this);
        hostField.addCommand(editCommand);
        hostField.setItemCommandListener(this);
        listForm.append(entryHostField);
        listForm.append(entryPortField);
        listForm.append(Strings.settingsTexts[13]);
        listForm.addCommand(saveCommand);
        listForm.addCommand(backCommand);
        listForm.setCommandListener(this);
        try {
            RecordStore store;
            // A store with fewer than three records is closed and deleted, so the next save
            // creates it again and adds the three placeholder records.
            if ((store = RecordStore.openRecordStore(Strings.settingsTexts[16], false)) == null || store.getNumRecords() < 3) {
                if (store != null) {
                    // An open record store cannot be deleted
                    store.closeRecordStore();
                    RecordStore.deleteRecordStore(Strings.settingsTexts[16]);
                }
                return;
            }
            // RMS record IDs start at 1, so IDs 1, 2 and 3 are the records the save path writes.
            byte[] record = store.getRecord(1);
            byte[] record1 = store.getRecord(2);
            byte[] record2 = store.getRecord(3);
            hostField.setString(new String(record));
            intervalField.setString(new String(record1));
            portField.setString(new String(record2));
            store.closeRecordStore();
            return;
        } catch (NumberFormatException e) {
            return;
        } catch (RecordStoreException e) {
            return;
        }
    }

    /**
     * When AutoTask.running is set, auto mode is turned off before the form opens; returnScreen is
     * set here and used by both save and back.
     */
    public final void show() {
        if(AutoTask.running) {
            AutoConfig.enabled = false;
            new AutoTask(false).show();
        }
        returnScreen = main.GameScreen.instance;
        display.setCurrent(settingsForm);
    }

    public final void commandAction(Command command,Displayable displayable) {
        if(displayable == settingsForm) {
            if(command == saveCommand) {
                String s = hostField.getString().trim();
                String s1 = intervalField.getString().trim();
                String s2 = portField.getString().trim();
                // Each field is trimmed first, so a field holding only spaces counts as empty.
                if(s.equals("") || s1.equals("") || s2.equals("")) {
                    display.setCurrent(new Alert(Strings.settingsTexts[14], Strings.settingsTexts[15], null, AlertType.ERROR));
                    return;
                }

                // Only the port is parsed; the interval is stored as text. AutoConfig.port changes
                // before the write, so it keeps the new value even if the write fails.
                try {
                    AutoConfig.port = Integer.parseInt(s2);
                } catch(NumberFormatException e) {
                     display.setCurrent(new Alert(Strings.settingsTexts[14], Strings.settingsTexts[15], null, AlertType.ERROR));
                    return;
                }

                RecordStore store = null;
                try {
                    // Opening with create set to true makes an empty store when none exists, and
                    // three one-byte placeholder records are added so that setRecord on IDs 1 to 3
                    // has records to overwrite.
                    if((store = RecordStore.openRecordStore(Strings.settingsTexts[16], true)).getNumRecords() <= 0) {
                        for(int i = 0; i < 3; ++i) {
                            store.addRecord(new byte[1],0,1);
                        }
                    }

                    byte[] bytes = s.getBytes();
                    byte[] bytes1 = s1.getBytes();
                    byte[] bytes2 = s2.getBytes();
                    store.setRecord(1, bytes, 0, bytes.length);
                    store.setRecord(2, bytes1, 0, bytes1.length);
                    store.setRecord(3, bytes2, 0, bytes2.length);
                    store.closeRecordStore();
                } catch(RecordStoreException e) {
                    try {
                        if(store != null) store.closeRecordStore();
                    } catch(RecordStoreException e1) {}
                    display.setCurrent(new Alert(Strings.settingsTexts[14], e.toString(), null, AlertType.ERROR));
                    return;
                }
                display.setCurrent(returnScreen);
                main.GameScreen.showMessage(Strings.settingsTexts[17]);
            }
            // Nothing is written, and the fields keep their edited text for the next show.
            if(command == backCommand) {
                display.setCurrent(returnScreen);
            }
        }
        if(displayable == listForm) {
            if(command == saveCommand) {
                // Joins the two fields with a colon; e.g. "123" and "80" give "123:80", and a host
                // field holding "a:1" becomes "a:1,123:80".
                String s = new StringBuffer().append(entryHostField.getString().trim()).append(":").append(entryPortField.getString().trim()).toString();
                if(hostField.getString().trim().equals("")) {
                    hostField.setString(s);
                } else {
                    hostField.setString(new StringBuffer().append(hostField.getString()).append(",").append(s).toString());
                }
                display.setCurrent(settingsForm);
            }
            if(command == backCommand) {
                display.setCurrent(settingsForm);
            }
        }
    }

    /**
     * Only the host field carries editCommand, so this opens EntryPicker for that field.
     */
    public final void commandAction(Command command,Item item) {
        if(command == editCommand) {
            display.setCurrent(new EntryPicker(this));
        }
    }
}
