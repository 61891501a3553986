package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The pending-profile banner of the get-cash screen (llPendingProfileContainer): banner image,
 * fun-facts background, title, description and the fun-fact text. All are required non-null and
 * fixed once constructed.
 */
public final class PendingProfileBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView factsBackground;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView funFactText;

    @NonNull
    public final TextView titleText;

    public PendingProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImage,
            @NonNull ImageView factsBackground, @NonNull TextView descriptionText,
            @NonNull TextView funFactText, @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.bannerImage = bannerImage;
        this.factsBackground = factsBackground;
        this.descriptionText = descriptionText;
        this.funFactText = funFactText;
        this.titleText = titleText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
