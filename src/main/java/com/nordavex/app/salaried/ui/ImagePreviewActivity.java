/*
 * Image preview screen. start launches it with the image path in the path extra, and onCreate sets
 * up a toolbar with an up arrow. It then posts DispatchRunnable on the ImageView with the path. A
 * missing path shows a toast and closes the screen, and both the up arrow and the back key finish
 * it.
 */
package com.nordavex.app.salaried.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nordavex.app.R;

import app.dispatch.DispatchRunnable;

public class ImagePreviewActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    /**
     * NEW_TASK lets this be started from a non-activity context, and NEW_DOCUMENT opens the
     * preview as its own entry in recents.
     */
    public static void start(@NonNull Context context, String path) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("path", path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        context.startActivity(intent);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        Toolbar toolbar = findViewById(R.id.salaried_toolbar);
        setSupportActionBar(toolbar);
        // Enables the up arrow, which onOptionsItemSelected maps to back.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        ImageView imageView = findViewById(R.id.imageView);
        String path = getIntent().getStringExtra("path");
        // Without a path there is nothing to load, so the screen closes before any load is
        // scheduled, and return skips the rest of onCreate.
        if (path == null) {
            Toast.makeText(getApplicationContext(), "Invalid image path", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Posting defers the load to the UI thread's queue, so it runs after onCreate returns.
        imageView.post(new DispatchRunnable(ImagePreviewActivity.this, path, imageView, 12));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Listens to the preview load started by DispatchRunnable kind 12. Returning false leaves
     * Glide to show the image, or to keep the placeholder when the load fails.
     */
    public static final class ImageLoadListener implements RequestListener<Drawable> {
        public final ImagePreviewActivity activity;

        public ImageLoadListener(ImagePreviewActivity activity) {
            this.activity = activity;
        }

        /**
         * Unlike the top-level ImageLoadListener, a failure here shows no toast and leaves the
         * activity open.
         */
        @Override
        public boolean onLoadFailed(GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and is treated like the back key;
        // other items fall through to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
