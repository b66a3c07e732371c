/*
 * Holds a single provider in a public static field. It starts null and keeps whatever provider was
 * last stored.
 */
package oaid;

import oaid.callback.OaidProvider;

/**
 * Process-wide cache of the OAID provider that WelcomeActivity.initOaidHelper chose, so the
 * maker and service probes run once per process.
 */
public final class OaidProviderCache {
    public static OaidProvider provider;

    private OaidProviderCache() {
    }
}
