/*
 * Shows an On item while taigame0dcx88.enabled is false or an Off item while true, each with its
 * taigame0dcx88 action, followed by the shared close item.
 */
package unnamed;

import java.util.Vector;

final class taigame0dcx8 implements MenuAction {
    public final void show() {
        Vector menu = new Vector();
        if(!taigame0dcx88.enabled) {
            menu.addElement(new MenuItem("On",new taigame0dcx88(true)));
        } else {
            menu.addElement(new MenuItem("Off",new taigame0dcx88(false)));
        }
        menu.addElement(main.GameScreen.closeItem);
        main.GameScreen.showMenu("modmaker",menu);
    }
}
