/*
 * Builds a page afresh on each show and hands it to the host menu with the host's close item last,
 * so page 1 has seven entries and page 2 has six.
 */
package unnamed;

import java.util.Vector;

/**
 * "Menu Vip": page 1 lists On/Off menus 1 to 6, page 2 lists 7, 8, 9, 10 and 12.
 */
final class bikenvn implements MenuAction {
    private final int page;

    bikenvn(int page) {
        this.page = page;
    }

    public final void show() {
        Vector menu = new Vector();
        // Any page but 1, even 0 or 3, gives the second list.
        if(page == 1) {
            menu.addElement(new MenuItem("1", new taigame0dcx1()));
            menu.addElement(new MenuItem("2", new taigame0dcx2()));
            menu.addElement(new MenuItem("3", new taigame0dcx3()));
            menu.addElement(new MenuItem("4", new taigame0dcx4()));
            menu.addElement(new MenuItem("5", new taigame0dcx5()));
            menu.addElement(new MenuItem("6", new taigame0dcx6()));
        } else {
            menu.addElement(new MenuItem("7", new taigame0dcx7()));
            menu.addElement(new MenuItem("8", new taigame0dcx8()));
            menu.addElement(new MenuItem("9", new taigame0dcx9()));
            menu.addElement(new MenuItem("10", new taigame0dcx10()));
            // No 11: captions and class suffixes run 7, 8, 9, 10, 12.
            menu.addElement(new MenuItem("12", new taigame0dcx12()));
        }
        menu.addElement(main.GameScreen.closeItem);
        main.GameScreen.showMenu("Menu Vip", menu);
    }
}
