package unnamed;

/** Plain stand-in for the host game's input handler: holds the kind of input. */
public class InputHandler {
    public final byte kind;

    public InputHandler(byte kind) {
        this.kind = kind;
    }
}
