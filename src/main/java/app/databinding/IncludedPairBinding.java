/*
 * Groups the bindings of two included layouts, a RootBinding and a RecyclerListBinding, so callers
 * reach both through one object.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IncludedPairBinding {
    @NonNull
    public final RootBinding first;

    @NonNull
    public final RecyclerListBinding second;

    public IncludedPairBinding(@NonNull ConstraintLayout rootView, @NonNull RootBinding first,
            @NonNull RecyclerListBinding second) {
        this.first = first;
        this.second = second;
    }

}
