/*
 * Glide listener for ImagePreviewActivity that leaves successful loads to Glide; on failure it
 * shows a toast and closes the activity.
 */
package com.nordavex.app.salaried.ui;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final ImagePreviewActivity activity;

    public ImageLoadListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * A successful load needs no extra work here; returning false lets Glide show the image.
     */
    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The application context keeps the toast valid after the activity is finished on the next
        // line.
        Toast.makeText(this.activity.getApplicationContext(), "Unable to load image", Toast.LENGTH_SHORT).show();
        this.activity.finish();
        // Returning false still lets Glide pass the failure on to the target.
        return false;
    }
}
