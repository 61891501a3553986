/*
 * Wraps a layout whose root is a single ImageView and keeps it as rootView, with no lookup of its
 * own.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageBinding2 {
    @NonNull
    public final ImageView rootView;

    public ImageBinding2(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

}
