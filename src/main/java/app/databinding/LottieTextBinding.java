package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a Lottie animation and its message text. The ConstraintLayout root is accepted but not
 * stored.
 */
public final class LottieTextBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialTextView messageText;

    public LottieTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull MaterialTextView messageText) {
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
