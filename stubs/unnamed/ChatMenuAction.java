package unnamed;

/** Plain stand-in for a host game feature: it only names the feature and its argument. */
public class ChatMenuAction implements MenuAction {
    private final byte value;

    public ChatMenuAction(byte value) {
        this.value = value;
    }

    public void show() {
        main.GameScreen.showMessage("ChatMenuAction " + value);
    }
}
