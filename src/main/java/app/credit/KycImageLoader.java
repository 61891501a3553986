/*
 * Applies an already fetched KYC record to StudentCreditOtherDocumentFragment's image slots. When
 * the record has a non-empty front URL, Glide loads the back and front URLs as bitmaps into their
 * image views. The pop markers are then hidden and both add icons become edit icons. Otherwise
 * both pop markers are shown.
 */
package app.credit;

import android.util.TypedValue;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordavex.app.R;

import app.kyc.model.KycResponse;
import androidx.core.content.res.ResourcesCompat;

public final class KycImageLoader implements Runnable {
    public final KycResponse kycResponse;
    public final StudentCreditOtherDocumentFragment fragment;

    public KycImageLoader(StudentCreditOtherDocumentFragment fragment, KycResponse kycResponse) {
        this.fragment = fragment;
        this.kycResponse = kycResponse;
    }

    @Override
    public void run() {
        // Only the front URL decides the branch; the back URL is handed to Glide as it is.
        if ((this.kycResponse.getRaws().getDataset().getFrontImgUrl() != null) && (!this.kycResponse.getRaws().getDataset().getFrontImgUrl().equalsIgnoreCase(""))) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            RequestBuilder backRequest = Glide.with(this.fragment.requireActivity()).asBitmap().load(this.kycResponse.getRaws().getDataset().getBackImgUrl());
            backRequest.into(new BackImageTarget(this.fragment.backImage));
            RequestBuilder frontRequest = Glide.with(this.fragment.requireActivity()).asBitmap().load(this.kycResponse.getRaws().getDataset().getFrontImgUrl());
            frontRequest.into(new FrontImageTarget(this.fragment.frontImage));
            this.fragment.frontPopIcon.setVisibility(View.INVISIBLE);
            this.fragment.backPopIcon.setVisibility(View.INVISIBLE);
            this.fragment.frontAddIcon.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_edit, null));
            this.fragment.backAddIcon.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_edit, null));
        } else {
            // The add icons keep their current drawables in this branch.
            this.fragment.frontPopIcon.setVisibility(View.VISIBLE);
            this.fragment.backPopIcon.setVisibility(View.VISIBLE);
        }
    }
}
