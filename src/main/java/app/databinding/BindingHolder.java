/*
 * Pairs a list footer binding with a pending-profile content binding so that both travel together
 * as one holder of final fields.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class BindingHolder {
    @NonNull
    public final ListFooterBinding binding;
    @NonNull
    public final PendingProfileBinding content;

    public BindingHolder(@NonNull ListFooterBinding binding, @NonNull PendingProfileBinding contentBinding) {
        this.binding = binding;
        this.content = contentBinding;
    }
}
