package unnamed;

import java.util.Vector;

/** Plain stand-in for the host game's own extra menu entries, which are not known: adds none. */
public class MenuExtras {
    public static void addItems(Vector items) {
    }
}
