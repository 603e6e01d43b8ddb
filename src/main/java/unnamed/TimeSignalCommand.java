/*
 * Carries an SCTE-35 time signal as a PTS time and a playback position in microseconds. The
 * Parcelable writes ptsTime first and then playbackPositionUs, so the read side must use that
 * order. parsePtsTime reads a PTS field from a byte buffer and applies an adjustment.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeSignalCommand extends ParcelableBase {

    public final long ptsTime;
    public final long playbackPositionUs;


    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SCTE-35 TimeSignalCommand { ptsTime=");
        sb.append(this.ptsTime);
        sb.append(", playbackPositionUs= ");
        return HashUtils.h(this.playbackPositionUs, " }", sb);
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.ptsTime);
        parcel.writeLong(this.playbackPositionUs);
    }


    /**
     * ParcelCreator is built with selector 16; the reading of the two longs is done there.
     */
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new ParcelCreator((byte) 16);


    /**
     * The top bit of the first byte marks whether a time is present. Its low bit becomes bit 32 of
     * the value, and the bits from v() fill the rest.
     */
    public static long parsePtsTime(long ptsAdjustment, ParsableByteArray parsableByteArray) {
        long firstByte = parsableByteArray.u();
        if ((firstByte & 128) != 0) {
            // 33-bit time value, wrapped after adding the adjustment
            return 0x1ffffffffL & ((((firstByte & 1) << 32) | parsableByteArray.v()) + ptsAdjustment);
        }
        // Without the flag, the sentinel one above Long.MIN_VALUE is returned instead of a time.
        return -9223372036854775807L;
    }
}
