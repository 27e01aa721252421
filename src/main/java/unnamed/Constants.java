/*
 * Fixed strings; the tests find toolLabel as the last caption of the shop menu.
 */
package unnamed;

final class Constants {
    static final String infoResourceName = "/info.txt";
    static final String toolLabel = "Công cụ";
}
