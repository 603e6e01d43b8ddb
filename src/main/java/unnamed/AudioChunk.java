/*
 * An immutable value describing one chunk: its index, its start and end in seconds, and two URLs.
 * equals, hashCode and toString are all value-based.
 */
package unnamed;

import java.util.Objects;

public final class AudioChunk implements SeparationEvent {
    public final int index;
    public final double startSec;
    public final double endSec;
    public final String vocalsUrl;
    public final String accompanimentUrl;

    public AudioChunk(int index, double startSec, double endSec, String vocalsUrl, String accompanimentUrl) {
        this.index = index;
        this.startSec = startSec;
        this.endSec = endSec;
        this.vocalsUrl = vocalsUrl;
        this.accompanimentUrl = accompanimentUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioChunk)) {
            return false;
        }
        AudioChunk audioChunk = (AudioChunk) obj;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Double.hashCode.
        if (this.index != audioChunk.index || Double.compare(this.startSec, audioChunk.startSec) != 0 || Double.compare(this.endSec, audioChunk.endSec) != 0 || !Objects.equals(this.vocalsUrl, audioChunk.vocalsUrl) || !Objects.equals(this.accompanimentUrl, audioChunk.accompanimentUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // index, startSec and endSec are folded with factor 31; index 2, for example, gives 62
        // before startSec's hash is added. That sum times 31 gets vocalsUrl's hash added and is
        // multiplied by 31 again, and accompanimentUrl's hash is added last.
        return this.accompanimentUrl.hashCode() + ((Double.hashCode(this.endSec) + ((Double.hashCode(this.startSec) + (Integer.hashCode(this.index) * 31)) * 31)) * 31 + this.vocalsUrl.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Prints under the label Chunk rather than the class name.
        return "Chunk(index=" + this.index + ", startSec=" + this.startSec + ", endSec=" + this.endSec + ", vocalsUrl=" + this.vocalsUrl + ", accompanimentUrl=" + this.accompanimentUrl + ')';
    }
}
