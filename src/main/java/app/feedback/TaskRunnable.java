package app.feedback;

import request.ImageHolder;
import request.ManagerHolder;
import request.RequestAction;
import request.RequestBinder;
import request.RequestSupport;
import request.RequestTask;

import resource.ResourceLoader;
import resource.ResourceManager;

import constants.ImageConstants;

import imagerequest.ImageRequestHolder;

import logging.Logger;

import http.CallHolder;

import kotlin.jvm.functions.Function1;

import errors.ErrorCodes;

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

/**
 * One Runnable shared by several posted callbacks. The kind picks the branch and fixes how first,
 * second and third are cast, so a caller must pass the three objects in the order its branch reads
 * them. Any kind outside 0 to 9 falls to the failure branch at the end.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            // GifViewTarget posts this to the ImageView, so it runs on the UI thread. The size
            // callback sees the drawable before it is shown, and start() comes last so the
            // animation begins only once the view holds it.
            case 0:
                Function1 function1 = (Function1) obj3;
                GifDrawable gifDrawable = (GifDrawable) obj2;
                ImageView imageView = (ImageView) obj;
                Intrinsics.checkNotNullParameter(function1, "$sizeCallback");
                Intrinsics.checkNotNullParameter(gifDrawable, "$resource");
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                function1.invoke(gifDrawable);
                imageView.setImageDrawable(gifDrawable);
                gifDrawable.start();
                return;
            case 1:
                RequestTask imageLoadTask = (RequestTask) obj3;
                ImmutableList.Builder dataListProvider = (ImmutableList.Builder) obj2;
                MediaSource.MediaPeriodId imageRequestInfo = (MediaSource.MediaPeriodId) obj;
                ImmutableList sources = dataListProvider.build();
                ResourceManager resourceManager = (ResourceManager) imageLoadTask.owner;
                Player config = resourceManager.config;
                ResourceLoader resourceLoader = resourceManager.loader;
                // The loader always gets its own copy of the list, which replaces any earlier one.
                resourceLoader.items = ImmutableList.copyOf(sources);
                // On an empty list, firstItem and sourceInfo keep their previous values.
                if (!sources.isEmpty()) {
                    resourceLoader.firstItem = (MediaSource.MediaPeriodId) sources.get(0);
                    resourceLoader.sourceInfo = imageRequestInfo;
                }
                // The helper is built once, from the first list seen; later runs reuse it even if
                // the items changed.
                if (resourceLoader.helper == null) {
                    resourceLoader.helper = ResourceLoader.create(config, resourceLoader.items, resourceLoader.firstItem, resourceLoader.kind);
                }
                resourceLoader.load(config.getCurrentTimeline());
                return;
            // Success here and failure in case 3 both go back to the ResourceManager behind the
            // binder, keyed by the index and source carried in the pair.
            case 2:
                Pair pair = (Pair) obj2;
                MediaLoadData errorHolder = (MediaLoadData) obj;
                AnalyticsCollector dataSource = ((RequestBinder) ((Logger) obj3).target).dataSource;
                // Unboxing, so pair.first must be a non-null Integer index.
                int intValue = (Integer) pair.first;
                MediaSource.MediaPeriodId sourceInfo = (MediaSource.MediaPeriodId) pair.second;
                ((ResourceManager) dataSource).onDownstreamFormatChanged(intValue, sourceInfo, errorHolder);
                return;
            case 3:
                Pair pair2 = (Pair) obj2;
                RequestBinder binder = (RequestBinder) ((Logger) obj3).target;
                Exception exception = (Exception) obj;
                AnalyticsCollector dataSource2 = binder.dataSource;
                int intValue2 = (Integer) pair2.first;
                MediaSource.MediaPeriodId sourceInfo2 = (MediaSource.MediaPeriodId) pair2.second;
                ((ResourceManager) dataSource2).onDrmSessionManagerError(intValue2, sourceInfo2, exception);
                return;
            // Cases 4 and 8 differ only in how the ImageHolder is reached, the dispatch code and
            // the last RequestAction argument. Each dispatch gets a fresh DataHolder.
            case 4:
                Logger logger = (Logger) obj3;
                Format request = (Format) obj2;
                DecoderReuseEvaluation listener = (DecoderReuseEvaluation) obj;
                int i5 = ImageConstants.CODE;
                ImageHolder imageRequest = (ImageHolder) logger.target;
                ManagerHolder imageManager = imageRequest.manager;
                ResourceManager resourceManager2 = (ResourceManager) imageManager.resources;
                AnalyticsListener.EventTime dataHolder = resourceManager2.createDataHolder();
                resourceManager2.dispatch(dataHolder, 1009, new RequestAction(dataHolder, request, listener, 0));
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher tag = (DrmSessionEventListener.EventDispatcher) obj3;
                DrmSessionEventListener function0 = (DrmSessionEventListener) obj2;
                Exception it = (Exception) obj;
                function0.onDrmSessionManagerError(tag.windowIndex, tag.mediaPeriodId, it);
                return;
            case 6:
                MediaSourceEventListener.EventDispatcher result = (MediaSourceEventListener.EventDispatcher) obj3;
                MediaSourceEventListener callback = (MediaSourceEventListener) obj2;
                MediaLoadData request2 = (MediaLoadData) obj;
                callback.onDownstreamFormatChanged(result.windowIndex, result.mediaPeriodId, request2);
                return;
            case 7:
                RequestSupport.process(((Logger) obj3).target);
                int i6 = ErrorCodes.UNSET;
                throw null;
            case 8:
                ImageRequestHolder requestHolder = (ImageRequestHolder) obj3;
                Format request3 = (Format) obj2;
                DecoderReuseEvaluation listener2 = (DecoderReuseEvaluation) obj;
                int i7 = ImageConstants.CODE;
                VideoRendererEventListener requestInfo = requestHolder.requestInfo;
                ManagerHolder imageManager2 = ((ImageHolder) requestInfo).manager;
                ResourceManager resourceManager3 = (ResourceManager) imageManager2.resources;
                AnalyticsListener.EventTime dataHolder2 = resourceManager3.createDataHolder();
                resourceManager3.dispatch(dataHolder2, 1017, new RequestAction(dataHolder2, request3, listener2, 1));
                return;
            case 9:
                CallHolder callHolder = (CallHolder) obj3;
                Callback callCallback = (Callback) obj2;
                Response response = (Response) obj;
                Call httpCall = (Call) callHolder.call;
                // A call canceled after its response arrived is reported as a failure, so the
                // callback never gets a response for a canceled call.
                if (httpCall.isCanceled()) {
                    callCallback.onFailure(httpCall, new IOException("Canceled"));
                } else {
                    callCallback.onResponse(httpCall, response);
                }
                return;
            // Failure path: obj must be the Throwable to report against the holder's call.
            default:
                CallHolder callHolder2 = (CallHolder) obj3;
                Callback callCallback2 = (Callback) obj2;
                Throwable throwable = (Throwable) obj;
                callCallback2.onFailure((Call) callHolder2.call, throwable);
                return;
        }
    }
}
