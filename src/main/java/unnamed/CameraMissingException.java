/*
 * Checked exception that records which camera id was expected but missing, with the
 * IllegalArgumentException that exposed it as the cause.
 */
package unnamed;

public final class CameraMissingException extends Exception {

    public final int cameraId;

    public CameraMissingException(int cameraId, IllegalArgumentException cause) {
        super("Expected camera missing from device.", cause);
        this.cameraId = cameraId;
    }
}
