package com.nordavex.app.salaried.ui;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.load.engine.GlideException;

import imageload.ImageLoadCallback;

/**
 * Glide load callback for the preview screen.
 */
public final class ImageLoadListener implements ImageLoadCallback<Drawable> {

    public final ImagePreviewActivity activity;

    public ImageLoadListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * A successful load needs no extra work here.
     */
    @Override
    public final void onResourceReady(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(GlideException glideException) {
        // On failure the user sees a message and the preview closes instead of staying blank.
        Toast.makeText(this.activity.getApplicationContext(), "Unable to load image", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
