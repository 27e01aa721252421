/*
 * Splits and replaces by scanning left to right with indexOf and jumping past each whole match, so
 * matches never overlap.
 */
package unnamed;

import java.util.Vector;

final class StringUtils {
    /**
     * Every part between separators, empty ones too: "a||b" gives "a", "" and "b".
     */
    static String[] split(String s, String sep) {
        Vector parts = new Vector();
        int start = 0;
        int end;
        while ((end = s.indexOf(sep, start)) != -1) {
            parts.addElement(s.substring(start, end));
            // split("aaa", "aa") gives "" and "a": the search resumes after the whole match.
            start = end + sep.length();
        }
        // No separator gives a one-element array.
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    static String replace(String s, String from, String to) {
        StringBuffer result = new StringBuffer();
        int start = 0;
        int end;
        while ((end = s.indexOf(from, start)) != -1) {
            result.append(s.substring(start, end)).append(to);
            // replace("aaa", "aa", "b") gives "ba".
            start = end + from.length();
        }
        return result.append(s.substring(start)).toString();
    }
}
