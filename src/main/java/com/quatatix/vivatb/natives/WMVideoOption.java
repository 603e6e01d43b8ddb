/*
 * Immutable set of four video display flags, built through Builder. By default the progress bar,
 * cover image and detail page are on and user control is off; each setter returns the builder for
 * chaining.
 */
package com.quatatix.vivatb.natives;

public class WMVideoOption {
    public final boolean enableDetailPage;
    public final boolean enableUserControl;
    public final boolean needCoverImage;
    public final boolean needProgressBar;

    public static final class Builder {
        public boolean needProgressBar = true;
        public boolean needCoverImage = true;
        public boolean enableDetailPage = true;
        public boolean enableUserControl = false;

        /**
         * Copies the current builder values, so later builder changes do not affect an option
         * already built.
         */
        public WMVideoOption build() {
            return new WMVideoOption(this);
        }

        public Builder setEnableDetailPage(boolean enable) {
            this.enableDetailPage = enable;
            return this;
        }

        public Builder setEnableUserControl(boolean enable) {
            this.enableUserControl = enable;
            return this;
        }

        public Builder setNeedCoverImage(boolean needCoverImage) {
            this.needCoverImage = needCoverImage;
            return this;
        }

        public Builder setNeedProgressBar(boolean needProgressBar) {
            this.needProgressBar = needProgressBar;
            return this;
        }
    }

    /**
     * Public, so an option can also be made straight from a builder without calling build.
     */
    public WMVideoOption(Builder builder) {
        this.needProgressBar = builder.needProgressBar;
        this.needCoverImage = builder.needCoverImage;
        this.enableDetailPage = builder.enableDetailPage;
        this.enableUserControl = builder.enableUserControl;
    }

    public boolean isEnableDetailPage() {
        return this.enableDetailPage;
    }

    public boolean isEnableUserControl() {
        return this.enableUserControl;
    }

    public boolean isNeedCoverImage() {
        return this.needCoverImage;
    }

    public boolean isNeedProgressBar() {
        return this.needProgressBar;
    }
}
