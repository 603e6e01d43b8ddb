/*
 * Splits an HEVC elementary stream into samples for one output track. consume passes every byte
 * straight to the output and scans the same bytes for start codes. At each boundary it closes the
 * NAL unit that just ended and opens the next. The VPS, SPS and PPS units are collected until a
 * format can be built, and SEI units are parsed and sent to the outputs in trackTable. Sample
 * boundaries, timestamps and keyframe flags are kept in currentFrame, which createTracks must
 * create before consume is called. seek clears all scan state.
 */
package unnamed;

import java.util.Collections;

public final class HevcTrackReader implements NalStreamReader {
    public String trackId;
    public SampleOutput output;
    /**
     * Holds the per-sample bookkeeping across NAL units and across calls. It is null until
     * createTracks runs.
     */
    public TrackState currentFrame;
    /**
     * Once the format has been sent, the parameter-set buffers are no longer fed or checked.
     */
    public boolean headersWritten;
    /**
     * Counts every byte handed to the output since the last seek. Sample positions are absolute
     * offsets in this count.
     */
    public long totalBytes;
    public final TrackContainer trackTable;
    /**
     * Carries partial start-code matches across chunks, so a start code split between two consume
     * calls is still found.
     */
    public final boolean[] prefixFlags = new boolean[3];
    /**
     * Each buffer is built with its target NAL type. In HEVC, 32 to 34 are VPS, SPS and PPS, and
     * 39 and 40 are prefix and suffix SEI.
     */
    public final NalBuffer vpsBuffer = new NalBuffer(32);
    public final NalBuffer spsBuffer = new NalBuffer(33);
    public final NalBuffer ppsBuffer = new NalBuffer(34);
    public final NalBuffer prefixSeiBuffer = new NalBuffer(39);
    public final NalBuffer suffixSeiBuffer = new NalBuffer(40);
    /**
     * This value means no timestamp. It stays set until startPacket supplies a real one, and
     * samples timed with it are never reported.
     */
    public long sampleTimeUs = -9223372036854775807L;
    public final ByteReader seiPayload = new ByteReader();

    public HevcTrackReader(TrackContainer container) {
        this.trackTable = container;
    }

    /**
     * Feeds a byte range of the current NAL unit to the buffers. While a slice header is awaited,
     * it also reads the first-slice flag.
     */
    public final void feedNalData(int i, byte[] bArr, int i1) {
        TrackState trackState = this.currentFrame;
        if (trackState.lookingForFirstSliceFlag) {
            int i2 = trackState.nalUnitBytesRead;
            // The flag is the top bit of the byte after the 2-byte NAL header. nalUnitBytesRead
            // counts the header bytes already seen in earlier calls. For example, if one header
            // byte came in the previous chunk, the flag byte is at i + 2 − 1 = i + 1 here.
            int i3 = (i + 2) - i2;
            if (i3 < i1) {
                trackState.isFirstSlice = (bArr[i3] & 128) != 0;
                trackState.lookingForFirstSliceFlag = false;
            } else {
                // The flag byte is not in this range yet, so the count of bytes read so far grows
                // and the check resumes on the next call.
                trackState.nalUnitBytesRead = (i1 - i) + i2;
            }
        }
        // The parameter-set buffers are fed only until the format is written, which saves copying
        // every later NAL unit.
        if (!this.headersWritten) {
            this.vpsBuffer.append(i, bArr, i1);
            this.spsBuffer.append(i, bArr, i1);
            this.ppsBuffer.append(i, bArr, i1);
        }
        this.prefixSeiBuffer.append(i, bArr, i1);
        this.suffixSeiBuffer.append(i, bArr, i1);
    }

    @Override
    public final void consume(ByteReader data) {
        // Requires createTracks to have run first, since output and currentFrame come from it.
        StateChecks.checkNotNull(this.output);
        int sdkLevel = TimeUtils.sdkLevel;
        while (data.bytesLeft() > 0) {
            // The position, limit and array are read before sampleData, so the scan covers exactly
            // the bytes just handed to the output.
            int initPos = data.position;
            int endPos = data.limit;
            byte[] dataArray = data.bytes;
            // totalBytes now includes the whole chunk. NAL start positions are found below by
            // subtracting the bytes from a start code to the chunk's end.
            this.totalBytes += (long) data.bytesLeft();
            this.output.sampleData(data.bytesLeft(), data);
            int startOffset = initPos;
            while (startOffset < endPos) {
                int nalOffset = NalUtil.findNalUnit(dataArray, startOffset, endPos, this.prefixFlags);
                // With no further start code in this chunk, the tail belongs to the open NAL unit.
                // It is fed to the buffers, and the unit continues on the next call.
                if (nalOffset == endPos) {
                    feedNalData(startOffset, dataArray, endPos);
                    return;
                }
                // The NAL type is bits 1 to 6 of the first header byte after the 3-byte start
                // code. For example, 0x40 gives (0x40 & 0x7E) >> 1 = 32, which is a VPS, and 0x26
                // gives 19, which is an IDR slice.
                int nalType = (dataArray[nalOffset + 3] & 126) >> 1;
                int lengthBeforeNalUnit = nalOffset - startOffset;
                if (lengthBeforeNalUnit > 0) {
                    feedNalData(startOffset, dataArray, nalOffset);
                }
                int nalLength = endPos - nalOffset;
                // The absolute position of the start code just found. For example, with totalBytes
                // at 1000 and 200 bytes from the start code to the chunk's end, it is 800.
                long totalBytesScanned = this.totalBytes - ((long) nalLength);
                // A negative gap means the start code began before startOffset, in bytes already
                // fed to the buffers. That count is passed to each buffer's endNalUnit.
                int bytesInBufferForBackward = lengthBeforeNalUnit < 0 ? -lengthBeforeNalUnit : 0;
                long pts = this.sampleTimeUs;
                SampleOutput[] outputs = this.trackTable.outputs;
                TrackState trackState = this.currentFrame;
                boolean wroteHeaders = this.headersWritten;
                // close the NAL unit that ends here and emit a finished sample if needed
                if (trackState.readingPrefix && trackState.isFirstSlice) {
                    // A first slice that follows prefix units joins the sample the prefix opened.
                    // Only the keyframe flag is taken from the slice.
                    trackState.sampleIsKeyframe = trackState.nalUnitHasKeyframeData;
                    trackState.readingPrefix = false;
                } else if (trackState.isFirstPrefixNalUnit || trackState.isFirstSlice) {
                    if (wroteHeaders && trackState.readingSample) {
                        long currentAuSize = trackState.nalUnitStartPosition;
                        // The sample ends where the NAL unit just closed began. The third argument
                        // is the sample's length from samplePosition. The fourth works out to
                        // totalBytes minus that start, which is the number of bytes already passed
                        // to the output beyond the sample.
                        int sampleSize = (int) (totalBytesScanned - currentAuSize) + nalLength;
                        long sampleTimeUs = trackState.sampleTimeUs;
                        if (sampleTimeUs != -9223372036854775807L) {
                            trackState.sampleOutput.sampleMetadata(sampleTimeUs, trackState.sampleIsKeyframe ? 1 : 0,
                                    (int) (currentAuSize - trackState.samplePosition), sampleSize, null);
                        }
                    }
                    // A new sample starts at the NAL unit just closed, taking its time and
                    // keyframe flag.
                    trackState.samplePosition = trackState.nalUnitStartPosition;
                    trackState.sampleTimeUs = trackState.nalUnitTimeUs;
                    trackState.sampleIsKeyframe = trackState.nalUnitHasKeyframeData;
                    trackState.readingSample = true;
                }
                if (!this.headersWritten) {
                    this.vpsBuffer.endNalUnit(bytesInBufferForBackward);
                    this.spsBuffer.endNalUnit(bytesInBufferForBackward);
                    this.ppsBuffer.endNalUnit(bytesInBufferForBackward);
                    // The format is built only once all three parameter sets are complete. Their
                    // concatenation becomes the codec initialization data.
                    if (this.vpsBuffer.isCompleted && this.spsBuffer.isCompleted && this.ppsBuffer.isCompleted) {
                        SampleOutput trackOutput = this.output;
                        String str = this.trackId;
                        NalBuffer vps = this.vpsBuffer;
                        int vpsLen = vps.nalLength;
                        NalBuffer sps = this.spsBuffer;
                        int spsLen = sps.nalLength;
                        NalBuffer pps = this.ppsBuffer;
                        byte[] csd = new byte[spsLen + vpsLen + pps.nalLength];
                        System.arraycopy(vps.nalData, 0, csd, 0, vpsLen);
                        System.arraycopy(sps.nalData, 0, csd, vpsLen, spsLen);
                        System.arraycopy(pps.nalData, 0, csd, vpsLen + spsLen, pps.nalLength);
                        // Width, height, aspect ratio and the codecs string all come from the
                        // parsed SPS.
                        HevcConfig hevcConfig = NalUtil.parseSpsNalUnit(3, sps.nalData, sps.nalLength);
                        String codecs = MusicUtils.buildHevcCodecs(hevcConfig.generalProfileSpace,
                                hevcConfig.generalTierFlag, hevcConfig.generalProfileIdc,
                                hevcConfig.generalProfileCompatibilityFlags, hevcConfig.constraintBytes,
                                hevcConfig.generalLevelIdc);
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = str;
                        builder.sampleMimeType = "video/hevc";
                        builder.codecs = codecs;
                        builder.width = hevcConfig.width;
                        builder.height = hevcConfig.height;
                        builder.pixelAspectRatio = hevcConfig.pixelWidthHeightRatio;
                        builder.initializationData = Collections.singletonList(csd);
                        trackOutput.format(new TrackFormat(builder));
                        // Stops the parameter-set buffers from being fed or ended from now on.
                        this.headersWritten = true;
                    }
                }
                boolean prefixResult = this.prefixSeiBuffer.endNalUnit(bytesInBufferForBackward);
                if (prefixResult) {
                    byte[] nalData = this.prefixSeiBuffer.nalData;
                    // Removes the emulation-prevention bytes in place and returns the shortened
                    // length, which bounds the reader.
                    int unescapedLength = NalUtil.unescapeStream(nalData, this.prefixSeiBuffer.nalLength);
                    this.seiPayload.reset(nalData, unescapedLength);
                    // Skips the first 5 bytes of the unescaped unit, and the remaining SEI data
                    // goes to every SEI output with the current packet time.
                    this.seiPayload.skipBytes(5);
                    ComposeUtils.consumeSei(pts, this.seiPayload, outputs);
                }
                if (this.suffixSeiBuffer.endNalUnit(bytesInBufferForBackward)) {
                    byte[] nalData = this.suffixSeiBuffer.nalData;
                    int unescapedLength = NalUtil.unescapeStream(nalData, this.suffixSeiBuffer.nalLength);
                    this.seiPayload.reset(nalData, unescapedLength);
                    this.seiPayload.skipBytes(5);
                    ComposeUtils.consumeSei(pts, this.seiPayload, outputs);
                }
                // start tracking the NAL unit that begins here
                long timeUs = this.sampleTimeUs;
                boolean headersReady = this.headersWritten;
                trackState.isFirstSlice = false;
                trackState.isFirstPrefixNalUnit = false;
                // The unit starting here takes the latest packet time. Its start position is the
                // start code's absolute offset.
                trackState.nalUnitTimeUs = timeUs;
                trackState.nalUnitBytesRead = 0;
                trackState.nalUnitStartPosition = totalBytesScanned;
                // Non-slice types other than suffix SEI end a running sample before this unit. The
                // sample's length is measured up to this start code, and the bytes after it within
                // this chunk are given as the trailing count.
                if (nalType >= 32 && nalType != 40) {
                    if (trackState.readingSample && !trackState.readingPrefix) {
                        if (headersReady) {
                            long pendingTimeUs = trackState.sampleTimeUs;
                            if (pendingTimeUs != -9223372036854775807L) {
                                trackState.sampleOutput.sampleMetadata(pendingTimeUs, trackState.sampleIsKeyframe ? 1 : 0,
                                        (int) (totalBytesScanned - trackState.samplePosition), nalLength, null);
                            }
                        }
                        trackState.readingSample = false;
                    }
                    // VPS, SPS, PPS, access unit delimiter (35) and prefix SEI open a prefix run.
                    // isFirstPrefixNalUnit is set only on the first unit of the run.
                    if (32 <= nalType && nalType <= 35 || nalType == 39) {
                        trackState.isFirstPrefixNalUnit = !trackState.readingPrefix;
                        trackState.readingPrefix = true;
                    }
                }
                // Types 16 to 21 are random-access slices and mark the sample as a keyframe.
                trackState.nalUnitHasKeyframeData = 16 <= nalType && nalType <= 21;
                // The first-slice flag is looked for only in slice units, meaning random-access
                // types or types 0 to 9.
                trackState.lookingForFirstSliceFlag = trackState.nalUnitHasKeyframeData || nalType <= 9;
                if (!this.headersWritten) {
                    this.vpsBuffer.startNalUnit(nalType);
                    this.spsBuffer.startNalUnit(nalType);
                    this.ppsBuffer.startNalUnit(nalType);
                }
                this.prefixSeiBuffer.startNalUnit(nalType);
                this.suffixSeiBuffer.startNalUnit(nalType);
                // The next search starts just past this 3-byte start code, so the same code is not
                // found again.
                startOffset = nalOffset + 3;
            }
        }
    }

    @Override
    public final void flush() {
    }

    /**
     * A packet without a timestamp keeps the previous one. NAL units in it then inherit that
     * packet's time.
     */
    @Override
    public final void startPacket(int i, long j) {
        if (j != -9223372036854775807L) {
            this.sampleTimeUs = j;
        }
    }

    /**
     * Clears all scan state so that the next consume starts as if at the start of a stream. The
     * format stays sent because headersWritten is not cleared.
     */
    @Override
    public final void seek() {
        this.totalBytes = 0L;
        this.sampleTimeUs = -9223372036854775807L;
        NalUtil.clearPrefixFlags(this.prefixFlags);
        this.vpsBuffer.reset();
        this.spsBuffer.reset();
        this.ppsBuffer.reset();
        this.prefixSeiBuffer.reset();
        this.suffixSeiBuffer.reset();
        TrackState trackState = this.currentFrame;
        // currentFrame is null if seek comes before createTracks.
        if (trackState != null) {
            trackState.lookingForFirstSliceFlag = false;
            trackState.isFirstSlice = false;
            trackState.isFirstPrefixNalUnit = false;
            trackState.readingSample = false;
            trackState.readingPrefix = false;
        }
    }

    @Override
    public final void createTracks(OutputFactory output, TrackIdSource idGenerator) {
        // A new id is generated before either id field is read, so formatId and trackId refer to
        // this track.
        idGenerator.generateNewId();
        idGenerator.ensureInitialized();
        this.trackId = idGenerator.formatId;
        idGenerator.ensureInitialized();
        SampleOutput track = this.output = output.track(idGenerator.trackId, 2);
        this.currentFrame = new TrackState(track);
        // The container creates its own SEI tracks from the same factory. consume later sends SEI
        // messages to those outputs.
        this.trackTable.createTracks(output, idGenerator);
    }
}
