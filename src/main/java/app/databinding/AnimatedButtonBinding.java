/*
 * Holds typed references to the views of an animated button layout: a submit button, left and
 * right Lottie animations, and title, subtitle and message texts. The constructor only stores the
 * views it is given and looks nothing up, so a subclass must resolve each view and pass it in.
 * Being abstract, the class leaves the binding lifecycle methods of ViewDataBinding to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AnimatedButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final LottieAnimationView leftAnimation;

    @NonNull
    public final LottieAnimationView rightAnimation;

    public AnimatedButtonBinding(Object _bindingComponent, View _root,
                                 MaterialButton submitButton, LottieAnimationView leftAnimation,
                                 LottieAnimationView rightAnimation, MaterialTextView titleText,
                                 AppCompatTextView subtitleText, AppCompatTextView messageText) {
        // Passing 0 tells ViewDataBinding that this binding watches no observable local fields, so
        // no field-change listeners are created.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.leftAnimation = leftAnimation;
        this.rightAnimation = rightAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }
}
