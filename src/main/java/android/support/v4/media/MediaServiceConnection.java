/*
 * Abstract ServiceConnection base that adds no members; subclasses supply the callbacks.
 */
package android.support.v4.media;

import android.content.ServiceConnection;

public abstract class MediaServiceConnection implements ServiceConnection {
}
