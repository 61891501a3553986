package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Groups three included-layout bindings and an error text. The rootView argument is accepted but
 * not stored.
 */
public final class SupportedFilesBinding {
    @NonNull public final ConstraintTextBinding summarySection;
    @NonNull public final TextGridBinding infoSection;
    @NonNull public final ErrorMessageBinding actionSection;
    @NonNull public final TextView errorText;

    public SupportedFilesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintTextBinding summarySection, @NonNull TextGridBinding infoSection, @NonNull ErrorMessageBinding actionSection,
            @NonNull TextView errorText) {
        this.summarySection = summarySection;
        this.infoSection = infoSection;
        this.actionSection = actionSection;
        this.errorText = errorText;
    }
}
