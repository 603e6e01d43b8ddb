/*
 * Wraps a cf3 that exists only after createPeriod builds it through periodFactory, and forwards
 * calls and callbacks between the caller and that inner period. p may run before or after
 * createPeriod. Whichever runs second calls the inner p, using pendingSeekUs if one is set and
 * startPositionUs otherwise. Before the inner period exists, l and m return false and h falls back
 * to periodFactory.i(). The other forwarding methods use mediaPeriod directly, so createPeriod
 * must have run before they are called.
 */
package unnamed;

public final class LazyMediaPeriod implements cf3, bf3 {
    public final sf3 mediaId;
    public final w11 allocator;
    public final long startPositionUs;
    /**
     * Must be set before createPeriod runs, because the getClass call there makes a null factory
     * fail at once.
     */
    public bv periodFactory;
    public cf3 mediaPeriod;
    public bf3 callback;
    /**
     * Holds the sentinel whenever no seek is pending. Any other value replaces startPositionUs
     * when the inner period is prepared or first given selections.
     */
    public long pendingSeekUs;

    public LazyMediaPeriod(sf3 mediaId, w11 allocator, long startPositionUs) {
        this.mediaId = mediaId;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // No pending seek yet
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void a(cf3 period) {
        bf3 callback = this.callback;
        int sdk = ze6.a;
        // The callback is passed this rather than period, so listeners only ever see the wrapper.
        callback.a(this);
    }

    @Override
    public final boolean l(long positionUs) {
        l95 mediaPeriod = this.mediaPeriod;
        return mediaPeriod != null && mediaPeriod.l(positionUs);
    }

    @Override
    public final boolean m() {
        l95 mediaPeriod = this.mediaPeriod;
        return mediaPeriod != null && mediaPeriod.m();
    }

    @Override
    public final long b(rn1[] selections, boolean[] retainFlags, w15[] streams, boolean[] resetFlags, long positionUs) {
        long pendingSeekUs = this.pendingSeekUs;
        // The pending seek is used once, and only when the requested position equals
        // startPositionUs. For example, with a start of 0 and pendingSeekUs 5000, a call with 0
        // uses 5000 and clears the seek, while a call with 2000 keeps 2000 and leaves the seek
        // pending.
        if (pendingSeekUs != -9223372036854775807L && positionUs == startPositionUs) {
            this.pendingSeekUs = -9223372036854775807L;
            positionUs = pendingSeekUs;
        }
        cf3 mediaPeriod = this.mediaPeriod;
        int sdk = ze6.a;
        return mediaPeriod.b(selections, retainFlags, streams, resetFlags, positionUs);
    }

    @Override
    public final long c() {
        l95 mediaPeriod = this.mediaPeriod;
        int sdk = ze6.a;
        return mediaPeriod.c();
    }

    @Override
    public final void s(long positionUs) {
        l95 mediaPeriod = this.mediaPeriod;
        int sdk = ze6.a;
        mediaPeriod.s(positionUs);
    }

    @Override
    public final void d(l95 source) {
        bf3 callback = this.callback;
        int sdk = ze6.a;
        callback.d(this);
    }

    @Override
    public final long n() {
        cf3 mediaPeriod = this.mediaPeriod;
        int sdk = ze6.a;
        return mediaPeriod.n();
    }

    @Override
    public final void p(bf3 callback, long positionUs) {
        this.callback = callback;
        // The callback is stored first so that createPeriod can call p later if the inner period
        // does not exist yet.
        cf3 mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            long pendingSeekUs = this.pendingSeekUs;
            if (pendingSeekUs == -9223372036854775807L) {
                pendingSeekUs = this.startPositionUs;
            }
            mediaPeriod.p(this, pendingSeekUs);
        }
    }

    @Override
    public final void h() {
        cf3 mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.h();
            return;
        }
        // With no inner period yet, periodFactory.i() is called instead, provided a factory is
        // set.
        bv periodFactory = this.periodFactory;
        if (periodFactory != null) {
            periodFactory.i();
        }
    }

    @Override
    public final w36 q() {
        cf3 mediaPeriod = this.mediaPeriod;
        int sdk = ze6.a;
        return mediaPeriod.q();
    }

    @Override
    public final long e(long positionUs, i65 config) {
        cf3 mediaPeriod = this.mediaPeriod;
        int sdk = ze6.a;
        return mediaPeriod.e(positionUs, config);
    }

    @Override
    public final void k(long positionUs) {
        cf3 mediaPeriod = this.mediaPeriod;
        int sdk = ze6.a;
        mediaPeriod.k(positionUs);
    }

    @Override
    public final long r() {
        l95 mediaPeriod = this.mediaPeriod;
        int sdk = ze6.a;
        return mediaPeriod.r();
    }

    @Override
    public final long j(long positionUs) {
        cf3 mediaPeriod = this.mediaPeriod;
        int sdk = ze6.a;
        return mediaPeriod.j(positionUs);
    }

    public final void createPeriod(sf3 mediaId) {
        long pendingSeekUs = this.pendingSeekUs;
        if (pendingSeekUs == -9223372036854775807L) {
            pendingSeekUs = this.startPositionUs;
        }
        bv periodFactory = this.periodFactory;
        periodFactory.getClass();
        cf3 period = periodFactory.a(mediaId, this.allocator, pendingSeekUs);
        this.mediaPeriod = period;
        // Without a callback, the inner p is not called here; p on this wrapper calls it later.
        if (this.callback != null) {
            period.p(this, pendingSeekUs);
        }
    }
}
