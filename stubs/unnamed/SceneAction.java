package unnamed;

/** Plain stand-in for a host game feature: it only names the feature and its argument. */
public class SceneAction implements MenuAction {
    private final boolean value;

    public SceneAction(boolean value) {
        this.value = value;
    }

    public void show() {
        main.GameScreen.showMessage("SceneAction " + value);
    }
}
