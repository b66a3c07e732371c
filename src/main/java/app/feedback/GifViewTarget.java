/*
 * Glide target that receives a decoded GIF, asks for it at original size, and on delivery posts a
 * task to the view that hands the drawable to a caller-supplied callback, then shows it in the
 * view and starts its animation. Placeholder, failure, clear and lifecycle callbacks do nothing,
 * so nothing is shown while loading or after a failure, and a cleared load leaves the last
 * drawable in place.
 */
package app.feedback;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.util.Util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.SingleRequest;

import kotlin.jvm.functions.Function1;

public final class GifViewTarget implements Target<GifDrawable> {
    public final ImageView imageView;
    /**
     * Set by Glide through setRequest and returned by getRequest; the target only stores it.
     */
    public Request request;
    /**
     * Invoked with the GifDrawable on the view's thread, before the view displays it.
     */
    public final Function1 sizeCallback;

    public GifViewTarget(AppCompatImageView imageView, Function1 sizeCallback) {
        this.imageView = imageView;
        this.sizeCallback = sizeCallback;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the GIF is requested at its own size. The
        // throw is reached only if Util.isValidDimensions rejects that value.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            ((SingleRequest) callback).onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResourceReady(GifDrawable gifDrawable, Transition<? super GifDrawable> transition) {
        // Posting moves display onto the view's thread; kind 0 selects the GIF branch of
        // TaskRunnable, which casts the three arguments as callback, drawable and view in this
        // order.
        imageView.post(new TaskRunnable(this.sizeCallback, gifDrawable, 0, imageView));
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
