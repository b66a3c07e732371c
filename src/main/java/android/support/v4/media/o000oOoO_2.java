package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class o000oOoO_2 {

    /**
     * Static DoNotInline wrappers keep these platform calls in their own methods; either URI may
     * be null.
     */
    @DoNotInline
    @Nullable
    public static Uri OooO00o(MediaDescription description) {
        return description.getMediaUri();
    }

    @DoNotInline
    public static void OooO0O0(MediaDescription.Builder builder, @Nullable Uri uri) {
        builder.setMediaUri(uri);
    }
}
