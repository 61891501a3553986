package app.databinding;

import androidx.annotation.NonNull;

/**
 * Plain pair of two bindings, each set once in the constructor.
 */
public final class BindingHolder {
    @NonNull
    public final ListFooterBinding binding;
    @NonNull
    public final ContentBinding content;

    public BindingHolder(@NonNull ListFooterBinding binding, @NonNull ContentBinding contentBinding) {
        this.binding = binding;
        this.content = contentBinding;
    }
}
