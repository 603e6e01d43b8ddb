/*
 * Immutable progress record for a chunked stem-processing job: queue position, chunk counts, the
 * chunk in progress, and fallback and finished flags. Instances are never mutated. copy$default
 * derives a new record from an existing one, and the mask constructor builds a starting record
 * with fixed defaults. equals, hashCode and toString all cover the same six fields.
 */
package unnamed;

public final class StemProcessingProgress {
    public final long queuePosition;

    public final int completedChunks;

    public final int totalChunks;

    public final int processingChunk;

    public final boolean fullFallback;

    public final boolean finished;

    public StemProcessingProgress(long queuePosition, int completedChunks, int totalChunks, int processingChunk, boolean fullFallback, boolean finished) {
        this.queuePosition = queuePosition;
        this.completedChunks = completedChunks;
        this.totalChunks = totalChunks;
        this.processingChunk = processingChunk;
        this.fullFallback = fullFallback;
        this.finished = finished;
    }

    // Bits in mask select the default value instead of the given argument.
    public StemProcessingProgress(int completedChunks, int totalChunks, int mask) {
        // Fields outside the mask are fixed at queuePosition 0, processingChunk -1 and
        // fullFallback false. finished is true unless bit 32 is set: (3, 10, 32) yields completed
        // 3, total 10 and finished false, while (3, 10, 6) yields completed 0, total 0 and
        // finished true.
        this(0L, (mask & 2) != 0 ? 0 : completedChunks, (mask & 4) != 0 ? 0 : totalChunks, -1, false, (mask & 32) == 0);
    }

    // Bits in mask select the current value instead of the given argument.
    public static StemProcessingProgress copy$default(StemProcessingProgress progress, long queuePosition, int completedChunks, int totalChunks, int processingChunk, boolean fullFallback, int mask) {
        if ((mask & 1) != 0) {
            queuePosition = progress.queuePosition;
        }
        if ((mask & 2) != 0) {
            completedChunks = progress.completedChunks;
        }
        if ((mask & 4) != 0) {
            totalChunks = progress.totalChunks;
        }
        if ((mask & 8) != 0) {
            processingChunk = progress.processingChunk;
        }
        if ((mask & 16) != 0) {
            fullFallback = progress.fullFallback;
        }
        // Throws NullPointerException for a null progress even when no mask bit read from it.
        progress.getClass();
        // finished has no mask bit and is always carried over from progress.
        return new StemProcessingProgress(queuePosition, completedChunks, totalChunks, processingChunk, fullFallback, progress.finished);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StemProcessingProgress)) {
                return false;
            }
            StemProcessingProgress other = (StemProcessingProgress) obj;
            if (this.queuePosition != other.queuePosition || this.completedChunks != other.completedChunks || this.totalChunks != other.totalChunks || this.processingChunk != other.processingChunk || this.fullFallback != other.fullFallback || this.finished != other.finished) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals compares them, seeded with queuePosition's hash
        // times 31 and ending by adding finished's hash, so equal records hash alike.
        return Boolean.hashCode(this.finished) + ((((Long.hashCode(this.queuePosition) * 31 + Integer.hashCode(this.completedChunks)) * 31 + Integer.hashCode(this.totalChunks)) * 31 + Integer.hashCode(this.processingChunk)) * 31 + Boolean.hashCode(this.fullFallback)) * 31;
    }

    @Override
    public String toString() {
        return "StemProcessingProgress(queuePosition=" + this.queuePosition + ", completedChunks=" + this.completedChunks + ", totalChunks=" + this.totalChunks + ", processingChunk=" + this.processingChunk + ", fullFallback=" + this.fullFallback + ", finished=" + this.finished + ")";
    }
}
