/*
 * Copies its constructor value into enabled, a static shared by all instances.
 */
package unnamed;

final class taigame0dcx222 implements MenuAction {
    static boolean enabled;
    private final boolean value;

    taigame0dcx222(boolean value) {
        this.value = value;
    }

    public final void show() {
        enabled = value;
    }
}
