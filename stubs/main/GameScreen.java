package main;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import unnamed.MenuAction;
import unnamed.MenuBuilder;
import unnamed.MenuItem;

/**
 * Plain stand-in for the host game's screen: it only paints the open menu, or a home screen whose
 * keys 1 to 4 open the menus that the mod fills. It is not the host game.
 */
public class GameScreen extends Canvas implements MenuAction {
    public static GameScreen instance;
    public static MenuItem closeItem;
    public static InputDialog inputDialog;
    public static String menuTitle;
    public static Vector menuItems;
    public static int selected;

    public GameScreen() {
        instance = this;
        closeItem = new MenuItem("Close", this);
        inputDialog = new InputDialog();
    }

    public static void showMenu(String title, Vector items) {
        menuTitle = title;
        menuItems = items;
        selected = 0;
        instance.repaint();
    }

    /** Queued like other screen changes, so it shows over the screen that is current by then. */
    public static void showMessage(String text) {
        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(null, text, null, AlertType.INFO));
    }

    /** The close item's action: the menu is already closed when it runs. */
    public void show() {
    }

    protected void keyPressed(int keyCode) {
        if (menuItems == null) {
            Vector items = new Vector();
            if (keyCode == KEY_NUM1) {
                MenuBuilder.buildMainMenu(items);
            } else if (keyCode == KEY_NUM2) {
                MenuBuilder.buildSubMenu(items);
            } else if (keyCode == KEY_NUM3) {
                MenuBuilder.buildTopMenu(items);
            } else if (keyCode == KEY_NUM4) {
                MenuBuilder.buildChatMenu(items);
            } else {
                return;
            }
            showMenu("Menu " + (char) keyCode, items);
            return;
        }
        int action = getGameAction(keyCode);
        if (action == UP || action == DOWN) {
            selected = (selected + (action == UP ? menuItems.size() - 1 : 1)) % menuItems.size();
        } else if (action == FIRE) {
            MenuItem item = (MenuItem) menuItems.elementAt(selected);
            menuItems = null;
            item.action.show();
        }
        repaint();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        int h = g.getFont().getHeight();
        if (menuItems == null) {
            g.drawString("Host game stand-in", 2, 2, Graphics.TOP | Graphics.LEFT);
            String[] keys = {"1: main menu", "2: sub menu", "3: top menu", "4: chat menu"};
            for (int i = 0; i < keys.length; i++) {
                g.drawString(keys[i], 2, 2 + (i + 2) * h, Graphics.TOP | Graphics.LEFT);
            }
            return;
        }
        g.drawString(menuTitle, 2, 2, Graphics.TOP | Graphics.LEFT);
        for (int i = 0; i < menuItems.size(); i++) {
            String caption = ((MenuItem) menuItems.elementAt(i)).caption;
            g.drawString((i == selected ? "> " : "  ") + caption, 2, 2 + (i + 1) * h, Graphics.TOP | Graphics.LEFT);
        }
    }
}
