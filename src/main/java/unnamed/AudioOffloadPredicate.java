/*
 * Decides, under the lock on sink.c, whether a vx1 audio format is accepted. Every format passes
 * when the flag sink.f.J is off or sink.e is set, and so does any format with two channels or
 * fewer. A format with more channels must be accepted by the t51 spatializer g. The exception is
 * the four listed AC-3/E-AC-3/AC-4 MIME types, which pass outright when ze6.a is below 32 or g is
 * null or has b cleared.
 */
package unnamed;

public final class AudioOffloadPredicate implements cm4 {
    public final y51 sink;

    public AudioOffloadPredicate(y51 sink) {
        this.sink = sink;
    }

    @Override
    public final boolean apply(Object o) {
        y51 sink = this.sink;
        vx1 format = (vx1) o;
        boolean accepted;
        // Reads of f, e, g and h all happen inside sink.c's monitor, so the decision rests on one
        // locked view of the sink.
        synchronized (sink.c) {
            boolean constrained = sink.f.J;
            accepted = true;
            decided: {
                if (constrained && !sink.e) {
                    int channelCount = format.y;
                    // kind starts at 2, so audio/ac4, which leaves it unchanged, counts as a
                    // listed type like the other three.
                    int kind = 2;
                    // Only formats with more than two channels are restricted
                    if (channelCount > 2) {
                        String mimeType = format.l;
                        dolby: {
                            // A null MIME type skips the listed-type shortcut and goes straight to
                            // the spatializer check below, so it passes only if the spatializer
                            // accepts it.
                            if (mimeType != null) {
                                try {
                                    switch (mimeType) {
                                        case "audio/eac3-joc":
                                            kind = 0;
                                            break;
                                        case "audio/ac3":
                                            kind = 1;
                                            break;
                                        case "audio/ac4":
                                            break;
                                        case "audio/eac3":
                                            kind = 3;
                                            break;
                                        default:
                                            kind = -1;
                                            break;
                                    }
                                    switch (kind) {
                                        case 0:
                                        case 1:
                                        case 2:
                                        case 3:
                                            break;
                                        default:
                                            // Unlisted types (kind -1) leave the dolby block and
                                            // get the strict spatializer check with no shortcut.
                                            break dolby;
                                    }
                                } catch (Throwable e) {
                                    throw new IllegalMonitorStateException();
                                }
                                // Dolby formats pass unless a supported spatializer is present
                                if (ze6.a < 32) {
                                    break decided;
                                }
                                t51 spatializer = sink.g;
                                if (spatializer == null || !spatializer.b) {
                                    break decided;
                                }
                            }
                        }
                        // Reached by null or unlisted MIME types, and by listed types when an
                        // active spatializer exists. Acceptance needs all of these: ze6.a at least
                        // 32, g non-null with b set, g.a available and enabled, and g.a(sink.h,
                        // format) true. Example: a six-channel audio/mp4a-latm format with g null
                        // is rejected.
                        t51 spatializer;
                        if (ze6.a < 32 || (spatializer = sink.g) == null || !spatializer.b
                                || !sink.g.a.isAvailable() || !sink.g.a.isEnabled()
                                || !sink.g.a(sink.h, format)) {
                            accepted = false;
                        }
                    }
                }
            }
        }
        return accepted;
    }
}
