package unnamed;

/** Plain stand-in for a host game feature: it only names the feature. */
public class TertiaryAction implements MenuAction {
    public void show() {
        main.GameScreen.showMessage("TertiaryAction");
    }
}
