/*
 * Sets AutoConfig.enabled and AutoTask.running to one value, then shows "On" or "Off" as a
 * message.
 */
package unnamed;

final class ToggleDialog implements MenuAction {
    private final boolean on;

    ToggleDialog(boolean on) {
        this.on = on;
    }

    public final void show() {
        AutoConfig.enabled = on;
        new AutoTask(on).show();
        main.GameScreen.showMessage(on ? "On" : "Off");
    }
}
