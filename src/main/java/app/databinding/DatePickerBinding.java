/*
 * Inflates or binds the date picker dialog layout and exposes its CardView root, the cancel and
 * select buttons and the DatePicker. The one-argument inflate forwards with no parent and no
 * attach. The three-argument form inflates the layout detached, attaches it by hand when asked,
 * then calls bind. bind checks the three children in order and throws, naming the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class DatePickerBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;


  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.DatePicker datePicker;

  @NonNull
  public final android.widget.Button selectButton;

  public DatePickerBinding(@NonNull androidx.cardview.widget.CardView rootView,
                              @NonNull android.widget.Button cancelButton,
                              @NonNull android.widget.DatePicker datePicker,
                              @NonNull android.widget.Button selectButton) {
        this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.selectButton = selectButton;
  }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached returns the layout's own root, which bind casts to CardView. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // Leaving the block by break keeps id at the failing lookup. For example, a missing
        // date_picker is reported by name even though cancel_button was found; a missing
        // select_button is reported only after the first two succeed.
        missingId: {
            id = R.id.cancel_button;
            android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.date_picker;
            android.widget.DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.select_button;
            android.widget.Button selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }
            // The bound root must itself be a CardView; another root type throws
            // ClassCastException instead of the missing-view message.
            return new DatePickerBinding((androidx.cardview.widget.CardView) rootView,
                    cancelButton, datePicker, selectButton);
        }
        // getResourceName turns the last assigned id into its full resource name, which the
        // exception message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
