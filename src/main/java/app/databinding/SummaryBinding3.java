/*
 * Abstract data binding for a summary layout with three text views and an EmiInstallment view
 * model that subclasses receive through setViewModel.
 */
package app.databinding;

public abstract class SummaryBinding3 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView caption;

    @androidx.annotation.NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView label;
    /**
     * Not assigned by the constructor, so it stays null until something stores a value.
     */
    public app.loan.EmiInstallment viewModel;

    @androidx.annotation.NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView value;


    /**
     * Arguments come label, value, caption, which differs from declaration order.
     */
    public SummaryBinding3(java.lang.Object obj, android.view.View view, com.nordavex.app.foundationui.CustomFontTextView label, com.nordavex.app.foundationui.CustomFontTextView value, com.nordavex.app.foundationui.CustomFontTextView caption) {
        super(obj, view, 0);
        this.label = label;
        this.value = value;
        this.caption = caption;
    }

    public abstract void setViewModel(app.loan.EmiInstallment viewModel);
}
