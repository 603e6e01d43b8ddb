/*
 * Adapts an l64 item provider and ez1 key intervals to the ox2 interface. The item count comes
 * from the provider. Keys come from the interval table, with the provider as fallback. Composing
 * an item wraps the provider's content for that index in ae1.d, keyed by its key. Equality and
 * hash follow itemProvider only.
 */
package unnamed;

public final class LazyItemProvider implements ox2 {
    public final l64 itemProvider;
    public final ez1 intervals;
    public final k41 scope;

    public LazyItemProvider(k41 scope, l64 itemProvider, ez1 intervals) {
        this.scope = scope;
        this.itemProvider = itemProvider;
        this.intervals = intervals;
    }

    @Override
    public final int a() {
        return this.itemProvider.d.b;
    }

    @Override
    public final Object b(int i) {
        ez1 intervals = this.intervals;
        Object[] keys = (Object[]) intervals.d;
        // keys covers a window starting at intervals.b; an index outside it, or a null entry,
        // falls back to itemProvider.x(i). Example: with b = 10 and five keys, index 12 reads
        // keys[2] and index 16 uses x(16).
        int offset = i - intervals.b;
        Object key;
        if (offset >= 0 && offset < keys.length) {
            key = keys[offset];
        } else {
            key = null;
        }
        if (key == null) {
            return this.itemProvider.x(i);
        }
        return key;
    }

    @Override
    public final void d(int index, Object key, m12 composer, int changed) {
        composer.c0(-1201380429);
        // dirty packs change bits for each argument: 4 or 2 for index, 32 or 16 for key, 256 or
        // 128 for this, ORed with changed. The item is composed unless dirty & 0x93 equals 146 and
        // composer.S allows skipping.
        int dirty = (composer.d(index) ? 4 : 2) | changed | (composer.h(key) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            ae1.d(key, index, this.scope.z, r4.Y(1142237095, new py2(this, index, (byte) 1), composer), composer,
                    dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70 | 0x200);
        } else {
            composer.V();
        }
        // The restart scope gets an si that repeats this same call with the original changed
        // value.
        du4 scope = composer.t();
        if (scope != null) {
            scope.d = new si(this, index, key, changed, (byte) 6);
        }
    }

    @Override
    public final int e(Object obj) {
        return this.intervals.p(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyItemProvider) {
            return r4.r(this.itemProvider, ((LazyItemProvider) obj).itemProvider);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
}
