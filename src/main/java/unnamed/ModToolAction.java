package unnamed;

/**
 * Tool 4 opens the settings form, tool 5 the "modmaker" menu.
 */
final class ModToolAction implements MenuAction {
    private final int tool;

    ModToolAction(int tool) {
        this.tool = tool;
    }

    /**
     * Any tool number other than 4 or 5 does nothing; each call builds a fresh screen.
     */
    public final void show() {
        if(tool == 4) {
            new SettingsScreen().show();
        } else if(tool == 5) {
            new ShopMenu().show();
        }
    }
}
