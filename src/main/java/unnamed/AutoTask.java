/*
 * Menu action whose show copies its constructor flag into the static running, which every instance
 * shares.
 */
package unnamed;

final class AutoTask implements MenuAction {
    static boolean running;
    private final boolean run;

    AutoTask(boolean run) {
        this.run = run;
    }

    public final void show() {
        running = run;
    }
}
