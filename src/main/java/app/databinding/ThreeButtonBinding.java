/*
 * Abstract data-binding base that keeps three AppCompatButtons and two ConstraintLayouts named top
 * and bottom containers, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    /**
     * Same value as the 0 passed to the ViewDataBinding constructor as its count of observable
     * local fields.
     */
    public static final int localFieldCount = 0;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatButton tertiaryButton;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;

    /**
     * Arguments fill the fields in order: the primary, secondary and tertiary buttons first, then
     * the top and bottom containers.
     */
    public ThreeButtonBinding(Object bindingComponent, View root, AppCompatButton primaryButton,AppCompatButton secondaryButton,AppCompatButton tertiaryButton,ConstraintLayout topContainer,ConstraintLayout bottomContainer) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }
}
