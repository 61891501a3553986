/*
 * Holds a constraint layout plus amount and label text views, along with two bound variables: a
 * nullable Boolean and a Deductions object. Each variable is set through an abstract setter that a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.norravia.models.Deductions;

public abstract class DeductionsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout deductionsLayout;

    /**
     * Boxed, so null before any set differs from false; unboxing it without a null check throws
     * NullPointerException.
     */
    @Nullable

    public Boolean visible;

    @NonNull

    public final TextView amountText;

    @Nullable

    public Deductions deductions;

    @NonNull

    public final TextView labelText;

    @SuppressWarnings("unused")
    public DeductionsBinding(Object bindingComponent, View root, ConstraintLayout deductionsLayout, TextView amountText, TextView labelText) {

        // No observable local fields are tracked, so the count is 0.
        super(bindingComponent, root, 0);

        this.deductionsLayout = deductionsLayout;

        this.amountText = amountText;

        this.labelText = labelText;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setDeductions(@Nullable Deductions deductions);

}
