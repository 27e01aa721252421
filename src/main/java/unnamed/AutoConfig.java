/*
 * Static state shared across the mod: ToggleDialog sets enabled, and saving the settings form sets
 * port.
 */
package unnamed;

final class AutoConfig {
    static boolean enabled;
    static int port;
}
