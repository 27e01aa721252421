/*
 * Sets enabled, static and so shared, to the value passed to the constructor.
 */
package unnamed;

final class taigame0dcx99 implements MenuAction {
    static boolean enabled;
    private final boolean value;

    taigame0dcx99(boolean value) {
        this.value = value;
    }

    public final void show() {
        enabled = value;
    }
}
