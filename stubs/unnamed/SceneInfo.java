package unnamed;

/** Plain stand-in for the host game's state that the mod reads. */
public class SceneInfo {
    public static int value;
}
