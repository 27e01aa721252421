package unnamed;

import java.util.Vector;

/** Plain stand-in for the host game's menu host: it hands the menu to the game screen. */
public class MenuHost {
    private static final MenuHost instance = new MenuHost();

    public static MenuHost getInstance() {
        return instance;
    }

    public void showMenu(Vector items, int kind) {
        main.GameScreen.showMenu("Menu " + kind, items);
    }
}
