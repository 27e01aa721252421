package unnamed;

/** Plain stand-in for the host game's session. */
public class SessionInfo {
    public static String token = "guest-session";

    public static String getToken() {
        return token;
    }
}
