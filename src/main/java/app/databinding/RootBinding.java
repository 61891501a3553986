/*
 * Plain holder for a ConstraintLayout root supplied by the caller, stored as given.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding {

    @NonNull
    public final ConstraintLayout root;

    public RootBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

}
