// Stand-in for the library HMS Ads Identifier (com.huawei.hms.ads.identifier), which the registry does not serve.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Reads the advertising identifier from the HMS Core service. The stand-in cannot reach that
 * vendor service, so every request fails with IOException, which callers report as an error.
 */
public final class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        // The context is ignored here; the HMS library uses it to reach the HMS Core service and
        // returns an Info when that service answers.
        throw new IOException("HMS advertising identifier service is not available");
    }

    /** An advertising identifier and whether the user limits ad tracking. */
    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
