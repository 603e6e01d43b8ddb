/*
 * Reads metadata samples through the superclass read call t, decodes them with a decoder picked
 * from decoderRegistry for the stream's first format, flattens wrapped entries, and hands each
 * result to the owner's player once playback reaches its timestamp. At most one decoded result is
 * held at a time, in pendingMetadata, and u loops between reading and delivering until nothing
 * more is due. Delivery goes through handler when a looper was given, otherwise dispatchMetadata
 * runs on the calling thread. s must run before u so that decoder and offsetUs are set, and n and
 * l clear the held state.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;

public final class MetadataRenderer extends cv implements Handler.Callback {
    /**
     * Chosen in s from formats[0] and cleared in l; u calls it without a null check, so u must not
     * run before s.
     */
    public yg1 decoder;
    /**
     * Null when the constructor got no looper, in which case u calls dispatchMetadata directly.
     */
    public final Handler handler;
    public boolean inputEnded;
    public final hh3 inputBuffer;
    /**
     * Copied from the format's p field whenever t returns -5, then written into buffer.i on every
     * later sample before decoding.
     */
    public long lastSampleTime;
    /**
     * Holds the sentinel from the constructor until s stores a real offset; pending times are kept
     * relative to this value.
     */
    public long offsetUs;
    public final fn1 owner;
    /**
     * Times in this value are relative to offsetUs, so s re-bases it when the offset changes.
     */
    public eh3 pendingMetadata;
    public final x15 decoderRegistry = x15.I;
    public boolean outputEnded;

    public MetadataRenderer(fn1 owner, Looper looper) {
        super(5);
        this.owner = owner;
        this.handler = looper == null ? null : new Handler(looper, this);
        this.inputBuffer = new hh3(1);
        // Starts at the sentinel that toRelativeTime rejects, so converting a time fails until s
        // has run.
        this.offsetUs = -9223372036854775807L;
    }

    /** Flattens the entries of {@code metadata}, decoding entries that wrap further metadata. */
    public final void decodeEntries(eh3 metadata, ArrayList entries) {
        // Entries whose e() gives a format the registry accepts are re-decoded and recursed into,
        // so nesting flattens in order; all other entries are copied as they are. For [A, W, B]
        // where W decodes to [C, D], entries becomes [A, C, D, B]. A nested decode that returns
        // null adds nothing for that entry.
        int i = 0;
        while (true) {
            ch3[] metadataEntryArr = metadata.a;
            if (i >= metadataEntryArr.length) {
                return;
            }
            vx1 wrappedFormat = metadataEntryArr[i].e();
            if (wrappedFormat != null && this.decoderRegistry.f(wrappedFormat)) {
                yg1 nestedDecoder = this.decoderRegistry.d(wrappedFormat);
                byte[] wrappedBytes = metadataEntryArr[i].g();
                // An entry that reports a wrapped format but returns no bytes throws here.
                Objects.requireNonNull(wrappedBytes);
                hh3 buffer = this.inputBuffer;
                // Reuses the renderer's own inputBuffer: it is cleared, sized to the wrapped
                // bytes, filled, and i() is called before the nested decoder reads it.
                buffer.e();
                buffer.h(wrappedBytes.length);
                ByteBuffer data = buffer.d;
                int level = ze6.a;
                data.put(wrappedBytes);
                buffer.i();
                eh3 nested = nestedDecoder.u(buffer);
                if (nested != null) {
                    decodeEntries(nested, entries);
                }
            } else {
                entries.add(metadataEntryArr[i]);
            }
            i++;
        }
    }

    /**
     * Both times must differ from the sentinel. With offsetUs 1000000, a time of 1250000 maps to
     * 250000.
     */
    public final long toRelativeTime(long time) {
        lc3.L(time != -9223372036854775807L);
        lc3.L(this.offsetUs != -9223372036854775807L);
        return time - this.offsetUs;
    }

    /**
     * Every entry writes into a builder started from player.V, and the rebuilt value replaces V.
     * Event 14 is queued only when player.a() differs from the cached J, which is updated first;
     * event 28 with the raw metadata is always queued, and b() runs after both.
     */
    public final void dispatchMetadata(eh3 metadata) {
        fn1 listener = this.owner;
        in1 player = listener.a;
        ye3 current = player.V;
        w33 listeners = player.l;
        xe3 builder = current.a();
        int i = 0;
        while (true) {
            ch3[] metadataEntryArr = metadata.a;
            if (i >= metadataEntryArr.length) {
                break;
            }
            metadataEntryArr[i].f(builder);
            i++;
        }
        player.V = new ye3(builder);
        ye3 combined = player.a();
        if (!combined.equals(player.J)) {
            player.J = combined;
            listeners.c(14, new ow0(listener, (byte) 12));
        }
        listeners.c(28, new ow0(metadata, (byte) 13));
        listeners.b();
    }

    @Override
    public final String h() {
        return "MetadataRenderer";
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Only what 0, the code u posts, is handled; any other message calls c14.b() and returns
        // false.
        if (message.what != 0) {
            c14.b();
            return false;
        }
        dispatchMetadata((eh3) message.obj);
        return true;
    }

    @Override
    public final boolean j() {
        return this.outputEnded;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void l() {
        // Drops the held result and the decoder and puts offsetUs back to the sentinel, so s must
        // run again before u.
        this.pendingMetadata = null;
        this.decoder = null;
        this.offsetUs = -9223372036854775807L;
    }

    @Override
    public final void n(long position, boolean flag) {
        // Clearing both end flags and the held result lets u read again from the new position.
        this.pendingMetadata = null;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public final void s(vx1[] formats, long startPosition, long offset) {
        this.decoder = this.decoderRegistry.d(formats[0]);
        eh3 metadata = this.pendingMetadata;
        // A held result is re-based so its absolute time stays the same. Time 200 at old offset
        // 1000 is absolute 1200; with a new offset of 1100 it becomes 100. A new eh3 is built only
        // when the value changes.
        if (metadata != null) {
            long time = metadata.b;
            long absolute = time + this.offsetUs;
            long shifted = absolute - offset;
            if (time != shifted) {
                metadata = new eh3(shifted, metadata.a);
            }
            this.pendingMetadata = metadata;
        }
        // Stored only after re-basing, because the re-basing reads the old offset.
        this.offsetUs = offset;
    }

    @Override
    public final void u(long position, long elapsed) {
        boolean keepRendering = true;
        while (keepRendering) {
            boolean ended = this.inputEnded;
            hh3 buffer = this.inputBuffer;
            // Reads only while input remains and nothing is held, so at most one decoded result
            // waits.
            if (!ended && this.pendingMetadata == null) {
                buffer.e();
                nf3 formatHolder = this.c;
                formatHolder.T();
                int readResult = t(formatHolder, buffer, 0);
                if (readResult == -4) {
                    // A read with flag 4 set ends input instead of being decoded.
                    if (buffer.c(4)) {
                        this.inputEnded = true;
                    } else {
                        buffer.i = this.lastSampleTime;
                        buffer.i();
                        yg1 currentDecoder = this.decoder;
                        int level = ze6.a;
                        eh3 metadata = currentDecoder.u(buffer);
                        if (metadata != null) {
                            eh3[] result = new eh3[1];
                            ArrayList entries = new ArrayList(metadata.a.length);
                            decodeEntries(metadata, entries);
                            // When flattening leaves no entries, pendingMetadata becomes null and
                            // the loop reads again.
                            if (entries.isEmpty()) {
                                metadata = null;
                            } else {
                                // Times are stored relative to offsetUs so they can be compared
                                // with toRelativeTime(position).
                                metadata = new eh3(toRelativeTime(buffer.f), (ch3[]) entries.toArray(new ch3[0]));
                            }
                            if (metadata != null) {
                                result[0] = metadata;
                            }
                            this.pendingMetadata = result[0];
                        }
                    }
                } else if (readResult == -5) {
                    // A -5 read leaves a format in the holder, whose p is kept for stamping later
                    // samples.
                    vx1 format = (vx1) formatHolder.c;
                    Objects.requireNonNull(format);
                    this.lastSampleTime = format.p;
                }
            }
            eh3 pending = this.pendingMetadata;
            // With offsetUs 1000 and position 1300 the relative position is 300: a result at 250
            // is sent and the loop runs again to read more, while one at 350 waits and ends this
            // call.
            if (pending == null || pending.b > toRelativeTime(position)) {
                keepRendering = false;
            } else {
                eh3 ready = this.pendingMetadata;
                Handler handler = this.handler;
                if (handler != null) {
                    handler.obtainMessage(0, ready).sendToTarget();
                } else {
                    dispatchMetadata(ready);
                }
                this.pendingMetadata = null;
                keepRendering = true;
            }
            // Output ends only after input has ended and the last held result was delivered.
            if (this.inputEnded && this.pendingMetadata == null) {
                this.outputEnded = true;
            }
        }
    }

    @Override
    public final int y(vx1 format) {
        // Accepted formats report 4 when G is 0 and 2 otherwise; any format the registry rejects
        // reports 0. Both results are packed by cv.e.
        if (this.decoderRegistry.f(format)) {
            return cv.e(format.G == 0 ? 4 : 2, 0, 0);
        }
        return cv.e(0, 0, 0);
    }
}
