/*
 * Holds a fixed set of track parameters and turns them into an android.media.AudioTrack, choosing
 * one of three construction paths by SdkInfo.SDK_INT. createAudioTrack calls buildAudioTrack,
 * which gets its attributes from createAudioAttributes. createAudioTrack turns both a build
 * exception and a built track whose state is not 1 into AudioTrackInitException. Without doAsync,
 * attributes are cached on the passed AudioConfigHolder, so repeated builds with the same holder
 * share one attributes object.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioTrackFactory {
    public final AttributesConfig attributesConfig;
    public final int mode;
    public final int offloadMode;
    public final int channelCount;
    public final int sampleRate;
    public final int channelMask;
    public final int encoding;
    public final int bufferSize;
    public final AudioPipeline sink;
    public final boolean offloadEnabled;

    public AudioTrackFactory(AttributesConfig attributesConfig, int mode, int offloadMode, int channelCount, int sampleRate, int channelMask, int encoding, int bufferSize, AudioPipeline sink, boolean offloadEnabled) {
        this.attributesConfig = attributesConfig;
        this.mode = mode;
        this.offloadMode = offloadMode;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.sink = sink;
        this.offloadEnabled = offloadEnabled;
    }

    /**
     * With doAsync, builds a new attributes object with fixed content type, flags and usage on
     * every call. Otherwise it wraps the holder in a Transformable once, stores it in
     * attributesCache, and returns that wrapper's attributes on this call and on later ones.
     */
    public static AudioAttributes createAudioAttributes(AudioConfigHolder config, boolean doAsync) {
        if (doAsync) {
            return new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
        } else {
            Transformable module = config.attributesCache;
            if (module == null) {
                module = new Transformable(config);
                config.attributesCache = module;
            }
            return (AudioAttributes) module.attributes;
        }
    }

    /**
     * Every Throwable, including the AudioTrackInitException thrown here, leaves through
     * sneakyThrow unchanged. A build failure reports state 0, while a built track with a state
     * other than 1 reports its real state. The boolean passed to the exception is whether
     * offloadMode is 1.
     */
    public final AudioTrack createAudioTrack(boolean doAsync, AudioConfigHolder audioConfig, int sessionId) {
        try {
            int offloadMode = this.offloadMode;
            AudioTrack track;
            try {
                track = this.buildAudioTrack(doAsync, audioConfig, sessionId);
            } catch (UnsupportedOperationException | IllegalArgumentException exception) {
                boolean stream = offloadMode == 1;
                throw new AudioTrackInitException(0, this.sampleRate, this.channelMask, this.bufferSize, this.attributesConfig, stream, exception);
            }
            int initStatus = track.getState();
            if (initStatus == 1) {
                return track;
            }
            try {
                // The failed track is released before throwing so its resources are not held, and
                // any error from release is dropped so the init exception is what callers see.
                track.release();
            } catch (Exception ignored) {
            }
            boolean stream = offloadMode == 1;
            throw new AudioTrackInitException(initStatus, this.sampleRate, this.channelMask, this.bufferSize, this.attributesConfig, stream, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final AudioTrack buildAudioTrack(boolean doAsync, AudioConfigHolder audioConfig, int sessionId) {
        int sdkInt = SdkInfo.SDK_INT;
        int index = 0;
        int encoding = this.encoding;
        int channelMask = this.channelMask;
        int sampleRate = this.sampleRate;
        // API 29 and up uses AudioTrack.Builder, the only path here that can request offloaded
        // playback, which it does when offloadMode is 1.
        if (sdkInt >= 29) {
            AudioFormat format = AudioFormatFactory.createFormat(sampleRate, channelMask, encoding);
            AudioAttributes attributes = AudioTrackFactory.createAudioAttributes(audioConfig, doAsync);
            return new AudioTrack.Builder().setAudioAttributes(attributes).setAudioFormat(format).setTransferMode(1)
                    .setBufferSizeInBytes(this.bufferSize).setSessionId(sessionId).setOffloadedPlayback(this.offloadMode == 1).build();
        }
        if (sdkInt >= 21) {
            AudioAttributes attributes = AudioTrackFactory.createAudioAttributes(audioConfig, doAsync);
            AudioFormat format = AudioFormatFactory.createFormat(sampleRate, channelMask, encoding);
            return new AudioTrack(attributes, format, this.bufferSize, 1, sessionId);
        }
        // Maps the attributes' usage to a legacy stream type.
        int usage = audioConfig.usage;
        // Usage 13 maps to 1, 2 to 0, 3 to 8, 4 to 4, 6 to 2, 5 and 7 through 10 to 5, and any
        // other value to 3; for example usage 7 yields stream type 5.
        if (usage != 13) {
            switch (usage) {
                case 2:
                    break;
                case 3:
                    index = 8;
                    break;
                case 4:
                    index = 4;
                    break;
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                    index = 5;
                    break;
                case 6:
                    index = 2;
                    break;
                default:
                    index = 3;
                    break;
            }
        } else {
            index = 1;
        }
        // A sessionId of 0 selects the constructor that takes no session argument.
        if (sessionId == 0) {
            return new AudioTrack(index, this.sampleRate, this.channelMask, this.encoding, this.bufferSize, 1);
        }
        return new AudioTrack(index, this.sampleRate, this.channelMask, this.encoding, this.bufferSize, 1, sessionId);
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
