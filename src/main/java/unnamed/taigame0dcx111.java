/*
 * Running it stores the fixed value in enabled, one flag for the class.
 */
package unnamed;

final class taigame0dcx111 implements MenuAction {
    static boolean enabled;
    private final boolean value;

    taigame0dcx111(boolean value) {
        this.value = value;
    }

    public final void show() {
        enabled = value;
    }
}
