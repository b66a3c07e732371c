package source;

/**
 * A stream of media samples.
 */
public interface SampleStream {

    int readData(format.FormatHolder formatHolder, decoder.InputBuffer buffer, int readFlags);

    int skipSilence(long positionUs);

    boolean isReady();
}
