/*
 * Caches pairs of curves per sample rate, keyed by each entry's start position. Entries are added
 * only at 44100 Hz; other rates are scaled copies that findOrCreateEntry makes and caches on first
 * lookup. addEntry and evictOutside change the 44100 Hz map and drop every derived map.
 * getResampler keeps one NamedResampler per name in the same map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.Unit;

public final class ResampleCache implements ResamplerProvider {
    /**
     * Read again at the end of addEntry, so a stop that lands during the call still empties the
     * whole cache.
     */
    public volatile boolean stopped;
    public final ConcurrentHashMap entriesByRate;
    public final Object queue;

    public ResampleCache() {
        stopped = false;
        entriesByRate = new ConcurrentHashMap<>();
        queue = new LinkedBlockingQueue<>();
    }

    /**
     * Returns the cached entry at sampleRate whose range covers position. Otherwise it scales the
     * 44100 Hz entry at the matching base position to this rate. It returns null when there is no
     * base map, no base entry, or the scaled range does not reach position.
     */
    public final Entry findOrCreateEntry(int sampleRate, long position) {
        Map.Entry floorEntry;

        ConcurrentSkipListMap<Long, Entry> existing = (ConcurrentSkipListMap<Long, Entry>) entriesByRate.get(sampleRate);
        if (existing != null) {
            floorEntry = existing.floorEntry(position);
            if (floorEntry != null) {
                Entry entry = (Entry) floorEntry.getValue();
                if (entry != null) {
                    // An entry covers from start up to, but not including, start plus the shorter
                    // curve's count.
                    if (position < entry.start + Math.min(entry.first.count, entry.second.count)) {
                        return entry;
                    }
                }
            }
        }
        ConcurrentSkipListMap<Long, Entry> baseMap = (ConcurrentSkipListMap<Long, Entry>) entriesByRate.get(44100);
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
        Entry baseEntry = (Entry) floorEntry.getValue();
        if (baseEntry == null) {
            return null;
        }

        Curve firstCurve = baseEntry.first;
        Curve secondCurve = baseEntry.second;

        // Scale the 44100 Hz entry to the requested rate
        double rate = sampleRate;
        long newStart = FloatMath.floorToLong(baseEntry.start * rate / 44100.0);
        long newEnd = FloatMath.floorToLong((baseEntry.start + Math.min(firstCurve.count, secondCurve.count)) * rate / 44100.0);

        if (position < newStart || position >= newEnd) {
            return null;
        }

        // The copy keeps each base curve's offset and step but takes the scaled length. It is
        // stored under its scaled start, so later lookups at this rate return it from the first
        // branch.
        int length = (int) (newEnd - newStart);
        Entry newEntry = new Entry(newStart,
                new Curve(firstCurve.offset, firstCurve.step, length),
                new Curve(secondCurve.offset, secondCurve.step, length));

        ((Map) entriesByRate.computeIfAbsent(sampleRate, k -> new ConcurrentSkipListMap()))
                .put(newStart, newEntry);
        return newEntry;
    }

    /**
     * Stores the entry under its start, replacing any entry with the same start. Derived maps are
     * dropped because a copy made earlier may not match the new base data; findOrCreateEntry
     * builds them again on demand.
     */
    public final void addEntry(Entry entry) {
        if (stopped) {
            return;
        }
        ((Map) entriesByRate.computeIfAbsent(44100, k -> new ConcurrentSkipListMap()))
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

        ConcurrentSkipListMap<Long, Entry> baseMap = (ConcurrentSkipListMap<Long, Entry>) entriesByRate.get(44100);
        if (baseMap != null) {
            Collection<Map.Entry<Long, Entry>> entries = baseMap.entrySet();
            if (entries != null) {
                // Only the 44100 Hz map is filtered, by the RangePredicate built for this window;
                // derived maps are then dropped whole.
                entries.removeIf(new RangePredicate(windowStart, windowEnd)::test);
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

    /**
     * Synchronized, so callers asking for the same name at once get one shared NamedResampler. The
     * new resampler gets this cache's queue and the stopped flag as read at creation.
     */
    @Override
    public final synchronized Resampler getResampler(String str) {
        NamedResampler resampler = (NamedResampler) entriesByRate.get(str);
        if (resampler == null) {
            resampler = new NamedResampler(str, (LinkedBlockingQueue) queue, stopped);
            entriesByRate.put(str, resampler);
        }
        return resampler;
    }

    public ResampleCache(String name) {
        queue = CompletableFuture.completedFuture(Unit.INSTANCE);
        entriesByRate = new ConcurrentHashMap<>();
    }
}
