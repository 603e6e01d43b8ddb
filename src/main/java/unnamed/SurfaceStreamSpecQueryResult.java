/*
 * Result holding stream specs per use case and per attached surface, plus a maximum supported
 * frame rate; equality, hashing and text use all three.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SurfaceStreamSpecQueryResult {
    /**
     * Insertion-ordered map, but equality is map equality, so results with the same entries in a
     * different order still compare equal.
     */
    public final LinkedHashMap useCaseStreamSpecs;
    public final LinkedHashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;

    public SurfaceStreamSpecQueryResult(LinkedHashMap useCaseStreamSpecs, LinkedHashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurfaceStreamSpecQueryResult)) {
            return false;
        }
        SurfaceStreamSpecQueryResult otherResult = (SurfaceStreamSpecQueryResult) other;
        // The map fields are dereferenced without null checks, so both must be non-null for equals
        // and hashCode.
        return this.useCaseStreamSpecs.equals(otherResult.useCaseStreamSpecs) && this.attachedSurfaceStreamSpecs.equals(otherResult.attachedSurfaceStreamSpecs) && this.maxSupportedFrameRate == otherResult.maxSupportedFrameRate;
    }

    @Override
    public final int hashCode() {
        // Example: map hashes a and b with rate 30 give (a*31 + b)*31 + 30, wrapping on int
        // overflow.
        return ((this.useCaseStreamSpecs.hashCode() * 31) + this.attachedSurfaceStreamSpecs.hashCode()) * 31 + Integer.hashCode(this.maxSupportedFrameRate);
    }

    @Override
    public final String toString() {
        // BuilderUtils.finish receives the builder, the frame rate and the closing parenthesis to
        // complete the text.
        return BuilderUtils.finish(new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=").append(this.useCaseStreamSpecs)
                .append(", attachedSurfaceStreamSpecs=").append(this.attachedSurfaceStreamSpecs).append(", maxSupportedFrameRate="), this.maxSupportedFrameRate, ")");
    }
}
