/*
 * Holds the views of a button-with-progress layout and one FAQ entry as its view model, for a
 * generated subclass to bind. The constructor stores each view reference once, so every view field
 * is final and fixed for the binding's life. Only mViewModel changes: the subclass's setViewModel
 * fills it, and getViewModel reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.help.NeedHelpConfigData;

public abstract class ButtonProgressBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final View dividerView;


    /**
     * Null until a subclass's setViewModel stores a model here; getViewModel returns whatever is
     * stored.
     */
    public NeedHelpConfigData.Data.Faq mViewModel;

    public abstract void setViewModel(NeedHelpConfigData.Data.Faq model);

    public NeedHelpConfigData.Data.Faq getViewModel() {
        return mViewModel;
    }


    public ButtonProgressBinding(Object bindingComponent, View view,
                                 AppCompatButton actionButton,
                                 ConstraintLayout rootLayout,
                                 ConstraintLayout contentLayout,
                         AppCompatImageView iconView,
                         ProgressBar progressBar,
                         TextView titleView,
                         TextView descriptionView,
                         View dividerView
    ) {
        // The 0 tells ViewDataBinding that this layout observes no fields, so no change listeners
        // are set up.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
    }
}
