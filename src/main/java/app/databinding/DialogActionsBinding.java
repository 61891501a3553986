/*
 * Plain holder for a dialog's OK button, heading and body text views, built from views that were
 * already found elsewhere.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogActionsBinding {
    @NonNull
    public final Button buttonOk;
    @NonNull
    public final TextView dialogHEading;
    @NonNull
    public final TextView dialogText;

    /**
     * Stores the three views exactly as given; it does no view lookup and no null checks of its
     * own.
     */
    public DialogActionsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button buttonOk,
            @NonNull TextView dialogHEading,
            @NonNull TextView dialogText
    ) {
        this.buttonOk = buttonOk;
        this.dialogHEading = dialogHEading;
        this.dialogText = dialogText;
    }
}
