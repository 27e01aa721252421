/*
 * Flag that bikenvnautoav2 flips; scene 6 offers ON while false.
 */
package unnamed;

final class bikenvnautoav {
    static boolean enabled;
}
