/*
 * Holds a single MediaCodec in a final field set once by the constructor.
 */
package mediacodec;

import android.media.MediaCodec;

/**
 * A codec used synchronously.
 */
public final class SyncCodecAdapter implements CodecAdapter {

    public final MediaCodec codec;

    public SyncCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
