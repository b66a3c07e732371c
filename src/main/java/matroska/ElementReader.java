/*
 * Holds working state for reading EBML elements, such as a byte buffer, pending elements, scratch
 * data and counters, and decodes fixed-width unsigned big-endian integers from an extractor input.
 */
package matroska;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor;

import java.io.IOException;
import java.util.ArrayDeque;

public final class ElementReader {
    public final byte[] buffer = new byte[8];
    public final ArrayDeque pendingElements = new ArrayDeque();
    public final ElementScratch scratch = new ElementScratch();
    public EbmlProcessor session;
    public int length;
    public int bytesRead;
    public long value;

    // Reads byteCount bytes as an unsigned big-endian integer.
    public final long readBigEndianLong(ExtractorInput input, int byteCount) throws IOException {
        // byteCount must be at most 8, the buffer size. The result is a local value, so the value
        // field is left unchanged.
        input.readFully(this.buffer, 0, byteCount);

        long value = 0;
        for (int i = 0; i < byteCount; ++i) {
            // Masking with 255 stops sign extension, so bytes 0x01 0x02 give (1 << 8) | 2 = 258.
            value = (value << 8) | (this.buffer[i] & 255);
        }

        return value;
    }
}
