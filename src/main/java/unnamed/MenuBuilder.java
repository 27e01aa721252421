/*
 * Fills caller-supplied Vectors of MenuItem entries for the main, sub, top and chat menus, each
 * pairing a label with the MenuAction it runs. Items go in at fixed indexes, so the order of
 * inserts sets the final order, and a later insert at index 0 pushes earlier items down.
 * buildMainMenu adds extra items by GameState.sceneId and other shared flags, and stops early
 * while EventMode.active is set. A static initializer reads a stored timeout when the class loads.
 */
package unnamed;

import java.util.Vector;

import main.GameMidlet;

public final class MenuBuilder {
    public static final byte menuFlag = GameMidlet.menuFlag;
    public static final String versionTag = GameMidlet.versionTag;
    public static final byte[] encodedKey = {54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
    private static boolean initialized = false;
    /**
     * Starts at 50 and is replaced by the static initializer when the settings store holds a
     * parseable number under the option key.
     */
    public static long timeout = 50L;
    private static String cachedInfo;

    public static void buildMainMenu(Vector vec) {
        vec.insertElementAt(new MenuItem(Strings.mainMenuTexts[0][0],new PrimaryAction()),0);
        vec.insertElementAt(new MenuItem("Menu Vip",new bikenvn(1)),1);
        vec.insertElementAt(new MenuItem(Strings.mainMenuTexts[0][1],new SecondaryAction()),2);
        vec.insertElementAt(new MenuItem(Strings.mainMenuTexts[0][2],new TertiaryAction()),3);

        // Inserts before the last existing element: from the Vector [X], the four items above give
        // [a,b,c,d,X], this gives [a,b,c,d,S,X] and the next line gives [a,b,c,d,S,G,X].
        vec.insertElementAt(new MenuItem(Strings.sharedLabel, new SharedAction()), vec.size() - 1);
        vec.insertElementAt(new MenuItem(Strings.commonTexts[2],new GlobalAction()),vec.size() - 1);
        MenuExtras.addItems(vec);
        if(GameState.sceneId == 3 || GameState.sceneId == 5) {
            vec.insertElementAt(new MenuItem(Strings.sceneLabel,new SceneAction(false)),0);
        }
        if(GameState.sceneId == 6) {
            vec.insertElementAt(new MenuItem((bikenvnautoav.enabled?"OFF":"ON")+"auto trả lời",new bikenvnautoav2()),0);
        }
        if(GameState.sceneId == 23 && SceneInfo.value != 0) {
            vec.insertElementAt(new MenuItem(Strings.sceneTexts[0],new ShopAction(1)),0);
        }
        if(GameState.sceneId == 25) {
            // These take slots 1 and 2, and the optional info item at index 0 then moves them to 2
            // and 3.
            vec.insertElementAt(new MenuItem(Strings.subMenuTexts[1][2],new ZoneAction()),1);
            vec.insertElementAt(new MenuItem(Strings.subMenuTexts[1][0],new ZoneExtraAction()),2);
            if(InfoPanel.available) {
                vec.insertElementAt(new MenuItem(Strings.commandTexts[6]+" "+Strings.listTexts[1],new InfoPanel(false)),0);
            }
        }
        // Returning here leaves out the event-mode item and the shop menu item added below.
        if(EventMode.active) {
            vec.insertElementAt(new MenuItem(Strings.eventTexts[5],new ModeExitAction(0)),0);
            return;
        }
        if(GameState.sceneId>=13&&GameState.sceneId<=16&&EventInfo.count!=0) {
            vec.insertElementAt(new MenuItem(Strings.eventTexts[4],new EventMode(true)),0);
        }
        // Added last and at index 0, so in every scene except 40 this item ends up first.
        if(GameState.sceneId!=40) {
            vec.insertElementAt(new MenuItem("modmaker", new ShopMenu()),0);
        }
    }

    /**
     * Sequential inserts at 0 to 6 place seven items first, in this order and ahead of any
     * existing elements, and the final item is appended after everything.
     */
    public static void buildSubMenu(Vector vec) {
        vec.insertElementAt(new MenuItem("modmaker", new ModToolAction(5)), 0);
        vec.insertElementAt(new MenuItem(Strings.subMenuTexts[0][3],new bikenvn(2)),1);
        vec.insertElementAt(new MenuItem(Strings.subMenuTexts[0][0],new SubMenuAction()),2);
        vec.insertElementAt(new MenuItem(Strings.subMenuTexts[0][1],new SubMenuExtraAction()),3);
        vec.insertElementAt(new MenuItem(Strings.subMenuTexts[1][0],new ZoneExtraAction()),4);
        vec.insertElementAt(new MenuItem(Strings.listTexts[1],new ListAction()),5);
        vec.insertElementAt(new MenuItem(Strings.sharedLabel, new SharedAction()), 6);
        vec.addElement(new MenuItem(Strings.commonTexts[2], new GlobalAction()));
    }

    public static void buildTopMenu(Vector vec) {
        vec.insertElementAt(new MenuItem(Strings.commonTexts[1],new TopAction()),0);
        vec.insertElementAt(new MenuItem(Strings.commonTexts[2],new GlobalAction()),1);
        vec.insertElementAt(new MenuItem(Strings.optionTexts[1],new TopExtraAction()),2);
        if(TopMenuFlags.showInfo) {
            vec.insertElementAt(new MenuItem(Strings.commandTexts[6]+" "+Strings.listTexts[1],new InfoPanel(false)),0);
        }
    }

    /**
     * Three fixed items go in at 0 to 2 and move down one when InfoPanel.available puts the info
     * item at index 0.
     */
    public static void buildChatMenu(Vector vec) {
        vec.insertElementAt(new MenuItem("modmaker", new ShopMenu()),0);
        vec.insertElementAt(new MenuItem(Strings.mainMenuTexts[1][3],new ChatMenuAction((byte)1)),1);
        vec.insertElementAt(new MenuItem(Strings.commonTexts[2],new GlobalAction()),2);
        if(InfoPanel.available) {
            vec.insertElementAt(new MenuItem(Strings.commandTexts[6]+" "+Strings.listTexts[1],new InfoPanel(false)),0);
        }
    }

    public static String getCredits() {
        // Loads the info text from the resource once and caches it
        if(cachedInfo == null) {
           ResourceReader.open(Constants.infoResourceName);
            // Splitting on Strings.infoTexts[0] must give at least three parts, and the session
            // token must be at least seven characters long, or the step below throws.
            String cfg = ResourceReader.readString(Strings.infoTexts[1]);
            InfoPanel.infoText = cfg;
            // The cache is set before the split step, so if that step throws, later calls do not
            // retry the load.
            cachedInfo = cfg;
            (InfoPanel.infoParts = StringUtils.split(cfg,Strings.infoTexts[0]))[2] = StringUtils.replace(taigame0dtxt.text,SessionInfo.getToken().substring(0,7),"");
            ResourceReader.close();
        }
        // Returns a fixed string whatever the cache holds, so the loaded text reaches other code
        // only through the InfoPanel fields.
        return  "AvatarQ 250 V8 - mod modmaker\ncode coderuser\nhttp://mods.example/605 \n(helperuser)";
    }

    public static void showMenuPage(String title, String tip, MenuAction action) {
        Vector menu;
        (menu = new Vector()).addElement(new MenuItem(title, action));
        menu.addElement(main.GameScreen.closeItem);
        main.GameScreen.showMenu(tip, menu);
    }

    public static void initOnce() {
        if(initialized) return;
        new StartupScreen().show();
        initialized = true;
    }

    public static void launchDialog(boolean flag) {
        new ToggleDialog(flag).show();
    }

    static {
        // A stored timeout overrides the default
        String s;
        // If the stored text is not a number, e.g. "5s", parsing throws, timeout stays at 50 and
        // the option key is passed to ErrorLogger.
        if((s = SettingsStore.getString(Strings.optionTexts[0])) != null) {
            try {
                timeout = Long.parseLong(s);
            } catch(NumberFormatException e) {
                ErrorLogger.report(Strings.optionTexts[0]);
            }
        }
    }
}
