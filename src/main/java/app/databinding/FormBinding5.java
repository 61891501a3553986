/*
 * Abstract data binding base for a form with a submit button, one text input, a down-arrow icon,
 * and three text views for title, subtitle and an error or hint line. The constructor only stores
 * the views a subclass hands in and declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding5 extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;


    @NonNull
    public final TextView hintText;

    public FormBinding5(
            @Nullable
                    Object bindings,
            @NonNull
                    View view,
            @NonNull
                    Button updateForm,
            @NonNull
                    EditText etResidenceType,
            @NonNull
                    AppCompatImageView ivDownArrow,
            @NonNull
                    TextView tvTitle, TextView tvSubtitle,
            @NonNull
                    TextView tvPoolMeetupFormError) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked.
        super((Object) bindings, view, 0);


        // Parameter names differ from field names: updateForm becomes submitButton,
        // etResidenceType becomes inputField, ivDownArrow becomes iconView, and
        // tvPoolMeetupFormError becomes hintText.
        this.submitButton = updateForm;
        this.inputField = etResidenceType;
        this.iconView = ivDownArrow;
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;

        this.hintText = tvPoolMeetupFormError;
    }

}
