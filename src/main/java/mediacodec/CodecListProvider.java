/*
 * Combines codec enumeration, by count and index, with two queries about secure playback for a
 * MIME type and its capabilities.
 */
package mediacodec;

import android.media.MediaCodecInfo;

/**
 * Lists the platform's codecs.
 */
public interface CodecListProvider {

    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isSecureDecoder(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
