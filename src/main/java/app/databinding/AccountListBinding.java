package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the RecyclerView; the root passed in is not retained.
 */
public final class AccountListBinding {
    @NonNull public final RecyclerView recyclerView;

    public AccountListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
