package unnamed;

/** Plain stand-in for the host game's event mode: only the switch. */
public class EventMode implements MenuAction {
    public static boolean active;
    private final boolean on;

    public EventMode(boolean on) {
        this.on = on;
    }

    public void show() {
        active = on;
    }
}
