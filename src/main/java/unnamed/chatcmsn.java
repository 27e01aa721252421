/*
 * Opens a newly built text editor screen on each selection.
 */
package unnamed;

final class chatcmsn implements MenuAction {
    public final void show() {
        new TextEditorScreen().show();
    }
}
