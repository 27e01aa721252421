/*
 * Starts the program once in a headless MicroEmulator phone with in-memory record stores and waits
 * for the credits alert. It then calls the mod's menu builders, actions and screens directly and
 * checks the captions and screens that follow. Screen changes land later, so screen checks go
 * through current(). Static flags persist between tests, so tests set the flags they read, and
 * freshLoader reruns the mod's static setup when a test needs that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import main.GameMidlet;
import main.GameScreen;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod's jobs, driven in a headless MicroEmulator phone that starts the program as a phone does.
 */
public class ModTest {
    private static Display display;
    /**
     * The screen current right after start, captured before any test can change it.
     */
    private static Displayable firstScreen;

    @BeforeClass
    public static void startPhone() throws Exception {
        // --usesystemclassloader loads the MIDlet through the test's class loader, so its statics
        // are the ones read here; --rms memory keeps record stores in memory.
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "main.GameMidlet"});
        // Polls at most 200 times at 50 ms each, about 10 seconds, for the MIDlet and a current
        // Alert; GameMidlet queues initOnce after showing the game screen, so the credits alert
        // comes after it.
        for (int i = 0; i < 200 && (GameMidlet.instance == null || !(Display.getDisplay(GameMidlet.instance).getCurrent() instanceof Alert)); i++) {
            Thread.sleep(50);
        }
        display = Display.getDisplay(GameMidlet.instance);
        firstScreen = current();
    }

    /** The current screen, once the phone has handled the screen changes asked for so far. */
    private static Displayable current() throws InterruptedException {
        CountDownLatch handled = new CountDownLatch(1);
        // callSerially runs the countDown on the phone's event thread behind work already queued;
        // a timeout after 5 seconds is ignored and the screen is read anyway.
        display.callSerially(handled::countDown);
        handled.await(5, TimeUnit.SECONDS);
        return display.getCurrent();
    }

    private static java.util.List<String> captions(Vector items) {
        java.util.List<String> result = new ArrayList<String>();
        for (int i = 0; i < items.size(); i++) {
            result.add(((MenuItem) items.elementAt(i)).caption);
        }
        return result;
    }

    /**
     * Only sceneId is set; other flags stay as the caller left them.
     */
    private static java.util.List<String> mainMenu(int scene) {
        GameState.sceneId = scene;
        Vector items = new Vector();
        MenuBuilder.buildMainMenu(items);
        return captions(items);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static MenuItem shown(int index) {
        return (MenuItem) GameScreen.menuItems.elementAt(index);
    }

    /** A loader of its own over the built classes, so that the mod's classes load afresh. */
    private static ClassLoader freshLoader() throws Exception {
        // Each call makes a new loader: unnamed classes are defined again from target/classes with
        // their own statics and initialisers, while all other classes come from the parent and are
        // shared with the phone.
        return new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, ModTest.class.getClassLoader()) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("unnamed.")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    return c != null ? c : findClass(name);
                }
            }
        };
    }

    /**
     * Any exception, a missing store included, is swallowed.
     */
    private static void deleteStore(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
        }
    }

    @Test
    public void startShowsTheCreditsOnce() throws Exception {
        assertTrue(firstScreen instanceof Alert);
        assertEquals("modmaker", firstScreen.getTitle());
        assertEquals(MenuBuilder.getCredits(), ((Alert) firstScreen).getString());
        // Read once queued work settles, so any new alert from a second initOnce would fail
        // assertSame.
        Displayable before = current();
        MenuBuilder.initOnce();
        assertSame(before, current());
    }

    @Test
    public void mainMenuOrderAndBranches() {
        // These statics may hold values from earlier tests, so they are set before the first
        // build.
        EventMode.active = false;
        InfoPanel.available = true;
        assertEquals(Arrays.asList("modmaker", Strings.mainMenuTexts[0][0], "Menu Vip", Strings.mainMenuTexts[0][1],
                Strings.sharedLabel, Strings.commonTexts[2], Strings.mainMenuTexts[0][2]), mainMenu(0));
        assertEquals(Strings.sceneLabel, mainMenu(3).get(1));
        assertEquals(Strings.sceneLabel, mainMenu(5).get(1));

        bikenvnautoav.enabled = false;
        GameState.sceneId = 6;
        Vector items = new Vector();
        MenuBuilder.buildMainMenu(items);
        // With the flag false the caption starts with ON; running the action flips the flag, and a
        // rebuilt menu then starts with OFF.
        assertTrue(((MenuItem) items.elementAt(1)).caption.startsWith("ON"));
        ((MenuItem) items.elementAt(1)).action.show();
        assertTrue(bikenvnautoav.enabled);
        assertTrue(mainMenu(6).get(1).startsWith("OFF"));

        // SceneInfo.value 0 leaves scene 23 at the base seven entries; 1 puts sceneTexts[0] at
        // index 1.
        SceneInfo.value = 0;
        assertEquals(7, mainMenu(23).size());
        SceneInfo.value = 1;
        assertEquals(Strings.sceneTexts[0], mainMenu(23).get(1));

        // With InfoPanel.available, scene 25 puts the info caption at index 1, before three scene
        // entries; without it, index 1 is the first of those.
        assertEquals(Arrays.asList("modmaker", Strings.commandTexts[6] + " " + Strings.listTexts[1], Strings.mainMenuTexts[0][0],
                Strings.subMenuTexts[1][2], Strings.subMenuTexts[1][0]), mainMenu(25).subList(0, 5));
        InfoPanel.available = false;
        assertEquals(Strings.mainMenuTexts[0][0], mainMenu(25).get(1));

        // EventInfo.count 1 makes scenes 13 and 16 add the event entry but not scene 17; count 0
        // leaves scene 14 at seven entries.
        EventInfo.count = 1;
        assertEquals(Strings.eventTexts[4], mainMenu(13).get(1));
        assertEquals(Strings.eventTexts[4], mainMenu(16).get(1));
        assertEquals(7, mainMenu(17).size());
        EventInfo.count = 0;
        assertEquals(7, mainMenu(14).size());

        EventMode.active = true;
        // Event mode puts eventTexts[5] first and drops the modmaker entry; scene 40 drops it even
        // outside event mode.
        java.util.List<String> event = mainMenu(14);
        assertEquals(Strings.eventTexts[5], event.get(0));
        assertFalse(event.contains("modmaker"));
        EventMode.active = false;
        assertFalse(mainMenu(40).contains("modmaker"));
    }

    @Test
    public void subMenuHasItsEightEntries() {
        Vector items = new Vector();
        MenuBuilder.buildSubMenu(items);
        assertEquals(Arrays.asList("modmaker", Strings.subMenuTexts[0][3], Strings.subMenuTexts[0][0], Strings.subMenuTexts[0][1],
                Strings.subMenuTexts[1][0], Strings.listTexts[1], Strings.sharedLabel, Strings.commonTexts[2]), captions(items));
        ((MenuItem) items.elementAt(0)).action.show();
        // Running the first entry, modmaker, replaces GameScreen.menuItems with a six-entry menu.
        assertEquals(6, GameScreen.menuItems.size());
    }

    @Test
    public void topMenuWithAndWithoutInfo() {
        Vector items = new Vector();
        // Without showInfo the top menu has three entries; with it the info caption comes first,
        // making four.
        TopMenuFlags.showInfo = false;
        MenuBuilder.buildTopMenu(items);
        assertEquals(Arrays.asList(Strings.commonTexts[1], Strings.commonTexts[2], Strings.optionTexts[1]), captions(items));
        items = new Vector();
        TopMenuFlags.showInfo = true;
        MenuBuilder.buildTopMenu(items);
        assertEquals(Strings.commandTexts[6] + " " + Strings.listTexts[1], captions(items).get(0));
        assertEquals(4, items.size());
    }

    @Test
    public void chatMenuWithAndWithoutInfo() {
        Vector items = new Vector();
        // Without info the chat menu is modmaker, mainMenuTexts[1][3] and commonTexts[2]; with
        // info, the info caption comes first.
        InfoPanel.available = false;
        MenuBuilder.buildChatMenu(items);
        assertEquals(Arrays.asList("modmaker", Strings.mainMenuTexts[1][3], Strings.commonTexts[2]), captions(items));
        items = new Vector();
        InfoPanel.available = true;
        MenuBuilder.buildChatMenu(items);
        assertEquals(Arrays.asList(Strings.commandTexts[6] + " " + Strings.listTexts[1], "modmaker"), captions(items).subList(0, 2));
    }

    @Test
    public void creditsSplitTheInfoResourceOnce() throws Exception {
        // Field.set initialises SessionInfo and taigame0dtxt and then overwrites their values;
        // MenuBuilder is only loaded until invoke initialises it, so its static setup sees the new
        // values.
        ClassLoader loader = freshLoader();
        loader.loadClass("unnamed.SessionInfo").getField("token").set(null, "abcdefgh");
        Field text = loader.loadClass("unnamed.taigame0dtxt").getDeclaredField("text");
        text.setAccessible(true);
        text.set(null, "x abcdefg y abcdefg");
        Class<?> panel = loader.loadClass("unnamed.InfoPanel");
        Class<?> builder = loader.loadClass("unnamed.MenuBuilder");
        // The fresh copy's credits must match the phone's own copy despite the edited token and
        // text.
        assertEquals(MenuBuilder.getCredits(), builder.getMethod("getCredits").invoke(null));
        assertEquals("modmaker|Menu Vip|", panel.getField("infoText").get(null));
        // infoParts must be the two parts of infoText plus the edited text with both "abcdefg"
        // removed, which leaves "x  y ".
        assertEquals(Arrays.asList("modmaker", "Menu Vip", "x  y "), Arrays.asList((String[]) panel.getField("infoParts").get(null)));
        // With infoParts cleared, a second getCredits must leave it null, so the split happens
        // only once per class load.
        panel.getField("infoParts").set(null, null);
        builder.getMethod("getCredits").invoke(null);
        assertNull(panel.getField("infoParts").get(null));
    }

    @Test
    public void menuPageShowsTipEntryAndClose() {
        MenuAction action = new AutoTask(true);
        // The tip becomes the menu title; the page holds one entry, captioned with the title and
        // running the given action, then the close item.
        MenuBuilder.showMenuPage("Title", "Tip", action);
        assertEquals("Tip", GameScreen.menuTitle);
        assertEquals(2, GameScreen.menuItems.size());
        assertEquals("Title", shown(0).caption);
        assertSame(action, shown(0).action);
        assertSame(GameScreen.closeItem, shown(1));
    }

    @Test
    public void settingsStopTheAutoTaskThatTheDialogStarted() {
        // launchDialog(true) sets both flags; building and showing a settings screen clears both
        // again.
        MenuBuilder.launchDialog(true);
        assertTrue(AutoConfig.enabled);
        assertTrue(AutoTask.running);
        new SettingsScreen().show();
        assertFalse(AutoConfig.enabled);
        assertFalse(AutoTask.running);
    }

    @Test
    public void storedTimeoutReplacesTheDefault() throws Exception {
        // A stored "75" replaces the timeout when a fresh MenuBuilder initialises; "7x" does not
        // parse, so 50 is kept and the key is reported to standard error.
        SettingsStore.putString(Strings.optionTexts[0], "75");
        assertEquals(75L, freshLoader().loadClass("unnamed.MenuBuilder").getField("timeout").getLong(null));
        SettingsStore.putString(Strings.optionTexts[0], "7x");
        // Restored in finally, which also deletes the timeout store.
        PrintStream err = System.err;
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        System.setErr(new PrintStream(report, true));
        try {
            assertEquals(50L, freshLoader().loadClass("unnamed.MenuBuilder").getField("timeout").getLong(null));
        } finally {
            System.setErr(err);
            deleteStore(Strings.optionTexts[0]);
        }
        assertTrue(report.toString().contains(Strings.optionTexts[0]));
    }

    @Test
    public void shopMenuEntriesOpenTheScreens() throws Exception {
        // The shop menu lists six captions in this order; the fifth opens a TextBox, and the last
        // opens the settings form titled settingsTexts[0].
        new ShopMenu().show();
        assertEquals(Arrays.asList("Shop xèng", "NPC Shop Xeng", "Map sự kiện", Strings.mapLabel, "Chat: Sexy Girl", Constants.toolLabel),
                captions(GameScreen.menuItems));
        // Kept because running an entry's action may replace GameScreen.menuItems.
        Vector items = GameScreen.menuItems;
        ((MenuItem) items.elementAt(5)).action.show();
        assertEquals(Strings.settingsTexts[0], current().getTitle());
        ((MenuItem) items.elementAt(4)).action.show();
        assertTrue(current() instanceof TextBox);
    }

    private static void save(SettingsScreen screen, String host, String interval, String port) throws Exception {
        ((TextField) field(screen, "hostField")).setString(host);
        ((TextField) field(screen, "intervalField")).setString(interval);
        ((TextField) field(screen, "portField")).setString(port);
        screen.commandAction((Command) field(screen, "saveCommand"), (Displayable) field(screen, "settingsForm"));
    }

    @Test
    public void settingsSaveStoresThreeRecords() throws Exception {
        deleteStore(Strings.settingsTexts[16]);
        SettingsScreen screen = new SettingsScreen();
        screen.show();
        // An empty host, or a port that is not a number, shows the error screen and writes no
        // store.
        save(screen, "", "100", "35");
        assertEquals(Strings.settingsTexts[14], current().getTitle());
        save(screen, "1:2", "100", "-");
        assertEquals(Strings.settingsTexts[14], current().getTitle());
        String[] stores = RecordStore.listRecordStores();
        // listRecordStores gives null when no store exists; either way the settings store must be
        // absent.
        assertTrue(stores == null || !Arrays.asList(stores).contains(Strings.settingsTexts[16]));

        // A valid save sets AutoConfig.port and writes host, interval and port as records 1 to 3;
        // a new screen loads them back.
        save(screen, "1:2", "200", "40");
        assertEquals(40, AutoConfig.port);
        RecordStore store = RecordStore.openRecordStore(Strings.settingsTexts[16], false);
        assertEquals("1:2 200 40", new String(store.getRecord(1)) + " " + new String(store.getRecord(2)) + " " + new String(store.getRecord(3)));
        store.closeRecordStore();
        SettingsScreen again = new SettingsScreen();
        assertEquals("1:2", ((TextField) field(again, "hostField")).getString());
        assertEquals("200", ((TextField) field(again, "intervalField")).getString());
        assertEquals("40", ((TextField) field(again, "portField")).getString());

        deleteStore(Strings.settingsTexts[16]);
        // A store with only one one-byte record; saving into it must show the error screen.
        RecordStore partial = RecordStore.openRecordStore(Strings.settingsTexts[16], true);
        partial.addRecord(new byte[1], 0, 1);
        partial.closeRecordStore();
        save(again, "1:2", "200", "40");
        assertEquals(Strings.settingsTexts[14], current().getTitle());
        RecordStore.deleteRecordStore(Strings.settingsTexts[16]);
    }

    @Test
    public void entryFormAddsEntriesThroughThePicker() throws Exception {
        deleteStore(Strings.settingsTexts[16]);
        SettingsScreen screen = new SettingsScreen();
        screen.show();
        TextField hostField = (TextField) field(screen, "hostField");
        Command save = (Command) field(screen, "saveCommand");
        // Saving the list form appends "id:port" to hostField; with the port field untouched, "10"
        // gives "10:0".
        screen.entryHostField.setString("10");
        screen.commandAction(save, screen.listForm);
        assertEquals("10:0", hostField.getString());

        // The edit command opens the EntryPicker; picking index 5 writes "5" to entryHostField and
        // returns to listForm.
        screen.commandAction((Command) field(screen, "editCommand"), hostField);
        EntryPicker picker = (EntryPicker) current();
        assertEquals(Strings.settingsTexts[5], picker.getTitle());
        picker.setSelectedIndex(5, true);
        picker.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, picker);
        assertEquals("5", screen.entryHostField.getString());
        assertSame(screen.listForm, current());
        screen.entryPortField.setString("2");
        screen.commandAction(save, screen.listForm);
        assertEquals("10:0,5:2", hostField.getString());
    }

    @Test
    public void textEditorStoresTheTextAndOpensTheInputDialog() throws Exception {
        deleteStore(SettingKeys.editorTextKey);
        TextEditorScreen editor = new TextEditorScreen();
        TextBox box = (TextBox) field(editor, "inputBox");
        Command ok = (Command) field(editor, "okCommand");
        // Blank text is not stored, and the game screen comes back.
        box.setString("  ");
        editor.commandAction(ok, box);
        assertNull(SettingsStore.getString(SettingKeys.editorTextKey));
        assertSame(GameScreen.instance, current());

        // Stored text has its newlines as "/n"; the input dialog opens preset to defaultInput, and
        // a new editor restores the newlines.
        box.setString("a\nb");
        editor.commandAction(ok, box);
        assertEquals("a/nb", SettingsStore.getString(SettingKeys.editorTextKey));
        assertSame(GameScreen.inputDialog, current());
        assertEquals(Integer.toString(SettingKeys.defaultInput), GameScreen.inputDialog.textField.getString());
        assertEquals("a\nb", ((TextBox) field(new TextEditorScreen(), "inputBox")).getString());

        // The loop stops at 1004 characters, "line" plus 200 copies of "\nline", which must come
        // back unchanged.
        StringBuffer lines = new StringBuffer("line");
        while (lines.length() < 1000) {
            lines.append("\nline");
        }
        box.setString(lines.toString());
        editor.commandAction(ok, box);
        assertEquals(lines.toString(), ((TextBox) field(new TextEditorScreen(), "inputBox")).getString());
    }

    @Test
    public void vipPagesReachTheElevenOnOffMenus() throws Exception {
        int[][] pages = {{1, 2, 3, 4, 5, 6}, {7, 8, 9, 10, 12}};
        for (int page = 0; page < 2; page++) {
            new bikenvn(page + 1).show();
            assertEquals("Menu Vip", GameScreen.menuTitle);
            Vector vip = GameScreen.menuItems;
            // Each page holds its numbered entries plus the close item, which comes last.
            assertEquals(pages[page].length + 1, vip.size());
            assertSame(GameScreen.closeItem, vip.lastElement());
            for (int i = 0; i < pages[page].length; i++) {
                MenuItem entry = (MenuItem) vip.elementAt(i);
                assertEquals(String.valueOf(pages[page][i]), entry.caption);
                // Each entry's action class is taigame0dcx plus its number; running it opens a
                // page of On and close.
                assertEquals("taigame0dcx" + pages[page][i], entry.action.getClass().getSimpleName());
                entry.action.show();
                assertEquals("On", shown(0).caption);
                assertSame(GameScreen.closeItem, shown(1));
                Field enabled = shown(0).action.getClass().getDeclaredField("enabled");
                shown(0).action.show();
                assertTrue(enabled.getBoolean(null));
                // Reopening after choosing On shows Off first, so each page offers the opposite of
                // the flag's state.
                entry.action.show();
                assertEquals("Off", shown(0).caption);
            }
        }
    }
}
