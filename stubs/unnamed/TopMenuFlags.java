package unnamed;

/** Plain stand-in for the host game's state that the mod reads. */
public class TopMenuFlags {
    public static boolean showInfo;
}
