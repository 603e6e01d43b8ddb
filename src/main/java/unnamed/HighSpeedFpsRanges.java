/*
 * Looks up the high-speed video frame-rate ranges a camera offers for an output size and shapes
 * them into an array for a capture request. queryHighSpeedRanges reads the StreamConfigurationMap
 * reached through the camera object. resolveFpsRanges calls it for the first size and, when two
 * sizes are given, keeps only fixed ranges. intersect is a static helper that keeps the elements
 * shared by a group of lists. The three caches each wrap a SizeFpsLoader bound to this instance,
 * told apart by a byte code.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HighSpeedFpsRanges {
    /**
     * Range whose lower and upper bounds are both 120, built once in the static block.
     */
    public static final Range FIXED_120_FPS_RANGE;
    public final t20 camera;
    public final mt4 sizeFpsCache;
    public final mt4 fpsRangeCache;
    public final mt4 rangeCache;

    static {
        Integer fps = 120;
        FIXED_120_FPS_RANGE = new Range<>(fps, fps);
    }

    public HighSpeedFpsRanges(t20 camera) {
        // Throws NullPointerException for a null camera before any cache is built.
        camera.getClass();
        this.camera = camera;
        this.sizeFpsCache = new mt4(new SizeFpsLoader(this, (byte) 0));
        this.fpsRangeCache = new mt4(new SizeFpsLoader(this, (byte) 1));
        this.rangeCache = new mt4(new SizeFpsLoader(this, (byte) 2));
    }

    // Returns the elements contained in every list
    public static List intersect(List lists) {
        // An empty group returns the shared empty list rather than a new one.
        if (lists.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList common = na0.G0((Collection) na0.i0(lists));
        Iterator iterator = na0.f0(lists, 1).iterator();
        while (iterator.hasNext()) {
            // retainAll drops from the copy each element absent from the current list, so after
            // the loop only elements in all visited lists remain; duplicates in the copy survive
            // if the value is present.
            common.retainAll((List) iterator.next());
        }
        return common;
    }

    // Only one or two entries of the same size are supported; two entries allow fixed ranges only
    public final Range[] resolveFpsRanges(List sizes) {
        sizes.getClass();
        int size = sizes.size();
        // Accepts only lists of size 1 or 2 that also pass the na0.e0 check; for example, two
        // equal 1920x1080 entries reach the lookup.
        if (1 <= size && size < 3 && na0.e0(sizes).size() == 1) {
            List ranges = queryHighSpeedRanges((Size) sizes.get(0));
            // Turning an empty result into null sends it to the final return null.
            if (ranges.isEmpty()) {
                ranges = null;
            }
            if (ranges != null) {
                if (sizes.size() == 2) {
                    ArrayList fixedRanges = new ArrayList<>();
                    Iterator iterator = ranges.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Range range = (Range) item;
                        // With two entries, a range such as [30, 120] is dropped and [120, 120] is
                        // kept.
                        if (Intrinsics.areEqual(range.getLower(), range.getUpper())) {
                            fixedRanges.add(item);
                        }
                    }
                    ranges = fixedRanges;
                }
                // If the filter removes every range, the result is an empty array, not null.
                return (Range[]) ranges.toArray(new Range[0]);
            }
        }
        return null;
    }

    public final List queryHighSpeedRanges(Size size) {
        Object obj;
        try {
            // The platform throws IllegalArgumentException for a size it does not support for
            // high-speed video; any throwable is kept as a Failure here instead of escaping.
            obj = ((StreamConfigurationMap) ((xu3) this.camera.c().V).V).getHighSpeedVideoFpsRangesFor(size);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        // A Failure or a null array both end as the empty list.
        Range[] rangeArr = (Range[]) (obj instanceof Failure ? null : obj);
        return rangeArr != null ? na0.E0(ri.p0(rangeArr)) : EmptyList.INSTANCE;
    }
}
