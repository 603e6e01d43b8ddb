/*
 * Chooses media tracks for playback and reacts to audio attribute changes. Parameters and audio
 * attributes are read and replaced under lock; the constructor decides from the Context whether a
 * platform Spatializer is fetched, and setParameters calls invalidateIfSpatializationChanged only
 * when the attributes change, which may post a message to the attached player. The static helpers
 * keep no state: they test format support bits, score language matches and pick the best group of
 * renderer tracks by a caller-supplied comparator.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class TrackSelector {

    public static final SortOrder ORDERING_FIRST = new ComparatorSortOrder(new ComparatorLambda((byte) 0x3));
    public static final SortOrder ORDERING_SECOND = new ComparatorSortOrder(new ComparatorLambda((byte) 0x4));

    /**
     * Guards parameters, audioAttributes and spatializer reads; the player message is sent after
     * it is released.
     */
    public final Object lock;

    public final EmptySlot parametersHolder;
    public final SelectorParameters parameters;

    public final boolean spatializationSupported;

    public BandwidthMeter listener;
    public PlaybackEngine player;
    public AudioAttrs audioAttributes;   

    public SpatializerHandle spatializer;

    public TrackSelector(Context context) {

        EmptySlot parametersHolder = new EmptySlot((byte) 0x5);
        int alt_count = SelectorParameters.FIELD_BASE;

        SelectorParametersBuilder prefsBuilder = new SelectorParametersBuilder(context);     
        SelectorParameters tempParams = new SelectorParameters(prefsBuilder);

        this.lock = new Object();

        if (context != null) {
            context.getApplicationContext();
        }

        this.parametersHolder = parametersHolder;
        this.parameters = tempParams;
        this.audioAttributes = AudioAttrs.DEFAULT;

        boolean spatializationSupported;

        // The flag is set only for a non-null Context on a TV device, and when set no Spatializer
        // is fetched.
        if ((context != null) && PlatformUtil.isTv(context)) {
            spatializationSupported = true;
        } else {
            spatializationSupported = false;
        }

        this.spatializationSupported = spatializationSupported;

        // Without a Context, below SDK 32 or on TV, spatializer stays null; a null AudioManager
        // also leaves it null.
        if (!spatializationSupported && (context != null) && (PlatformUtil.SDK_INT >= 32)) {
            
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            SpatializerHandle spatializer = audioManager == null ? null : new SpatializerHandle(audioManager.getSpatializer());

            this.spatializer = spatializer;

        }

        // Channel-count constraints need the Context, so a null Context with that option set only
        // logs a warning and construction still completes.
        if (tempParams.constrainAudioChannelCount) {
            if (context == null) {
                MusicUiUtils.logWarning(
                    "DefaultTrackSelector",
                    "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument."
                );
            }
        }

        return;

    }

    public static boolean isSupportedFormatFlags(int surface, boolean trackTypeCheck) {

        // Only the low three bits count: 0x1C masks to 4 and passes, 0x0B masks to 3 and passes
        // only when trackTypeCheck is true, anything else fails.
        surface &= 7;

        if ((surface == 4) || (trackTypeCheck && (surface == 3))) {
            return true;
        } else {
            return false;
        }

    }

    public static void collectOverrides(
        TrackGroupList groups,
        TrackSelectionConfig config,
        HashMap overridesMap
    ) {
        
        int i = 0;
        TrackOverride override;
        for (; i < groups.length; i++) {
            TrackGroupInfo group = groups.get(i);
            override = (TrackOverride) config.overrides.get(group);
        }
        
    }

    public static String normalizeLanguage(String language) {

        // Null, empty and "und" all map to null so callers treat them alike as undetermined.
        return (!TextUtils.isEmpty(language)) && (!TextUtils.equals(language, "und"))
        ? language
        : null;
  
    }

    public static int getLanguageMatchScore(TrackFormat format, String language, boolean allowUndetermined) {

        // Scores run from 4 down to 0; 4 means an identical non-empty tag, checked before
        // normalizing so "und" against "und" still scores 4.
        if ((!TextUtils.isEmpty(language)) && (language.equals(format.language))) {
            return 4;
        }

        String normalizedLanguage = normalizeLanguage(language);
        String formatLanguage = normalizeLanguage(format.language);

        if ((formatLanguage == null) || (normalizedLanguage == null)) {
            // If either side is undetermined, only allowUndetermined with an undetermined track
            // language earns 1.
            return (allowUndetermined) && (formatLanguage == null) ? 1 : 0;
        }

        // Prefix matches in either direction, such as "en" against "en-US", score 3; comparisons
        // are case-sensitive.
        if ((formatLanguage.startsWith(normalizedLanguage)) || (normalizedLanguage.startsWith(formatLanguage))) {
            return 3;
        }

        String[] formatParts;
  
        int i = PlatformUtil.SDK_INT;
        // Splitting at the first hyphen compares main subtags, so "zh-Hans" and "zh-TW" score 2
        // while "en" and "fr" score 0.
        formatParts = formatLanguage.split("-", 2);
        String[] languageParts = normalizedLanguage.split("-", 2);

        if (formatParts[0].equals(languageParts[0])) {
            return 2;
        } else {
            return 0;
        }
      
    }

    /**
     * Gathers candidates from every renderer of the requested track type and returns the
     * comparator's maximum as a selection plus its renderer index, or null when no track is
     * eligible.
     */
    public static Pair selectAdaptiveTracks(
        int trackType,
        IntTable mappedInfo,
        int[][][] supports,
        TrackInfoFactory factory,
        Comparator comparator
    ) {

        ArrayList candidates = new ArrayList<>();
        int rendererCount = mappedInfo.rendererCount;

        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++ ) {

            if (trackType == mappedInfo.rendererTrackTypes[rendererIndex]) {

                TrackGroupList groups = mappedInfo.rendererTrackGroups[rendererIndex];
                int groupIndex = 0;
                while (groupIndex < groups.length) {

                    TrackGroupInfo group = groups.get(groupIndex);
                    TrackInfoList infos = factory.create(rendererIndex, group, supports[rendererIndex][groupIndex]);
                    int trackCount = group.length;
                    boolean[] used = new boolean[trackCount];
                    int trackIndex = 0;

                    while (trackIndex < trackCount) {

                        TrackInfo info = (TrackInfo) infos.get(trackIndex);
                        int eligibility = info.getEligibility();
                        // Tracks already absorbed into an earlier adaptive group are skipped, and
                        // eligibility 0 never forms a candidate.
                        if (!used[trackIndex]) {

                            if (eligibility != 0) {

                                AbstractCollection selection;

                                if (eligibility == 1) {
                                    // Eligibility 1 gives a single-track candidate; any other
                                    // non-zero value starts an adaptive group.
                                    selection = ImmutableList.of(info);
                                } else {

                                    ArrayList adaptive = new ArrayList<>();
                                    adaptive.add(info);

                                    int otherIndex = trackIndex + 1;

                                    while (otherIndex < trackCount) {

                                        TrackInfo other = (TrackInfo) infos.get(otherIndex);
                                        // Only later tracks with eligibility 2 compatible with the
                                        // leading track join, and marking them used stops them
                                        // from leading their own group; tracks 0, 1, 2 all at
                                        // eligibility 2 with only 0 and 2 compatible yield [0,2]
                                        // then [1].
                                        if ((other.getEligibility() == 2) && (info.isCompatibleWith(other))) {

                                            adaptive.add(other);
                                            used[otherIndex] = true;
                                        }

                                        otherIndex++;
                                    }

                                    selection = adaptive;
                                }

                                candidates.add(selection);
                            }

                        }

                        trackIndex++;
                    }

                    groupIndex++;
                }

            }

        }

        if (candidates.isEmpty()) {
            return null;
        }

        // Each candidate's tracks come from one group and renderer, so the first track supplies
        // both for the whole selection.
        List best = (List) Collections.max(candidates, comparator);
        int[] tracks = new int[best.size()];
        int i = 0;

        while (i < best.size()) {

            tracks[i] = ((TrackInfo) best.get(i)).trackIndex;
            ++i;
        }

        TrackInfo first = (TrackInfo) best.get(0);

        return Pair.create(new SelectionDefinition(0, first.trackGroup, tracks), first.rendererIndex);
        
    }

    public final void invalidateIfSpatializationChanged() {

        int shouldInvalidate;

        synchronized (this.lock) {
            // Invalidation is requested only when channel counts are constrained, the TV flag is
            // clear, SDK is at least 32 and a Spatializer is present and reports available.
            if (this.parameters.constrainAudioChannelCount) {

                if (!this.spatializationSupported && (PlatformUtil.SDK_INT >= 32)) {

                    SpatializerHandle spatializer = this.spatializer;

                    if ((spatializer != null) && spatializer.available) {
                        shouldInvalidate = 1;
                    } else {
                        shouldInvalidate = 0;
                    }

                } else {
                    shouldInvalidate = 0;
                }

            } else {
                shouldInvalidate = 0;
            }
        }

        if (shouldInvalidate != 0) {
            PlaybackEngine player = this.player;
            if (player != null) {
                // Message 10 goes to the player's handler outside the lock; with no player
                // attached nothing happens.
                player.handler.sendEmptyMessage(10);
            }
        }

        return;
      
    }

    public final void setParameters(AudioAttrs audioAttributes) {

        boolean sameAttributes;
        synchronized (this.lock) {
            // Compare and replace happen in one locked step, so only a call that changes the
            // attributes triggers the spatialization check.
            sameAttributes = this.audioAttributes.equals(audioAttributes);
            this.audioAttributes = audioAttributes;
        }

        if (!sameAttributes) {
            invalidateIfSpatializationChanged();
        }

        return;
        
    }

}
