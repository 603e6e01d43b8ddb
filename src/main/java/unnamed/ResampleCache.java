/*
 * Caches pairs of curves per sample rate, keyed by each entry's start position. Entries are added
 * only at 44100 Hz; other rates are scaled copies that findOrCreateEntry makes and caches on first
 * lookup. addEntry and evictOutside change the 44100 Hz map and drop every derived map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResampleCache {
    /**
     * Read again at the end of addEntry, so a stop that lands during the call still empties the
     * whole cache.
     */
    public volatile boolean stopped;
    public final ConcurrentHashMap entriesByRate;
    public final Object queue;

    /**
     * Returns the cached entry at sampleRate whose range covers position. Otherwise it scales the
     * 44100 Hz entry at the matching base position to this rate. It returns null when there is no
     * base map, no base entry, or the scaled range does not reach position.
     */
    public final StemSegment findOrCreateEntry(int sampleRate, long position) {
        Map.Entry floorEntry;

        ConcurrentSkipListMap<Long, StemSegment> existing = (ConcurrentSkipListMap<Long, StemSegment>) entriesByRate.get(sampleRate);
        if (existing != null) {
            floorEntry = existing.floorEntry(position);
            if (floorEntry != null) {
                StemSegment entry = (StemSegment) floorEntry.getValue();
                if (entry != null) {
                    // An entry covers from start up to, but not including, start plus the shorter
                    // curve's count.
                    if (position < entry.start + Math.min(entry.primary.length, entry.secondary.length)) {
                        return entry;
                    }
                }
            }
        }
        ConcurrentSkipListMap<Long, StemSegment> baseMap = (ConcurrentSkipListMap<Long, StemSegment>) entriesByRate.get(44100);
        if (baseMap == null) {
            return null;
        }
        // Example: at 48000 Hz, position 48000 maps to base position 44100. If the floor entry
        // starts at 0 with counts 88200 and 90000, the scaled range is 0 to 96000, so position
        // 48000 is served.
        floorEntry = baseMap.floorEntry((position * 44100) / sampleRate);
        if (floorEntry == null) {
            return null;
        }
        StemSegment baseEntry = (StemSegment) floorEntry.getValue();
        if (baseEntry == null) {
            return null;
        }

        Curve firstCurve = baseEntry.primary;
        Curve secondCurve = baseEntry.secondary;

        // Scale the 44100 Hz entry to the requested rate
        double rate = sampleRate;
        long newStart = (long) Math.floor(baseEntry.start * rate / 44100.0);
        long newEnd = (long) Math.floor((baseEntry.start + Math.min(firstCurve.length, secondCurve.length)) * rate / 44100.0);

        if (position < newStart || position >= newEnd) {
            return null;
        }

        // The copy keeps each base curve's samples but takes the scaled length. It is
        // stored under its scaled start, so later lookups at this rate return it from the first
        // branch.
        int length = (int) (newEnd - newStart);
        StemSegment newEntry = new StemSegment(newStart,
                new Curve(firstCurve.samples, firstCurve.sampleCount, length),
                new Curve(secondCurve.samples, secondCurve.sampleCount, length));

        ((Map) entriesByRate.computeIfAbsent(sampleRate, new SkipListMapFunction((Function1) k -> new ConcurrentSkipListMap(), (byte) 0)))
                .put(newStart, newEntry);
        return newEntry;
    }

    /**
     * Stores the entry under its start, replacing any entry with the same start. Derived maps are
     * dropped because a copy made earlier may not match the new base data; findOrCreateEntry
     * builds them again on demand.
     */
    public final void addEntry(StemSegment entry) {
        if (stopped) {
            return;
        }
        ((Map) entriesByRate.computeIfAbsent(44100, new SkipListMapFunction((Function1) k -> new ConcurrentSkipListMap(), (byte) 0)))
                .put(entry.start, entry);
        // Only the 44100 Hz entries are kept; other rates are derived from them on demand
        ArrayList<Object> otherRates = new ArrayList<>();
        for (Object key : entriesByRate.keySet()) {
            Integer rate = (Integer) key;
            if (rate != null && rate.intValue() == 44100) {
                continue;
            }
            otherRates.add(key);
        }
        for (Object key : otherRates) {
            entriesByRate.remove((Integer) key);
        }
        if (stopped) {
            entriesByRate.clear();
        }
    }

    public final void evictOutside(long position) {
        // Keeps 30 s before and 90 s after the position, counted at 44100 Hz
        long windowStart = position - 1323000L;
        if (windowStart < 0L) {
            windowStart = 0L;
        }
        long windowEnd = position + 3969000L;

        ConcurrentSkipListMap<Long, StemSegment> baseMap = (ConcurrentSkipListMap<Long, StemSegment>) entriesByRate.get(44100);
        if (baseMap != null) {
            Collection<Map.Entry<Long, StemSegment>> entries = baseMap.entrySet();
            if (entries != null) {
                // Only the 44100 Hz map is filtered: an entry goes when it ends before the window
                // or starts after it; derived maps are then dropped whole.
                long start = windowStart;
                entries.removeIf(e -> e.getKey() + Math.min(e.getValue().primary.length, e.getValue().secondary.length) <= start || e.getKey() >= windowEnd);
            }
        }
        ArrayList<Object> otherRates = new ArrayList<>();
        for (Object key : entriesByRate.keySet()) {
            Integer rate = (Integer) key;
            if (rate != null && rate.intValue() == 44100) {
                continue;
            }
            otherRates.add(key);
        }
        for (Object key : otherRates) {
            entriesByRate.remove((Integer) key);
        }
    }

    public ResampleCache(String name) {
        queue = CompletableFuture.completedFuture(Unit.INSTANCE);
        entriesByRate = new ConcurrentHashMap<>();
    }
}
