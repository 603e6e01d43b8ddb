/*
 * Contract for reading the current PreviewState and releasing the controller.
 */
package unnamed;

public interface PreviewController {
    PreviewState getPreviewState();
    void release();
}
