/*
 * A Glide BitmapImageViewTarget that loads bitmaps into the given AppCompatImageView, adding no
 * behaviour of its own.
 */
package app.student.listeners;

import androidx.appcompat.widget.AppCompatImageView;

public final class PanFrontImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {

    public PanFrontImageTarget(AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
    }
}
