/*
 * Checked exception base carrying an error code and a millisecond timestamp beside the usual
 * message and cause, and serializable as state.
 */
package unnamed;

public abstract class CodedException extends Exception implements StateSerializable {
	public final int errorCode;
	public final long timestampMs;

	static {
		int i = TimeUtils.sdkLevel;
	}

	public CodedException(String message, Throwable cause, int errorCode, long timestampMs) {
		super(message, cause);
		this.errorCode = errorCode;
		this.timestampMs = timestampMs;
	}
}
