/*
 * Wraps an e73 owner to measure it and to record alignment-line values on it. measure returns the
 * owner's Q0 result and caches a start time and duration from it once. addInvalidation keeps the
 * owner's sb3 table of lines, values and flags up to date, and collects lines other than anchor in
 * pending.
 */
package unnamed;

import java.util.Arrays;

public final class ElementMeasurer implements t71 {
    public gp3 pending;
    public final g82 anchor;
    public long cachedDuration = 0;
    /**
     * Initial value that measure checks with ll2.a to tell whether the start time and duration are
     * still uncached.
     */
    public long cachedStartTime = 9223372034707292159L;
    public boolean consumed = false;
    public final e73 owner;

    public ElementMeasurer(e73 owner, g82 anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }

    @Override
    public final float A0() {
        return this.owner.A0();
    }

    @Override
    public final float b() {
        return this.owner.b();
    }

    public final jv2 measure() {
        this.consumed = true;
        e73 nodeOwner = this.owner;
        jv2 result = nodeOwner.Q0();
        // Fills the cache only while cachedStartTime still holds its initial value, so later calls
        // keep the first result's numbers.
        if (ll2.a(this.cachedStartTime, 9223372034707292159L)) {
            this.cachedStartTime = me1.T(result.O(0L));
            this.cachedDuration = result.G();
        }
        nodeOwner.T0().H.b();
        return result;
    }

    public final void addInvalidation(g82 alignmentLine, float f) {
        e73 nodeOwner = this.owner;
        sb3 lineTable = nodeOwner.q;
        // The table is created on first use and stored on the owner, so later calls and other
        // measurers of the same owner share it.
        if (lineTable == null) {
            lineTable = new sb3();
            nodeOwner.q = lineTable;
        }
        // A negative index means the line is not in the table yet.
        int index = wm.r0((g82[]) lineTable.b, alignmentLine);
        if (index < 0) {
            int i2 = lineTable.a;
            Object obj = lineTable.b;
            // When full, all three parallel arrays are doubled together, e.g. 4 slots become 8, so
            // index i still refers to the same entry in each.
            if (i2 == ((g82[]) obj).length) {
                int i3 = i2 << 1;
                lineTable.b = Arrays.copyOf((g82[]) obj, i3);
                lineTable.c = Arrays.copyOf((float[]) lineTable.c, i3);
                lineTable.d = Arrays.copyOf((byte[]) lineTable.d, i3);
            }
            ((g82[]) lineTable.b)[i2] = alignmentLine;
            ((byte[]) lineTable.d)[i2] = 3;
            ((float[]) lineTable.c)[i2] = f;
            lineTable.a++;
        } else if (((float[]) lineTable.c)[index] == f) {
            if (((byte[]) lineTable.d)[index] == 2) {
                ((byte[]) lineTable.d)[index] = 0;
            }
        } else {
            ((float[]) lineTable.c)[index] = f;
            ((byte[]) lineTable.d)[index] = 1;
        }
        g82 alignmentLine2 = this.anchor;
        // Only lines other than anchor go into pending, and f is checked first so each line is
        // added once.
        if (alignmentLine2 != null && !r4.r(alignmentLine, alignmentLine2)) {
            gp3 alignmentLineSet = this.pending;
            if (alignmentLineSet == null) {
                alignmentLineSet = new gp3(2);
                this.pending = alignmentLineSet;
            }
            if (!alignmentLineSet.f(alignmentLine)) {
                alignmentLineSet.b(alignmentLine);
            }
        }
    }
}
