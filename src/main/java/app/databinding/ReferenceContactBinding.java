/*
 * Binds the reference-contacts section: labels, a contact list, an add row and two
 * ImageSpanTextView notes are mapped into eleven slots, and six of them go to StoreListBinding.
 * With no variables, invalidateAll only marks the binding dirty and requests a pass, and
 * executeBindings clears the mark without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.utils.ImageSpanTextView;


public final class ReferenceContactBinding extends StoreListBinding {

    /**
     * The table is filled in the static block, before any instance can pass it to mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {

        viewIdToIndex.put(R.id.tv_reference, 1);
        viewIdToIndex.put(R.id.tv_note, 2);
        viewIdToIndex.put(R.id.tv_help, 3);
        viewIdToIndex.put(R.id.rv_contact, 4);
        viewIdToIndex.put(R.id.tv_add, 5);
        viewIdToIndex.put(R.id.iv_add_reference, 6);
        viewIdToIndex.put(R.id.tv_add_more, 7);
        viewIdToIndex.put(R.id.fl_add_more_ref, 8);
        viewIdToIndex.put(R.id.tv_more_reference, 9);
        viewIdToIndex.put(R.id.tv_more_reference_salaried, 10);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;

    public ReferenceContactBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eleven slots: the root and the ten mapped ids; an id missing from the layout leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private ReferenceContactBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // tv_add is cast to LinearLayout, so the layout must declare that id on a LinearLayout or
        // construction fails with ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[4], (LinearLayout) bindings[5], (AppCompatTextView) bindings[3], (ImageSpanTextView) bindings[9], (ImageSpanTextView) bindings[10], (AppCompatTextView) bindings[2]);
        final FrameLayout flAddMoreRef = (FrameLayout) bindings[8];
        final AppCompatImageView ivAddReference = (AppCompatImageView) bindings[6];
        final RecyclerView rvContact = (RecyclerView) bindings[4];
        final LinearLayout tvAdd = (LinearLayout) bindings[5];
        final AppCompatTextView tvAddMore = (AppCompatTextView) bindings[7];
        final AppCompatTextView tvHelp = (AppCompatTextView) bindings[3];
        final ImageSpanTextView tvMoreReference = (ImageSpanTextView) bindings[9];
        final ImageSpanTextView tvMoreReferenceSalaried = (ImageSpanTextView) bindings[10];
        final AppCompatTextView tvNote = (AppCompatTextView) bindings[2];
        final AppCompatTextView tvReference = (AppCompatTextView) bindings[1];
        final ConstraintLayout rootCl = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before the binding is stored on the root under the
        // dataBinding key.
        rootCl.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until the first pass runs, and again after each invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
