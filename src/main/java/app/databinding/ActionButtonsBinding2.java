/*
 * Keeps final references to one button and two text views so callers can reach them without view
 * lookups; the constructor takes the root ConstraintLayout but stores no reference to it.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionButtonsBinding2 {
    @NonNull
    public final Button btnAction;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;

    public ActionButtonsBinding2(@NonNull ConstraintLayout rootView, @NonNull Button btnAction, @NonNull TextView tvTitle, @NonNull TextView tvMessage) {
        this.btnAction = btnAction;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }

}
