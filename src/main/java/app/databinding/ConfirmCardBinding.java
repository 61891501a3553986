/*
 * Data-binding implementation for a card layout with an icon, a description and two buttons. The
 * constructor maps the layout's views into an array by index and passes the no and yes buttons and
 * the description to the parent binding. It then marks itself as the root's binding and requests a
 * first pass. The layout has no variables, so executeBindings() only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ConfirmCardBinding extends TwoButtonsTextBinding{

    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to bit 1.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray viewIndexes;

    public ConfirmCardBinding(androidx.databinding.DataBindingComponent ignored, @NonNull View view) {
        // mapBindings fills a five-slot array: slot 0 is the root card and slots 1 to 4 come from
        // viewIndexes.
        this(ignored, view, ViewDataBinding.mapBindings(ignored, view, 5, null, viewIndexes));
    }

    private ConfirmCardBinding(androidx.databinding.DataBindingComponent ignored, View view, Object[] objArr) {
        super(ignored, view, ((Button) objArr[3]), ((Button) objArr[4]), (TextView) objArr[2]);
        Button buttonNo = (Button) objArr[3];
        Button buttonYes = (Button) objArr[4];
        AppCompatImageView iconImageView = (AppCompatImageView) objArr[1];
        ((CardView) objArr[0]).setTag(null);
        // Tagging the root with this instance lets the data-binding library find this binding
        // again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.iv_icon, 1);
        viewIndexes.put(R.id.tv_description, 2);
        viewIndexes.put(R.id.btn_no, 3);
        viewIndexes.put(R.id.btn_yes, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
