/*
 * Collects the mutable properties of one media track: codec identity and private data, video size,
 * colour and mastering metadata, projection and stereo settings, audio channel, rate and depth,
 * DRM and encryption data, and the TrackOutput that receives its samples. All fields are public
 * and unvalidated. The one behaviour returns the codec-private bytes or fails the parse when they
 * are absent.
 */
package matroska;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.TrueHdSampleRechunker;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.drm.DrmInitData;

public final class TrackEntry {
    public String mimeType;
    public String codecName;
    public int maxInputSize;
    public int width;
    public int height;
    public int displayWidth;
    public int displayHeight;
    public boolean defaultFlag;
    public boolean forcedFlag;
    public String trackName;
    /**
     * This stays null until it is set, and requireCodecPrivate rejects that state.
     */
    public byte[] codecPrivate;
    public TrackOutput output;
    public TrueHdSampleRechunker sampleSink;
    public int channels;
    public int samplingFrequency;
    public int bitDepth;
    public DrmInitData drmInitData;
    public boolean flagLacing;
    public int stereoMode;
    public int stereoLayout;
    public float projectionPoseYaw;
    public float projectionPosePitch;
    public float projectionPoseRoll;
    public int projectionType;
    public byte[] projectionData;
    public long seekPreRoll;
    public int outputSamplingFrequency;
    public TrackOutput.CryptoData encryption;
    public int sampleFormat;
    public int maxCll;
    public int maxFrameAverageLuminance;
    public float primaryRedX;
    public float primaryRedY;
    public float primaryGreenX;
    public float primaryGreenY;
    public float primaryBlueX;
    public float primaryBlueY;
    public float whitePointX;
    public float whitePointY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public boolean isNal;
    public int colorPrimaries;
    public int maxContentLuminance;
    public int rotation;
    public byte[] privateData;
    public byte[] extraData;
    public long codecDelay;

    /**
     * Returns the stored array reference directly, or throws a malformed-container ParserException
     * naming codecId when it is null. Codecs that need initialisation data then stop the parse
     * instead of going on with null.
     */
    public final byte[] requireCodecPrivate(String codecId) throws ParserException {
        if (this.codecPrivate == null) {
            throw ParserException.createForMalformedContainer("Missing CodecPrivate for codec " + codecId, null);
        } else {
            return this.codecPrivate;
        }
    }
}
