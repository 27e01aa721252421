package unnamed;

/** Plain stand-in for a host game feature: it only names the feature and its argument. */
public class ShopAction implements MenuAction {
    private final int value;

    public ShopAction(int value) {
        this.value = value;
    }

    public void show() {
        main.GameScreen.showMessage("ShopAction " + value);
    }
}
