/*
 * Interface for extractors: callers set a Player output, sniff and read ExtractorInput, seek by
 * position and time, and release.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public interface Extractor2 {
    void release();

    boolean sniff(ExtractorInput extractorInput)
            throws EOFException, MalformedContentException;

    int read(ExtractorInput extractorInput, PositionHolder positionHolder)
            throws IOException;

    void seek(long position, long timeUs);

    void setOutput(Player output);
}
