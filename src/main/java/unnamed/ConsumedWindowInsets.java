/*
 * Insets wrapper over a platform WindowInsets that reads stable insets lazily and caches them. The
 * consume methods return new wrappers around the platform's consumed copies.
 */
package unnamed;

import android.view.WindowInsets;

public class ConsumedWindowInsets extends WindowInsetsImpl {
    public Insets stableInsets = null;

    public ConsumedWindowInsets(InsetsCompat insetsVar, ConsumedWindowInsets consumedWindowInsets) {
        super(insetsVar, consumedWindowInsets);
        // The copy takes over the source's cached stable insets, so they are not read from the
        // platform again.
        this.stableInsets = consumedWindowInsets.stableInsets;
    }

    public ConsumedWindowInsets(InsetsCompat insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    @Override
    public InsetsCompat consumeStable() {
        return InsetsCompat.toCompat(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsCompat consumeSystem() {
        return InsetsCompat.toCompat(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets getStableInsets() {
        // Built on the first call from the four platform stable inset values. Later calls return
        // the cache, including a value set through setStableInsets.
        if (this.stableInsets == null) {
            this.stableInsets = Insets.of(this.platformInsets.getStableInsetLeft(),
                    this.platformInsets.getStableInsetTop(),
                    this.platformInsets.getStableInsetRight(),
                    this.platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        this.stableInsets = stableInsets;
    }
}
