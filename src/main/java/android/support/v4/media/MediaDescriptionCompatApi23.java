/*
 * Reads and sets the media URI of platform MediaDescription objects through two static helpers;
 * the class is abstract and has no instance members, so callers reach it through those static
 * methods.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class MediaDescriptionCompatApi23 {

    /**
     * Static DoNotInline wrappers keep these platform calls in their own methods; either URI may
     * be null.
     */
    @DoNotInline
    @Nullable
    public static Uri getMediaUri(MediaDescription description) {
        return description.getMediaUri();
    }

    @DoNotInline
    public static void setMediaUri(MediaDescription.Builder builder, @Nullable Uri uri) {
        builder.setMediaUri(uri);
    }
}
