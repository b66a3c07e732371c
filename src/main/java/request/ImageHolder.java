/*
 * Keeps the ManagerHolder it was built with in a final public field and adds no behaviour of its
 * own.
 */
package request;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Receives renderer events for a manager.
 */
public class ImageHolder implements VideoRendererEventListener {

    public final ManagerHolder manager;

    public ImageHolder(ManagerHolder manager) {
        this.manager = manager;
    }
}
