/*
 * Abstract binding for an option row with a constraint-layout container and a RadioButton. A
 * subclass implements setOption and decides how the Option reaches the views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.nordavex.app.norravia.models.Option;

public abstract class PartPaymentOptionBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButton;
    public PartPaymentOptionBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, androidx.constraintlayout.widget.ConstraintLayout
        container, android.widget.RadioButton
        radioButton) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.radioButton = radioButton;
    }
    public abstract void setOption(@androidx.annotation.Nullable Option Option);

    /**
     * This is a public mutable field, so assigning it directly sets no dirty bit and requests no
     * rebind.
     */
    public Option mOption;
}
