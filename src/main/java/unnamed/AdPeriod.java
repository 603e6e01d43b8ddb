/*
 * Mutable description of one media period and its ad schedule: identifiers, window index,
 * duration, position in the window, a placeholder flag and an AdPlaybackState. set overwrites
 * every field in one call, so a single instance can be refilled and reused. The query methods read
 * ad groups from adPlaybackState. They treat an ad count of -1 as a group whose size is unknown, a
 * group time of Long.MIN_VALUE as a group placed at the end of the period, and durationUs of
 * -9223372036854775807 as having no upper bound.
 */
package unnamed;

public final class AdPeriod implements Bundleable {
    /**
     * The static block fills these keys with base-36 strings of 0 to 4, giving "0" through "4".
     */
    public static final String FIELD_MEDIA_ID;
    public static final String FIELD_PERIOD_ID;
    public static final String FIELD_WINDOW_INDEX;
    public static final String FIELD_DURATION_US;
    public static final String FIELD_POSITION_IN_WINDOW_US;
    public Object uid;
    public Object id;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public boolean isPlaceholder;
    public AdPlaybackState adPlaybackState;

    /**
     * Two periods are equal only when their classes match exactly and all seven fields match. The
     * object fields are compared with Util.areEqual, and the primitive fields are compared
     * directly.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other == null || !AdPeriod.class.equals(other.getClass())) {
            result = false;
        } else {
            AdPeriod adPeriod = (AdPeriod) other;
            result = Util.areEqual(uid, adPeriod.uid) &&
                    Util.areEqual(id, adPeriod.id) &&
                    windowIndex == adPeriod.windowIndex &&
                    durationUs == adPeriod.durationUs &&
                    positionInWindowUs == adPeriod.positionInWindowUs &&
                    isPlaceholder == adPeriod.isPlaceholder &&
                    Util.areEqual(adPlaybackState, adPeriod.adPlaybackState);
        }
        return result;
    }

    /**
     * Applies the usual 31-multiplier chain starting from 217. With a null uid and a null id,
     * uidHash is 217 and idHash is 217 * 31 = 6727. Each long is folded by XOR-ing its high and
     * low 32 bits before it is added.
     */
    @Override
    public final int hashCode() {
        int uidHash = 0;
        int idHash = 0;
        uidHash = 217 + (this.uid != null ? this.uid.hashCode() : 0);
        idHash = uidHash * 31 + (this.id != null ? this.id.hashCode() : 0);
        int int1 = (idHash * 31 + windowIndex) * 31;
        long durationLong = durationUs;
        int durationHash = (int) (durationLong ^ (durationLong >>> 32));
        int1 = int1 + durationHash;
        long positionInWindowUsLong = positionInWindowUs;
        int positionHash = (int) (positionInWindowUsLong ^ (positionInWindowUsLong >>> 32));
        int1 = int1 * 31 + positionHash;
        int1 = int1 * 31 + (isPlaceholder ? 1 : 0);
        return int1 * 31 + adPlaybackState.hashCode();
    }

    /**
     * Returns the stored duration of one ad. When the group's count is -1, the durations array is
     * not read and -9223372036854775807 is returned instead.
     */
    public final long getAdDurationUs(int id, int index) {
        AdGroup group = adPlaybackState.getAdGroup(id);
        long result;
        if (group.count != -1) {
            result = group.durationsUs[index];
        } else {
            result = -9223372036854775807L;
        }
        return result;
    }

    /**
     * Finds the first group, starting at firstAdGroupIndex, that lies after positionUs and still
     * has ads to play. For example, with groups at 5s and 10s and positionUs at 6s, the 5s group
     * is skipped, and the 10s group is returned if its next ad index is below its count. The
     * method returns -1 when positionUs is Long.MIN_VALUE, when positionUs is at or past a known
     * duration, or when no group qualifies.
     */
    public final int getAdGroupIndexForPositionUs(long positionUs) {
        AdPlaybackState state = adPlaybackState;
        long duration = durationUs;
        int adGroupCount = state.adGroupCount;
        int index = 0;
        if (positionUs != Long.MIN_VALUE && (duration == -9223372036854775807L || positionUs < duration)) {
            int candidate = state.firstAdGroupIndex;
            index = candidate;
            while (true) {
                if (candidate >= adGroupCount) {
                    break;
                }
                AdGroup group = state.getAdGroup(candidate);
                long groupTime = group.timeUs;
                boolean matches = groupTime == Long.MIN_VALUE || groupTime > positionUs;
                if (matches) {
                    AdGroup group2 = state.getAdGroup(candidate);
                    int count = group2.count;
                    matches = count == -1 || group2.getNextAdIndexToPlay(-1) < count;
                    if (matches) {
                        index = candidate;
                        break;
                    }
                }
                candidate++;
                index = candidate;
            }
            int result = index < adGroupCount ? index : -1;
            return result;
        } else {
            return -1;
        }
    }

    /**
     * Walks backward from the last group, starting one group earlier when the final group is a
     * trailing group, and stops at the first group at or before positionUs. A group with time
     * Long.MIN_VALUE matches only when the duration is known, positionUs has reached it, and the
     * group is either client-side or has a known count. If positionUs is Long.MIN_VALUE, the walk
     * stops at once.
     */
    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        int result;
        AdPlaybackState state = adPlaybackState;
        long duration = durationUs;
        boolean hasTrailingAd = state.isTrailingAdGroup(state.adGroupCount - 1);
        int groupIndex = state.adGroupCount - 1 - (hasTrailingAd ? 1 : 0);
        while (true) {
            if (groupIndex < 0 || positionUs == Long.MIN_VALUE) {
                result = groupIndex;
                break;
            }
            AdGroup group = state.getAdGroup(groupIndex);
            boolean positionAfter = group.timeUs == Long.MIN_VALUE
                    ? duration != -9223372036854775807L && (!group.serverSideInserted || group.count != -1) && positionUs >= duration
                    : positionUs >= group.timeUs;
            if (!positionAfter) {
                groupIndex--;
            } else {
                result = groupIndex;
                break;
            }
        }
        // A group with a known count is returned only while at least one ad is in state 0 or 1;
        // otherwise the result becomes -1. A group whose count is -1 is returned as is.
        if (result >= 0) {
            AdGroup group = state.getAdGroup(result);
            int count = group.count;
            if (count != -1) {
                for (int adIndex = 0; adIndex < count; adIndex++) {
                    int adState = group.states[adIndex];
                    if (adState == 0 || adState == 1) {
                        return result;
                    }
                }
                return -1;
            }
        } else {
            result = -1;
        }
        return result;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        return adPlaybackState.getAdGroup(adGroupIndex).timeUs;
    }

    /**
     * Reports state 0 for any ad in a group whose count is -1, without reading the states array.
     */
    public final int getAdState(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup group = adPlaybackState.getAdGroup(adGroupIndex);
        int result;
        if (group.count != -1) {
            result = group.states[adIndexInAdGroup];
        } else {
            result = 0;
        }
        return result;
    }

    public final int getFirstAdIndexToPlay(int adGroupIndex) {
        return adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1);
    }

    /**
     * True only for the final index, and only when isTrailingAdGroup also holds for that group.
     */
    public final boolean isLastAdGroup(int adGroupIndex) {
        AdPlaybackState state = this.adPlaybackState;
        return adGroupIndex == state.adGroupCount - 1 && state.isTrailingAdGroup(adGroupIndex);
    }

    public final boolean isServerSideInserted(int adGroupIndex) {
        return adPlaybackState.getAdGroup(adGroupIndex).serverSideInserted;
    }

    public final void set(Object uid,
                          Object id,
                          int windowIndex,
                          long durationUs,
                          long positionInWindowUs,
                          AdPlaybackState adPlaybackState,
                          boolean isPlaceholder) {
        this.uid = uid;
        this.id = id;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }

    /**
     * Starting with AdPlaybackState.NONE keeps the ad queries from reading a null state before set
     * is called.
     */
    public AdPeriod() {
        super();
        adPlaybackState = AdPlaybackState.NONE;
    }

    static {
        int version = Util.VERSION;

        FIELD_MEDIA_ID = Integer.toString(0, 36);
        FIELD_PERIOD_ID = Integer.toString(1, 36);
        FIELD_WINDOW_INDEX = Integer.toString(2, 36);
        FIELD_DURATION_US = Integer.toString(3, 36);
        FIELD_POSITION_IN_WINDOW_US = Integer.toString(4, 36);
    }
}
