package com.quatatix.vivatb;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_error = 0x7f0c001c;
    }

    public static final class style {
        private style() {
        }

        public static int tobid_translucent = 0x7f100179;
    }
}
