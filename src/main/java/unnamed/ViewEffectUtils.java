/*
 * Static one-line adapters over Android platform APIs: a zero-offset RenderEffect and applying an
 * effect to a RenderNode, setters that copy playback statistics into a PlaybackMetrics.Builder,
 * and enabling text classification on a TextSelection request builder. Each wrapper forwards its
 * argument unchanged and discards the builder's return value, relying on the builder being mutated
 * in place.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.view.textclassifier.TextSelection;

public abstract class ViewEffectUtils {

    public static RenderEffect createZeroOffsetEffect() {

        // An offset of zero on both axes leaves content in place, giving an effect that changes
        // nothing visually.
        return RenderEffect.createOffsetEffect(0F, 0F);
        
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {

        node.setRenderEffect(effect);

    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {

        builder.setPlaybackType(playbackType);

    }

    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long durationMillis) {

        builder.setNetworkTransferDurationMillis(durationMillis);

    }

    public static void applyIncludeTextClassification(TextSelection.Request.Builder builder) {

        builder.setIncludeTextClassification(true);

    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {

        builder.setAudioUnderrunCount(count);

    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytes) {

        builder.setNetworkBytesRead(bytes);

    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int frames) {

        builder.setVideoFramesDropped(frames);

    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int frames) {

        builder.setVideoFramesPlayed(frames);

    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int source) {

        builder.setStreamSource(source);

    }

}
