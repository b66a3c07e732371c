/*
 * Adds a player and a period loader to AnalyticsCollector, plus two hooks. createDataHolder
 * supplies the current event time, and dispatch sends an action with that time and an event code.
 */
package resource;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import request.RequestAction;

/**
 * Collects player events and sends them on with the time they belong to.
 */
public abstract class ResourceManager implements AnalyticsCollector {

    public Player config;
    public ResourceLoader loader;

    /** The event time of the period being read. */
    public abstract AnalyticsListener.EventTime createDataHolder();

    /** Sends action for eventTime under the event code. */
    public abstract void dispatch(AnalyticsListener.EventTime eventTime, int code, RequestAction action);
}
