package app.feedback;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import kotlin.jvm.functions.Function1;

/**
 * Glide target that hands a loaded GIF to an ImageView. The lifecycle hooks are empty, so
 * placeholders, clears and failures leave the view as it is.
 */
public final class GifViewTarget extends CustomTarget<GifDrawable> {
    public final ImageView imageView;
    public final Function1 sizeCallback;

    public GifViewTarget(AppCompatImageView imageView, Function1 onItemReselectListener) {
        this.imageView = imageView;
        this.sizeCallback = onItemReselectListener;
    }

    @Override
    public final void onDestroy() {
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
    public final void onResourceReady(GifDrawable obj, Transition<? super GifDrawable> transition) {
        GifDrawable gifDrawable = obj;
        ImageView imageView = this.imageView;
        // post() moves showing and starting the drawable onto the view's UI thread; see
        // TaskRunnable kind 0.
        imageView.post(new TaskRunnable(this.sizeCallback, gifDrawable, 0, imageView));
    }

}
