package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the root ConstraintLayout. It has no data binding behavior.
 */
public final class RootBinding3 {

    @NonNull
    public final ConstraintLayout rootView;

    public RootBinding3(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }
}
