/*
 * Runnable that packs one of eleven deferred calls into a kind code and three untyped slots, so
 * one class carries many different actions. The kind decides how first, second and third are cast
 * and what runs: showing a GIF, rebuilding a media period queue, forwarding media and DRM events
 * to listeners or analytics, and delivering a Retrofit response or failure. Callers must pass
 * objects of exactly the types the chosen kind casts to, or run throws ClassCastException.
 */
package app.feedback;

import request.ImageHolder;
import request.ManagerHolder;
import request.RequestAction;
import request.RequestBinder;
import request.RequestSupport;
import request.RequestTask;

import resource.ResourceLoader;
import resource.ResourceManager;

import imagerequest.ImageRequestHolder;

import logging.Logger;

import http.CallHolder;

import kotlin.jvm.functions.Function1;

import android.util.Pair;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 9 takes the failure-delivery default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order differs from field order: kind comes after first and second, and third is
     * last.
     */
    public TaskRunnable(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Function1 sizeCallback = (Function1) first;
                GifDrawable gifDrawable = (GifDrawable) second;
                ImageView imageView = (ImageView) third;
                // These checks run when the task runs, so a null argument fails on the thread that
                // executes it, not where it was created.
                Intrinsics.checkNotNullParameter(sizeCallback, "$sizeCallback");
                Intrinsics.checkNotNullParameter(gifDrawable, "$resource");
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                // The callback sees the drawable before the view displays it; start then begins
                // the GIF animation.
                sizeCallback.invoke(gifDrawable);
                imageView.setImageDrawable(gifDrawable);
                gifDrawable.start();
                return;
            case 1:
                RequestTask task = (RequestTask) first;
                ImmutableList.Builder queueBuilder = (ImmutableList.Builder) second;
                MediaSource.MediaPeriodId readingPeriod = (MediaSource.MediaPeriodId) third;
                // Built once here; the loader keeps an immutable copy as its item list.
                ImmutableList queue = queueBuilder.build();
                ResourceManager resourceManager = (ResourceManager) task.owner;
                Player player = resourceManager.config;
                ResourceLoader resourceLoader = resourceManager.loader;
                resourceLoader.items = ImmutableList.copyOf(queue);
                // With an empty queue, the first item and reading period keep their earlier
                // values, so only the item list changes.
                if (!queue.isEmpty()) {
                    resourceLoader.firstItem = (MediaSource.MediaPeriodId) queue.get(0);
                    resourceLoader.sourceInfo = readingPeriod;
                }
                // The helper is created once, from the player, items and first item at that
                // moment; later runs reuse it.
                if (resourceLoader.helper == null) {
                    resourceLoader.helper = ResourceLoader.create(player, resourceLoader.items, resourceLoader.firstItem, resourceLoader.kind);
                }
                // Loads against the player's timeline as it stands when the task runs.
                resourceLoader.load(player.getCurrentTimeline());
                return;
            case 2:
                Pair pair = (Pair) second;
                MediaLoadData mediaLoadData = (MediaLoadData) third;
                // The logger's target must be a RequestBinder whose dataSource is a
                // ResourceManager; the pair holds the window index and period id.
                AnalyticsCollector collector = ((RequestBinder) ((Logger) first).target).dataSource;
                int windowIndex = (Integer) pair.first;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) pair.second;
                ((ResourceManager) collector).onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData);
                return;
            case 3:
                Pair errorPair = (Pair) second;
                RequestBinder binder = (RequestBinder) ((Logger) first).target;
                Exception exception = (Exception) third;
                AnalyticsCollector errorCollector = binder.dataSource;
                int errorWindowIndex = (Integer) errorPair.first;
                MediaSource.MediaPeriodId errorPeriodId = (MediaSource.MediaPeriodId) errorPair.second;
                ((ResourceManager) errorCollector).onDrmSessionManagerError(errorWindowIndex, errorPeriodId, exception);
                return;
            // Cases 4 and 8 differ only in how the ImageHolder is reached, the dispatch code and
            // the last RequestAction argument. Each dispatch gets a fresh event time.
            case 4:
                Logger logger = (Logger) first;
                Format format = (Format) second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) third;
                // The logger's target must be an ImageHolder whose manager holds a
                // ResourceManager.
                ImageHolder holder = (ImageHolder) logger.target;
                ManagerHolder manager = holder.manager;
                ResourceManager audioResources = (ResourceManager) manager.resources;
                AnalyticsListener.EventTime eventTime = audioResources.createDataHolder();
                audioResources.dispatch(eventTime, AnalyticsListener.EVENT_AUDIO_INPUT_FORMAT_CHANGED, new RequestAction(eventTime, format, evaluation, 0));
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher drmDispatcher = (DrmSessionEventListener.EventDispatcher) first;
                DrmSessionEventListener drmListener = (DrmSessionEventListener) second;
                Exception error = (Exception) third;
                // Window index and period id are read from the dispatcher when the task runs.
                drmListener.onDrmSessionManagerError(drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId, error);
                return;
            case 6:
                MediaSourceEventListener.EventDispatcher sourceDispatcher = (MediaSourceEventListener.EventDispatcher) first;
                MediaSourceEventListener sourceListener = (MediaSourceEventListener) second;
                MediaLoadData loadData = (MediaLoadData) third;
                // Same pattern as the DRM case, forwarding a downstream format change to the
                // listener.
                sourceListener.onDownstreamFormatChanged(sourceDispatcher.windowIndex, sourceDispatcher.mediaPeriodId, loadData);
                return;
            case 7:
                RequestSupport.process(((Logger) first).target);
                throw null;
            case 8:
                ImageRequestHolder requestHolder = (ImageRequestHolder) first;
                Format videoFormat = (Format) second;
                DecoderReuseEvaluation videoEvaluation = (DecoderReuseEvaluation) third;
                VideoRendererEventListener videoListener = requestHolder.requestInfo;
                // The video listener must itself be an ImageHolder, reaching a ResourceManager as
                // in case 4.
                ManagerHolder videoManager = ((ImageHolder) videoListener).manager;
                ResourceManager videoResources = (ResourceManager) videoManager.resources;
                AnalyticsListener.EventTime videoEventTime = videoResources.createDataHolder();
                videoResources.dispatch(videoEventTime, AnalyticsListener.EVENT_VIDEO_INPUT_FORMAT_CHANGED, new RequestAction(videoEventTime, videoFormat, videoEvaluation, 1));
                return;
            case 9:
                CallHolder callHolder = (CallHolder) first;
                Callback callback = (Callback) second;
                Response response = (Response) third;
                Call call = (Call) callHolder.call;
                // Checked when the task runs, so a call cancelled after its response arrived
                // reports an IOException failure instead of the response.
                if (call.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            // Failure path: third must be the Throwable to report against the holder's call.
            default:
                CallHolder failedHolder = (CallHolder) first;
                Callback failureCallback = (Callback) second;
                Throwable throwable = (Throwable) third;
                failureCallback.onFailure((Call) failedHolder.call, throwable);
                return;
        }
    }
}
