/*
 * Abstract data binding for a layout that shows a logo image and a title text view in a root
 * constraint layout, bound to one display product. A concrete subclass maps the views, passes them
 * to this constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.loan.CareerAccelerator2;

/**
 * Base for a layout bound to a CareerAccelerator2 display product. Subclasses store it in mViewModel
 * through setViewModel.
 */
public abstract class BaseConstraintBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Null until a value is stored through the concrete subclass's setViewModel.
     */
    public CareerAccelerator2.DisplayProduct mViewModel;

    public abstract void setViewModel(CareerAccelerator2.DisplayProduct viewModel);

    public BaseConstraintBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView) {
        // Passes 0 as the count of observed local fields, so the base class tracks no observable
        // objects for this layout.
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.logoImage = appCompatImageView;
        this.titleText = textView;
    }
}
