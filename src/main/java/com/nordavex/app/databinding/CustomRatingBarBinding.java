package com.nordavex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nordavex.app.R;

/**
 * View binding for layout_custom_rating_bar: the row of five star images.
 */
public final class CustomRatingBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;

    private CustomRatingBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1,
            @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
            @NonNull ImageView star5) {
        this.rootView = rootView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds an inflated layout_custom_rating_bar; throws when one of the stars is missing. */
    @NonNull
    public static CustomRatingBarBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
        ImageView[] stars = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            stars[i] = rootView.findViewById(ids[i]);
            if (stars[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new CustomRatingBarBinding((LinearLayout) rootView, stars[0], stars[1], stars[2],
                stars[3], stars[4]);
    }
}
