package unnamed;

/** Plain stand-in for a host game feature: it only names the feature. */
public class ZoneAction implements MenuAction {
    public void show() {
        main.GameScreen.showMessage("ZoneAction");
    }
}
