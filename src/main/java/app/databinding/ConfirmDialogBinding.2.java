package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConfirmDialogBinding {
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonOk;
    @NonNull
    public final TextView dialogText;

    /**
     * rootView is required but not stored; only the two buttons and the dialog text are reachable
     * from this object.
     */
    public ConfirmDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button buttonCancel,
            @NonNull Button buttonOk,
            @NonNull TextView dialogText
    ) {
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.dialogText = dialogText;
    }
}
