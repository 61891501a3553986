/*
 * Holds a ConstraintLayout root and the ProgressBar inside it as final fields, which the
 * constructor sets once with no lookup or checking.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBinding2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressBinding2(@NonNull ConstraintLayout rootView,
                            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }
}
