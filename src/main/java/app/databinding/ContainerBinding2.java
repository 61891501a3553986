/*
 * Holds a single ConstraintLayout reference given to the constructor; no lookup or inflation
 * happens here.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding2{
    @NonNull
    public final ConstraintLayout root;

    public ContainerBinding2( @NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }
}
