/*
 * Wraps a single AnalyticsCollector in a final public field that the constructor sets once.
 */
package request;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/**
 * Binds media sources to the collector their events go to.
 */
public final class RequestBinder {

    public final AnalyticsCollector dataSource;

    public RequestBinder(AnalyticsCollector dataSource) {
        this.dataSource = dataSource;
    }
}
