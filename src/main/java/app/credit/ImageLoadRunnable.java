/*
 * Applies a fetched KycResponse to StudentIdCardFragment's ID card images on the main thread,
 * where ResultResponseListener posts it. With no front image URL it shows both add icons.
 * Otherwise Glide loads both images as bitmaps and the add icons switch to the edit icon.
 */
package app.credit;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordavex.app.R;

import app.kyc.model.KycResponse;

public final class ImageLoadRunnable 
    implements Runnable {
  public final StudentIdCardFragment fragment;
  public final KycResponse response;

  public ImageLoadRunnable(StudentIdCardFragment studentIdCardFragment, KycResponse kycResponse) {
    this.fragment = studentIdCardFragment;
    this.response = kycResponse;
  }

  @Override
  public final void run() {
    // Only the front URL is checked. A null or empty one shows both add icons and skips the back
    // image as well.
    if (response.getRaws().getDataset().getFrontImgUrl() == null || response.getRaws().getDataset().getFrontImgUrl().equalsIgnoreCase("")) {
      fragment.iv_additemfontpop.setVisibility(View.VISIBLE);
      fragment.iv_additembackpop.setVisibility(View.VISIBLE);
      return;
    }
    RequestBuilder backRequest = Glide.with(fragment.requireActivity()).asBitmap();
    backRequest = backRequest.load(response.getRaws().getDataset().getBackImgUrl());
    backRequest.into(new BackImageTarget(fragment.iv_backitem));
    RequestBuilder frontRequest = Glide.with(fragment.requireActivity()).asBitmap();
    frontRequest = frontRequest.load(response.getRaws().getDataset().getFrontImgUrl());
    frontRequest.into(new FrontImageTarget(fragment.iv_fontitem));
    // INVISIBLE keeps the views' space in the layout.
    fragment.iv_additemfontpop.setVisibility(View.INVISIBLE);
    fragment.iv_additembackpop.setVisibility(View.INVISIBLE);
    // Both buttons now show the edit icon, since images are present.
    fragment.iv_additemfont.setImageDrawable(fragment.requireContext().getResources().getDrawable(R.drawable.ic_edit));
    fragment.iv_additemback.setImageDrawable(fragment.requireActivity().getResources().getDrawable(R.drawable.ic_edit));
  }
}
