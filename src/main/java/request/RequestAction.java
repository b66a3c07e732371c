/*
 * An immutable value that carries one input format change: the event time, the new format, the
 * decoder reuse evaluation and the kind, all fixed at construction.
 */
package request;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * An input format change to send: kind 0 for audio, 1 for video.
 */
public final class RequestAction {

    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;
    public final int kind;

    public RequestAction(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        // The kind is stored as given, and nothing checks that it is 0 or 1.
        this.kind = kind;
    }
}
