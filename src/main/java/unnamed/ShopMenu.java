/*
 * Builds a six-item menu of shop, map, chat and tool actions, each paired with its label, and
 * passes it with the value 2 to the MenuHost instance.
 */
package unnamed;

import java.util.Vector;

final class ShopMenu implements MenuAction {
    public final void show() {
        Vector vector;
        (vector = new Vector()).addElement(new MenuItem("Shop xèng", new ShopAction(4)));
        vector.addElement(new MenuItem("NPC Shop Xeng", new ShopAction(2)));
        vector.addElement(new MenuItem("Map sự kiện", new MapAction(0)));
        vector.addElement(new MenuItem(Strings.mapLabel, new MapAction(-1)));
        vector.addElement(new MenuItem("Chat: Sexy Girl", new chatcmsn()));
        vector.addElement(new MenuItem(Constants.toolLabel, new ModToolAction(4)));
        MenuHost.getInstance().showMenu(vector, 2);
    }
}
