/*
 * Store key of the editor's text and its input dialog's starting number.
 */
package unnamed;

final class SettingKeys {
    static final String editorTextKey = "chattext";
    static final int defaultInput = 10;
}
