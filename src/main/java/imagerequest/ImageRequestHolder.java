/*
 * Wraps an ExoPlayer VideoRendererEventListener in a final field. The constructor accepts null and
 * keeps it as given.
 */
package imagerequest;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Holds the listener that video renderer events go to.
 */
public final class ImageRequestHolder {

    public final VideoRendererEventListener requestInfo;

    public ImageRequestHolder(VideoRendererEventListener requestInfo) {
        this.requestInfo = requestInfo;
    }
}
