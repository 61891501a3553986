/*
 * Runnable that shows a loaded KYC response in StudentCreditIdFragment. With no front image URL it
 * shows both pop icons; otherwise it starts Glide loads of the back and front images into their
 * views and swaps both add icons to the edit drawable. It touches the fragment's views and calls
 * requireActivity, so it has to run on the main thread while the fragment is attached.
 */
package app.credit;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordavex.app.R;

import app.kyc.model.KycResponse;

public final class IdCardImageLoader implements Runnable {
    public final KycResponse response;
    public final StudentCreditIdFragment owner;

    public IdCardImageLoader(StudentCreditIdFragment studentCreditSHV, KycResponse kycResponse) {
        this.owner = studentCreditSHV;
        this.response = kycResponse;
    }

    @Override
    public final void run() {
        // Only the front URL is checked; when a front URL exists, a null or empty back URL is
        // still passed to load.
        if (this.response.getRaws().getDataset().getFrontImgUrl() == null || this.response.getRaws().getDataset().getFrontImgUrl().equalsIgnoreCase("")) {
            this.owner.frontPopIcon.setVisibility(View.VISIBLE);
            this.owner.backPopIcon.setVisibility(View.VISIBLE);
            return;
        }
        // Glide loads asynchronously, so the icon changes below take place before either bitmap
        // has arrived.
        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> backGlideRequest = Glide.with(this.owner.requireActivity()).asBitmap();
        backGlideRequest = backGlideRequest.load(this.response.getRaws().getDataset().getBackImgUrl());

        backGlideRequest.into(new BackImageTarget(this.owner.backImageView));

        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> frontGlideRequest = Glide.with(this.owner.requireActivity()).asBitmap();
        frontGlideRequest = frontGlideRequest.load(this.response.getRaws().getDataset().getFrontImgUrl());

        frontGlideRequest.into(new FrontImageTarget(this.owner.frontImageView));
        // once loading has started, both pop icons become INVISIBLE and both add icons switch
        // to the edit drawable
        this.owner.frontPopIcon.setVisibility(View.INVISIBLE);
        this.owner.backPopIcon.setVisibility(View.INVISIBLE);
        Resources resources = this.owner.getResources();
        this.owner.frontAddIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.ic_edit, null));
        this.owner.backAddIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(this.owner.getResources(), R.drawable.ic_edit, null));
    }
}
