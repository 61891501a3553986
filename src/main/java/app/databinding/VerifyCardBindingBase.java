package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the verify card binding: the card, its verify action row (cl_verify with its icon and
 * text), the leading icon, the title and the description. No observable fields are tracked.
 */
public abstract class VerifyCardBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clVerifyCard;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView ctaIcon;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView verifyText;

    public VerifyCardBindingBase(Object bindingComponent, View root, ConstraintLayout clVerifyCard, CardView cardView,
            AppCompatImageView ctaIcon, AppCompatImageView icon, AppCompatTextView descriptionText,
            AppCompatTextView titleText, AppCompatTextView verifyText) {
        super(bindingComponent, root, 0);
        this.clVerifyCard = clVerifyCard;
        this.cardView = cardView;
        this.ctaIcon = ctaIcon;
        this.icon = icon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.verifyText = verifyText;
    }
}
