/*
 * Data binding for a product row that shows the name from a DisplayProduct view model in a text
 * view. setViewModel stores the model, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the bits. When either bit is set, it reads
 * the product name from the model and writes it to titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.loan.CareerAccelerator2;

import com.nordavex.app.R;

/**
 * Binding for a product row: image and product name text.
 */
public final class ProductInfoBinding extends BaseConstraintBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only slot 2 is registered by id here. Slot 1, the title text, has no entry, and the root
        // takes slot 0, which gives the three-slot array.
        viewIds.put(R.id.image, 2);
    }

    public ProductInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(CareerAccelerator2.DisplayProduct vm) {
        this.mViewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot = 0;
        CareerAccelerator2.DisplayProduct vm = null;
        String productName = null;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read after the lock is released; a model set during this execution sets its bit again
        // and requests another pass.
        vm = this.mViewModel;

        // For example, after setViewModel the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so the
        // name is read. A null model leaves productName null, and titleText is set with null.
        if ((dirtyFlagsSnapshot & 0x3L) != 0) {
            if (vm != null) {
                productName = vm.getProduct();
            }
        }
        if ((dirtyFlagsSnapshot & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, productName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
