/*
 * Not final, so the credits test overwrites it through reflection.
 */
package unnamed;

final class taigame0dtxt {
    static String text = "modmaker - chúc bạn chơi vui";
}
