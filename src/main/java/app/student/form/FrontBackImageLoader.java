/*
 * Runnable that fills StudentIdFragment's ID-card image slots from a KycResponse. When the front
 * image URL is missing, it shows the placeholder icons and loads nothing. Otherwise it loads the
 * back and front images with Glide into their ImageViews, hides the placeholder icons and changes
 * both add buttons to the edit icon.
 */
package app.student.form;

import android.view.View;

import app.jaltevio.KycResponse;
import com.bumptech.glide.Glide;
import com.nordavex.app.R;
import androidx.core.content.res.ResourcesCompat;

public final class FrontBackImageLoader implements Runnable {
    public FrontBackImageLoader(final StudentIdFragment fragment, final KycResponse raws) {
        this.fragment = fragment;
        this.raws = raws;
    }

    @Override
    public final void run() {
        // The choice depends only on the front URL. When it is present, the back URL is loaded
        // whatever its value.
        if (this.raws.getRaws().getDataset().getFrontImgUrl() == null || this.raws.getRaws().getDataset().getFrontImgUrl().equalsIgnoreCase("")) {
            this.fragment.frontIcon.setVisibility(View.VISIBLE);
            this.fragment.backIcon.setVisibility(View.VISIBLE);
            return;
        }
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs. Glide.with ties the request to that activity's lifecycle.
        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> backRequest = Glide.with(fragment.requireActivity()).asBitmap();
        backRequest = backRequest.load(this.raws.getRaws().getDataset().getBackImgUrl());
        backRequest.into(new BackImageTarget(this.fragment.backItemIcon));
        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> frontRequest = Glide.with(fragment.requireActivity()).asBitmap();
        frontRequest = frontRequest.load(this.raws.getRaws().getDataset().getFrontImgUrl());
        frontRequest.into(new FrontImageTarget(this.fragment.frontItemIcon));
        // INVISIBLE hides the icons but keeps their space in the layout.
        fragment.frontIcon.setVisibility(View.INVISIBLE);
        fragment.backIcon.setVisibility(View.INVISIBLE);
        fragment.addFrontIcon.setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.ic_edit, null));
        fragment.addBackIcon.setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.ic_edit, null));
    }


    public final StudentIdFragment fragment;

    public final KycResponse raws;
}
