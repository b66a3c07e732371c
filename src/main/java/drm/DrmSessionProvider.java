package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * Hands out DRM sessions for formats.
 */
public interface DrmSessionProvider {

    DrmSessionManager.DrmSessionReference supportsFormat(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    void attachLooper(Looper looper, PlayerId playerId);

    int getDrmCapability(Format format);

    DrmSession createDrmSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);
}
