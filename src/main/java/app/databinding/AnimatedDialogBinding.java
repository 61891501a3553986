/*
 * Holds typed references to the views of a dialog layout: an animation view, two constraint
 * layouts, three custom-font text views plus a plain TextView, two custom-font buttons and a
 * circular image view. The abstract class only stores what its constructor receives. A subclass
 * must find the views in the inflated tree and pass them in, and the data binding base class
 * handles rebinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AnimatedDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView titleText;
    @androidx.annotation.NonNull
    public final com.nordavex.app.foundationui.CustomFontButton primaryButton;
    @androidx.annotation.NonNull
    public final com.nordavex.app.utils.CircleImageView avatarImage;
    @androidx.annotation.NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView subtitleText;
    @androidx.annotation.NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView detailText;
    @androidx.annotation.NonNull
    public final com.nordavex.app.foundationui.CustomFontButton secondaryButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    public AnimatedDialogBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, com.airbnb.lottie.LottieAnimationView
        animationView, androidx.constraintlayout.widget.ConstraintLayout
        rootLayout, androidx.constraintlayout.widget.ConstraintLayout
        contentLayout, com.nordavex.app.foundationui.CustomFontTextView
        titleText, com.nordavex.app.foundationui.CustomFontButton
        primaryButton, com.nordavex.app.utils.CircleImageView
        avatarImage, com.nordavex.app.foundationui.CustomFontTextView
        subtitleText, com.nordavex.app.foundationui.CustomFontTextView
        detailText, com.nordavex.app.foundationui.CustomFontButton
        secondaryButton, android.widget.TextView
        footerText) {
        // The last argument is the count of observable local fields the base class tracks. Zero
        // means no field-change listeners are registered for this layout.
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
    }

}
