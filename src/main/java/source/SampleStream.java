/*
 * Declares reading and skipping samples into the given holder and buffer, plus a readiness check.
 */
package source;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * A stream of media samples.
 */
public interface SampleStream {

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    int skipData(long positionUs);

    boolean isReady();
}
