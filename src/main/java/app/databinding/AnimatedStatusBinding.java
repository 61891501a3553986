/*
 * Abstract data-binding base that exposes the views of an animated status screen as final fields:
 * two Lottie animation views, two constraint containers, two images and three text views. A
 * concrete subclass passes every view into the constructor. The constructor hands the root view to
 * ViewDataBinding and then stores each view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Data binding base with two Lottie animations, two containers,
 * icons and text labels.
 */
public abstract class AnimatedStatusBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * A second Lottie view, kept apart from animationView; both are stored exactly as the subclass
     * passes them.
     */
    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView closeIcon;

    public AnimatedStatusBinding(
            @Nullable Object bindingComponent,
            @NonNull View rootView,
            LottieAnimationView lottie,
            ConstraintLayout rootContainer,
            ConstraintLayout content,
            ImageView statusIcon,
            TextView titleText,
            LottieAnimationView successLottie,
            TextView subtitleText,
            TextView action,
            ImageView close) {
        // The final 0 is the count of observable local fields, so no field observers are allocated
        // for this binding.
        super(bindingComponent, rootView, 0);
        this.animationView = lottie;
        this.container = rootContainer;
        this.contentLayout = content;
        this.icon = statusIcon;
        this.title = titleText;
        this.successAnimation = successLottie;
        this.subtitle = subtitleText;
        this.actionText = action;
        this.closeIcon = close;
    }
}
