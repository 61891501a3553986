/*
 * Abstract holder for an icon, a message text and a title text plus a VideoContent view model;
 * subclasses supply setViewModel and decide how the model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import api.faq.model.VideoContent;

public abstract class LoanDetailsBinding3 extends ViewDataBinding {

    public LoanDetailsBinding3(Object bindingContext, View view, AppCompatImageView ivIcon, TextView tvMessage, TextView tvTitle) {
        super(bindingContext, view, 0);
        this.iconView = ivIcon;
        this.labelText = tvMessage;
        this.titleText = tvTitle;
    }

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView labelText;
    /**
     * Unlike the views, this field is neither final nor marked non-null; it is null until
     * assigned.
     */
    public VideoContent viewModel;
    @NonNull
    public final TextView titleText;

    public abstract void setViewModel(VideoContent viewModel);
}
