/*
 * A plain mutable holder. Fields start at their Java defaults: preventNetworkOperations false and
 * throwableStrategy null.
 */
package executor;

import logging.LogSettings;

/**
 * Settings of the threads that run image requests: whether network calls are forbidden on them,
 * and what happens to a throwable a request leaves uncaught.
 */
public final class ExecutorThreadFactory {
    public boolean preventNetworkOperations;
    public LogSettings throwableStrategy;
}
