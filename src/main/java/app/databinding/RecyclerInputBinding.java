package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds direct references to the child views of a LinearLayout root. There are no variables and no
 * rebind cycle.
 */
public final class RecyclerInputBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    /**
     * rootView is accepted but not stored. Only the five child views are reachable from this
     * object.
     */
    public RecyclerInputBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout) {
        this.recyclerView = recyclerView;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
    }


}
