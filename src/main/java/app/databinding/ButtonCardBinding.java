/*
 * Abstract data binding holding a MaterialButton, an image view and two text views of one card
 * layout, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ButtonCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;


    /**
     * Views are stored in argument order; 0 passed to the superclass means nothing in this binding
     * is watched for changes.
     */
    public ButtonCardBinding(java.lang.Object bindingComponent, View view, com.google.android.material.button.MaterialButton actionButton, androidx.appcompat.widget.AppCompatImageView actionIcon, androidx.appcompat.widget.AppCompatTextView primaryText, androidx.appcompat.widget.AppCompatTextView secondaryText) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
