/*
 * Reports a problem as one line on standard error, where the timeout test captures it.
 */
package unnamed;

final class ErrorLogger {
    static void report(String message) {
        System.err.println(message);
    }
}
