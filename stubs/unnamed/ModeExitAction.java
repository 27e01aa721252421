package unnamed;

/** Plain stand-in for the host game's exit from event mode. */
public class ModeExitAction implements MenuAction {
    public ModeExitAction(int mode) {
    }

    public void show() {
        EventMode.active = false;
    }
}
