package unnamed;

/**
 * A menu entry: the caption that the host's menu shows and the action that it runs.
 */
public final class MenuItem {
    public final String caption;
    public final MenuAction action;

    /**
     * Both fields are final, so to relabel an entry, build a new one.
     */
    public MenuItem(String caption, MenuAction action) {
        this.caption = caption;
        this.action = action;
    }
}
