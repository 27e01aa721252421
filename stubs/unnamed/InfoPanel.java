package unnamed;

/** Plain stand-in for the host game's info panel: shows the parts, a line each. */
public class InfoPanel implements MenuAction {
    public static boolean available;
    public static String infoText;
    public static String[] infoParts;

    public InfoPanel(boolean flag) {
    }

    public void show() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < infoParts.length; i++) {
            text.append(infoParts[i]).append('\n');
        }
        main.GameScreen.showMessage(text.toString());
    }
}
