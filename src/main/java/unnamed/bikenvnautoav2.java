/*
 * Each show inverts bikenvnautoav.enabled, so two runs restore it.
 */
package unnamed;

final class bikenvnautoav2 implements MenuAction {
    public final void show() {
        bikenvnautoav.enabled = !bikenvnautoav.enabled;
    }
}
