package unnamed;

/**
 * The action behind a menu entry; show() runs it.
 */
public interface MenuAction {
    /**
     * Implementations here either set a static flag or open a screen or menu.
     */
    void show();
}
