package unnamed;

/** Plain stand-in for a host game feature: it only names the feature. */
public class PrimaryAction implements MenuAction {
    public void show() {
        main.GameScreen.showMessage("PrimaryAction");
    }
}
