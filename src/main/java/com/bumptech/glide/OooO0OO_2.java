package com.bumptech.glide;

import oaid.callback.OaidProvider;

/**
 * Process-wide cache of the OAID provider that WelcomeActivity.initOaidHelper chose, so the
 * maker and service probes run once per process.
 */
public final class OooO0OO_2 {
    public static OaidProvider OooO00o;

    private OooO0OO_2() {
    }
}
