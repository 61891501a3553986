package app.databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of a radio option card.
 */
public final class RadioCardBinding {
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The first card is the root. The second is the inner card kept as firstCard, so callers must
     * pass them in that order.
     */
    public RadioCardBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2, @NonNull ImageView imageView, @NonNull RadioButton radioButton2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = materialCardView;
        this.firstCard = materialCardView2;
        this.iconView = imageView;
        this.radioButton = radioButton2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
