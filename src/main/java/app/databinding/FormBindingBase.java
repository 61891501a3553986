package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the report-issue popup binding (layout_report_issue_popup): the submit button, the
 * issue input, the rating image and its three texts. No observable fields are tracked.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText issueInput;
    @NonNull
    public final AppCompatImageView ratingImage;
    @NonNull
    public final TextView charCountText;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final TextView thanksText;

    public FormBindingBase(Object bindingComponent, View root, Button submitButton, EditText issueInput,
            AppCompatImageView ratingImage, TextView charCountText, TextView reportText, TextView thanksText) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.issueInput = issueInput;
        this.ratingImage = ratingImage;
        this.charCountText = charCountText;
        this.reportText = reportText;
        this.thanksText = thanksText;
    }
}
