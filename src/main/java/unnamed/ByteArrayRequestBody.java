/*
 * Request body backed by a byte array: it writes the first length bytes to a sink and then
 * flushes.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType;
    public final int length;
    public final byte[] data;

    public ByteArrayRequestBody(MediaType contentType, int length, byte[] data) {
        this.contentType = contentType;
        this.length = length;
        this.data = data;
    }

    /**
     * Reports the length given at construction, not data.length.
     */
    @Override
    public final long getLength() {
        return this.length;
    }

    @Override
    public final MediaType getType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(Sink sink) {
        // When the sink is closed, an illegal-state error with the message "closed" is raised and
        // nothing is written.
        if (!sink.closed) {
            sink.out.write(this.data, 0, this.length);
            sink.flush();
        } else {
            Errors.throwIllegalState("closed");
        }
    }
}
