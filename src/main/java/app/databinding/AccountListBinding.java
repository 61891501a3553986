/*
 * Looks up the list view inside an already inflated layout and wraps it in a binding object; bind
 * is the only entry point, and it throws rather than return a binding with a null list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class AccountListBinding {
    @NonNull public final RecyclerView recyclerView;

    public AccountListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Binds a layout whose root is a ConstraintLayout holding the list as @id/recyclerView. */
    @NonNull
    public static AccountListBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // The full resource name of the missing ID goes into the exception message, so the
            // layout that failed can be found.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AccountListBinding((ConstraintLayout) rootView, recyclerView);
    }
}
