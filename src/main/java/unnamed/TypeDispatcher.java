/*
 * Builds several small callbacks from one class. The byte kind is fixed when the object is made.
 * Each interface method switches on it, so an instance adjusts a text selection, rebuilds a stored
 * value from a Bundle, or returns a value from a logging helper, depending on which method its
 * holder calls. Each switch reads the kind on its own, and any value it does not list goes to that
 * switch's default branch. The static helpers build a message by appending their arguments to a
 * prefix, then throw. onAddExtra ignores kind.
 */
package unnamed;

import android.os.Bundle;

import com.quatatix.gdt.SplashAdAdapter;
import com.quatatix.vivask.Sigmob;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.custom.WMCustomNativeAdData;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class TypeDispatcher implements com.quatatix.vivask.base.common.ad.OnAddExtraListener, LogFactory.ILazyValue, BundleCreator {
    /**
     * Chooses the branch in adjustSelection, createFromBundle and get. All three read the same
     * value, and it never changes after construction.
     */
    public final byte kind;
    
    public TypeDispatcher(final byte kind) {
        super();
        this.kind = kind;
    }
    
    /**
     * Never returns normally. The message is the prefix followed by the number, e.g. (5, "index ")
     * gives "index 5".
     */
    public static void throwIllegalState(final int n, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(n);
        final CharSequence sequence = sb.toString();
        throw new IllegalStateException(sequence.toString());
    }
    
    /**
     * The message is the prefix, then the first object, then the second, with no separators.
     * StringBuilder writes a null argument as "null".
     */
    public static void throwIllegalArgument(final Object o, final String s, final Object o2) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(o);
        sb.append(o2);
        final CharSequence sequence = sb.toString();
        throw new IllegalArgumentException(sequence.toString());
    }
    
    public static void throwNoSuchElement(final String s) {
        throw new NoSuchElementException(s);
    }
    
    /**
     * Appends the seven values after the prefix in argument order and ends the message with a
     * period before throwing.
     */
    public static void throwInvalidArgument(final String s, final Object o, final Object o2, final int n, final Object o3, final Object o4, final Object o5, final Object o6) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(o);
        sb.append(o2);
        sb.append(n);
        sb.append(o3);
        sb.append(o4);
        sb.append(o5);
        sb.append(o6);
        sb.append(".");
        final CharSequence sequence = sb.toString();
        throw new IllegalArgumentException(sequence.toString());
    }
    
    public static void throwUnsupported(final String s) {
        throw new UnsupportedOperationException(s);
    }
    
    /**
     * Turns the layout into a new TextSelection by mode. Kind 4 snaps to paragraph boundaries and
     * 3 to word boundaries. Kinds 2 and 1 use the raw start and end offsets. Any other kind moves
     * only the dragged handle, relative to the previous selection.
     */
    public final TextSelection adjustSelection(final SelectionLayoutInfo layout) {
        switch (this.kind) {
            case 4: {
                return SelectionAdjusting.snapToBoundaries(layout, BoundaryProvider.paragraphBoundary);
            }
            case 3: {
                return SelectionAdjusting.snapToBoundaries(layout, ApiConfig.wordBoundary);
            }
            case 2: {
                final SelectableInfo info = (SelectableInfo)layout.currentInfo;
                // Same raw anchors as kind 1, but the result goes through ensureAtLeastOneChar
                // with the layout.
                return SelectionAdjusting.ensureAtLeastOneChar(new TextSelection(info.anchorAt(info.rawStartOffset), info.anchorAt(info.rawEndOffset), layout.crossing() == HandleCrossing.CROSSED), layout);
            }
            case 1: {
                final SelectableInfo info = (SelectableInfo)layout.currentInfo;
                // Keeps the raw offsets exactly, including an empty range. Crossed is true only
                // when the layout reports CROSSED.
                return new TextSelection(info.anchorAt(info.rawStartOffset), info.anchorAt(info.rawEndOffset), layout.crossing() == HandleCrossing.CROSSED);
            }
            default: {
                final TextSelection previous = (TextSelection)layout.previousSelection;
                final SelectableInfo info = (SelectableInfo)layout.currentInfo;
                // With no previous selection there is nothing to move relative to, so the first
                // drag falls back to word snapping, as kind 3 does.
                if (previous == null) {
                    return SelectionAdjusting.snapToBoundaries(layout, ApiConfig.wordBoundary);
                }
                SelectionAnchor end = previous.end;
                SelectionAnchor start = previous.start;
                final SelectionAnchor moved;
                final SelectionAnchor replaced;
                // Only the dragged handle's anchor is recomputed, and the other keeps its previous
                // value. replaced keeps the old anchor so the equality check below can tell
                // whether anything changed.
                if (layout.isStartHandle) {
                    moved = SelectionAdjusting.adjustAnchor(layout, info, start);
                    replaced = start;
                    start = moved;
                }
                else {
                    moved = SelectionAdjusting.adjustAnchor(layout, info, end);
                    replaced = end;
                    end = moved;
                }
                // Nothing moved: the previous selection is kept as it is
                if (ValueUtils.areEqual(moved, replaced)) {
                    return previous;
                }
                // Crossed when flagged so, or when a collapsed layout ends with the start past the end
                final boolean crossed = layout.crossing() == HandleCrossing.CROSSED || (layout.crossing() == HandleCrossing.COLLAPSED && start.offset > end.offset);
                // e.g. a COLLAPSED layout with start offset 7 and end offset 3 gives crossed true,
                // while start 3 and end 7 gives false.
                return SelectionAdjusting.ensureAtLeastOneChar(new TextSelection(start, end, crossed), layout);
            }
        }
    }
    
    /**
     * Rebuilds a stored value by kind: 23 gives a track group list, 22 one track group, 21 a
     * timeline window, 20 a timeline period, 19 a thumbs rating and 14 a star rating. Every other
     * kind gives a track group status. A missing key takes the default passed to its getter.
     */
    @Override
    public final BundleStorable createFromBundle(final Bundle bundle) {
        switch (this.kind) {
            case 23: {
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupList.KEY_TRACK_GROUPS);
                // A missing list gives an empty TrackGroupList, not an error.
                if (parcelableArrayList == null) {
                    return new TrackGroupList();
                }
                final FrozenList groups = BundleListUtil.fromBundleList(TrackGroupInfo.CREATOR, parcelableArrayList);
                return new TrackGroupList((TrackGroupInfo[])groups.toArray(new TrackGroupInfo[0]));
            }
            case 22: {
                final ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(TrackGroupInfo.KEY_FORMATS);
                FrozenList formats;
                if (parcelableArrayList2 == null) {
                    final FrozenListIterator emptyIterator = FrozenListBase.EMPTY_ITERATOR;
                    formats = ArrayFrozenList.EMPTY;
                }
                else {
                    formats = BundleListUtil.fromBundleList(TrackFormat.CREATOR, parcelableArrayList2);
                }
                // A missing id becomes the empty string, and missing formats become an empty
                // array.
                return new TrackGroupInfo(bundle.getString(TrackGroupInfo.KEY_ID, ""), (TrackFormat[])formats.toArray(new TrackFormat[0]));
            }
            case 21: {
                final Bundle mediaBundle = bundle.getBundle(TimelineWindow.KEY_MEDIA_ITEM);
                MediaEntry mediaEntry;
                if (mediaBundle != null) {
                    mediaEntry = (MediaEntry)MediaEntry.CREATOR.createFromBundle(mediaBundle);
                }
                else {
                    mediaEntry = MediaEntry.EMPTY;
                }
                // When absent, these start-time keys and the duration key below default to
                // -9223372036854775807. The default position, period indices and first-period
                // position default to 0.
                final long presentationStartTimeMs = bundle.getLong(TimelineWindow.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L);
                final long windowStartTimeMs = bundle.getLong(TimelineWindow.KEY_WINDOW_START_TIME_MS, -9223372036854775807L);
                final long elapsedRealtimeEpochOffsetMs = bundle.getLong(TimelineWindow.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
                final boolean isSeekable = bundle.getBoolean(TimelineWindow.KEY_IS_SEEKABLE, false);
                final boolean isDynamic = bundle.getBoolean(TimelineWindow.KEY_IS_DYNAMIC, false);
                final Bundle liveBundle = bundle.getBundle(TimelineWindow.KEY_LIVE_CONFIGURATION);
                LiveSettings liveSettings;
                if (liveBundle != null) {
                    liveSettings = (LiveSettings)LiveSettings.CREATOR.createFromBundle(liveBundle);
                }
                else {
                    // A missing live configuration stays null, while a missing media entry becomes
                    // MediaEntry.EMPTY.
                    liveSettings = null;
                }
                final boolean isPlaceholder = bundle.getBoolean(TimelineWindow.KEY_IS_PLACEHOLDER, false);
                final long defaultPositionUs = bundle.getLong(TimelineWindow.KEY_DEFAULT_POSITION_US, 0L);
                final long durationUs = bundle.getLong(TimelineWindow.KEY_DURATION_US, -9223372036854775807L);
                final int firstPeriodIndex = bundle.getInt(TimelineWindow.KEY_FIRST_PERIOD_INDEX, 0);
                final int lastPeriodIndex = bundle.getInt(TimelineWindow.KEY_LAST_PERIOD_INDEX, 0);
                final long positionInFirstPeriodUs = bundle.getLong(TimelineWindow.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
                final TimelineWindow window = new TimelineWindow();
                // The window always gets PLACEHOLDER_UID because no uid is read from the bundle.
                // isPlaceholder is assigned on its own after set().
                window.set(TimelineWindow.PLACEHOLDER_UID, mediaEntry, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveSettings, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                window.isPlaceholder = isPlaceholder;
                return window;
            }
            case 20: {
                final int windowIndex = bundle.getInt(TimelinePeriod.KEY_WINDOW_INDEX, 0);
                final long durationUs = bundle.getLong(TimelinePeriod.KEY_DURATION_US, -9223372036854775807L);
                final long positionInWindowUs = bundle.getLong(TimelinePeriod.KEY_POSITION_IN_WINDOW_US, 0L);
                final boolean isPlaceholder = bundle.getBoolean(TimelinePeriod.KEY_IS_PLACEHOLDER, false);
                final Bundle adBundle = bundle.getBundle(TimelinePeriod.KEY_AD_PLAYBACK_STATE);
                AdPlaybackInfo adPlaybackInfo;
                if (adBundle != null) {
                    adPlaybackInfo = (AdPlaybackInfo)AdPlaybackInfo.CREATOR.createFromBundle(adBundle);
                }
                else {
                    adPlaybackInfo = AdPlaybackInfo.NONE;
                }
                final TimelinePeriod period = new TimelinePeriod();
                // No identifiers are read from the bundle, so both come back null. A missing ad
                // state becomes AdPlaybackInfo.NONE.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackInfo, isPlaceholder);
                return period;
            }
            case 19: {
                // Rejects a bundle whose rating type is not 3, including one with no type key,
                // which reads as -1.
                MathChecks.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) == 3);
                // An unrated bundle gives the no-argument ThumbsRating, whatever KEY_THUMBS_UP
                // holds.
                if (bundle.getBoolean(ThumbsRating.KEY_RATED, false)) {
                    return new ThumbsRating(bundle.getBoolean(ThumbsRating.KEY_THUMBS_UP, false));
                }
                return new ThumbsRating();
            }
            case 14: {
                MathChecks.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) == 2);
                final int maxStars = bundle.getInt(StarRatingValue.KEY_MAX_STARS, 5);
                final float starRating = bundle.getFloat(StarRatingValue.KEY_STAR_RATING, -1.0f);
                // -1 marks "no rating". e.g. max stars 10 with no rating key gives
                // StarRatingValue(10), and a rating of 3.5 gives StarRatingValue(3.5, 10). A
                // missing max defaults to 5.
                if (starRating == -1.0f) {
                    return new StarRatingValue(maxStars);
                }
                return new StarRatingValue(starRating, maxStars);
            }
            default: {
                final Bundle groupBundle = bundle.getBundle(TrackGroupStatus.KEY_TRACK_GROUP);
                // The track group is required: if its bundle is missing, this throws
                // NullPointerException.
                Objects.requireNonNull((Object)groupBundle);
                final TrackGroupInfo group = (TrackGroupInfo)TrackGroupInfo.CREATOR.createFromBundle(groupBundle);
                int[] support;
                if ((support = bundle.getIntArray(TrackGroupStatus.KEY_TRACK_SUPPORT)) == null) {
                    // Missing per-track arrays are sized to the group so they match its length.
                    // e.g. with 3 tracks, support is {0,0,0} and selected is {false,false,false}.
                    support = new int[group.length];
                }
                boolean[] selected;
                if ((selected = bundle.getBooleanArray(TrackGroupStatus.KEY_TRACK_SELECTED)) == null) {
                    selected = new boolean[group.length];
                }
                return new TrackGroupStatus(group, bundle.getBoolean(TrackGroupStatus.KEY_ADAPTIVE_SUPPORTED, false), support, selected);
            }
        }
    }
    
    /**
     * Returns the value of a logging helper chosen by kind. Every kind except 7 to 13 and 28
     * returns the destroy message.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return WMCustomNativeAdData.destroyMessage();
            }
            case 28: {
                return WMCustomNativeAdData.bindViewStartMessage();
            }
            case 13: {
                return SplashAdAdapter.getLoadedLog();
            }
            case 12: {
                return SplashAdAdapter.getDismissLog();
            }
            case 11: {
                return SplashAdAdapter.getExposureLog();
            }
            case 10: {
                // Only kind 10 calls the fully qualified SplashAdAdapter in the other package; the
                // rest use the imported one.
                return com.quatatix.sigmob.SplashAdAdapter.describeShowAd();
            }
            case 9: {
                return SplashAdAdapter.getPresentLog();
            }
            case 8: {
                return SplashAdAdapter.getClickLog();
            }
            case 7: {
                return SplashAdAdapter.getTickLog();
            }
        }
    }
    
    /**
     * Passes the object unchanged to the static addExtra of the imported helper, for every kind.
     */
    @Override
    public final void onAddExtra(final Object o) {
        Sigmob.addExtra(o);
    }
}
