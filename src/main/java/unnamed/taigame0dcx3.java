/*
 * Shows an On item while taigame0dcx33.enabled is false or an Off item while true, each with its
 * taigame0dcx33 action, followed by the shared close item.
 */
package unnamed;

import java.util.Vector;

final class taigame0dcx3 implements MenuAction {
    public final void show() {
        Vector menu = new Vector();
        if(!taigame0dcx33.enabled) {
            menu.addElement(new MenuItem("On",new taigame0dcx33(true)));
        } else {
            menu.addElement(new MenuItem("Off",new taigame0dcx33(false)));
        }
        menu.addElement(main.GameScreen.closeItem);
        main.GameScreen.showMenu("modmaker",menu);
    }
}
