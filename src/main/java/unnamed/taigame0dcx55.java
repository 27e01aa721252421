/*
 * Running it overwrites the class-wide enabled with the value given on construction.
 */
package unnamed;

final class taigame0dcx55 implements MenuAction {
    static boolean enabled;
    private final boolean value;

    taigame0dcx55(boolean value) {
        this.value = value;
    }

    public final void show() {
        enabled = value;
    }
}
