/*
 * Turns an ExoPlayer codec configuration into a CodecAdapter. A codec that cannot be set up
 * surfaces as IOException.
 */
package mediacodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/**
 * Makes started codecs from a configuration.
 */
public interface CodecAdapterFactory {

    CodecAdapter configureCodec(MediaCodecAdapter.Configuration configuration) throws IOException;
}
