/*
 * Declares the typed view fields and one variable slot for a data binding layout with a toolbar,
 * two LottieAnimationView views, two buttons and several text views. A subclass supplies the views
 * through the constructor and implements setViewModel to store an AutoPayPayload and drive the
 * bound expressions. The constructor tells the base class that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import autopay.AutoPayPayload;

/**
 * Abstract because the binding logic lives in a subclass, which must call this constructor with
 * the views already looked up.
 */
public abstract class LottieToolbarBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LottieAnimationView secondAnimationView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView helperText;

    /**
     * Holds the current AutoPayPayload. This class never reads it, and setViewModel is the
     * intended way to change it.
     */
    public AutoPayPayload viewModel;

    /**
     * Parameters are stored by position, not by name. For example, ivPaymentFailed becomes
     * iconView, tvTitleError becomes titleText and ivTransactionSuccess becomes
     * secondAnimationView, so callers must keep this exact order.
     */
    public LottieToolbarBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, AppCompatButton btnLeft, AppCompatButton btnRight, ConstraintLayout constraintlayout, ImageView ivLogo, AppCompatImageView ivPaymentFailed, LottieAnimationView ivTransactionSuccess, RelativeLayout layoutAnimationSuccessContainer, Toolbar toolbar, AppCompatTextView tvTitleError, AppCompatTextView tvTransactionFailedTitle, AppCompatTextView tvTransactionFailedText, AppCompatTextView tvTransactionSubmitted, TextView tvProcessingText, AppCompatTextView tvPartPaymentTryLaterTxt, AppCompatTextView tvPartPaymentTryLaterInfoTxt) {
        // The final 0 is the count of local observable fields the base class tracks for change
        // events.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.leftButton = btnLeft;
        this.rightButton = btnRight;
        this.rootLayout = constraintlayout;
        this.logoView = ivLogo;
        this.iconView = ivPaymentFailed;
        this.secondAnimationView = ivTransactionSuccess;
        this.containerLayout = layoutAnimationSuccessContainer;
        this.toolbar = toolbar;
        this.titleText = tvTitleError;
        this.subtitleText = tvTransactionFailedTitle;
        this.bodyText = tvTransactionFailedText;
        this.captionText = tvTransactionSubmitted;
        this.linkText = tvProcessingText;
        this.noteText = tvPartPaymentTryLaterTxt;
        this.helperText = tvPartPaymentTryLaterInfoTxt;
    }

    /**
     * An implementation is expected to store the model and request a rebind so the views reflect
     * it.
     */
    public abstract void setViewModel(AutoPayPayload viewModel);

}
