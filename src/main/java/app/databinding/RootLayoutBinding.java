package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding holding a single root ConstraintLayout.
 */
public final class RootLayoutBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Wraps an existing root view. Nothing is inflated or looked up here.
     */
    public RootLayoutBinding(@NonNull ConstraintLayout rootLayout) {
        this.root = rootLayout;
    }
}
