package com.coder.zzq.toolkit;

/**
 * @noinspection ALL
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131952080;

        private string() {
        }
    }
}
