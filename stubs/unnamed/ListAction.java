package unnamed;

/** Plain stand-in for a host game feature: it only names the feature. */
public class ListAction implements MenuAction {
    public void show() {
        main.GameScreen.showMessage("ListAction");
    }
}
