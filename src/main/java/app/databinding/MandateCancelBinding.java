/*
 * Concrete binding for a card layout with two constraint-layout panels (cl_mandate_cancel and
 * cl_mandate_cancelled), three buttons, two images and several text views, all located by id. The
 * three buttons and two panels go to the ThreeButtonBinding base; the other mapped views are only
 * cast in the constructor. No data is bound, so the dirty-flag methods just mark and clear a
 * single bit.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class MandateCancelBinding extends ThreeButtonBinding {

    /**
     * Twelve ids fill slots 1 to 12 of a 13-slot array. Slot 0 holds the CardView root, which
     * mapBindings finds by its layout tag rather than by id.
     */
    public static final  SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.cl_mandate_cancel, 1);
        sViewIdMap.put(R.id.iv_1, 2);
        sViewIdMap.put(R.id.tv_title_1, 3);
        sViewIdMap.put(R.id.tv_title_2, 4);
        sViewIdMap.put(R.id.tv_3, 5);
        sViewIdMap.put(R.id.btn_no, 6);
        sViewIdMap.put(R.id.btn_yes, 7);
        sViewIdMap.put(R.id.cl_mandate_cancelled, 8);
        sViewIdMap.put(R.id.iv_2, 9);
        sViewIdMap.put(R.id.tv_mandate_cancelled, 10);
        sViewIdMap.put(R.id.tv_detail, 11);
        sViewIdMap.put(R.id.btn_ok, 12);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    public MandateCancelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 13 is the array size and must exceed the largest index in sViewIdMap, which is 12, so
        // that every mapped view has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIdMap));
    }
    private MandateCancelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Base arguments in order: the no, ok and yes buttons (slots 6, 12 and 7), then the two
        // panels (slots 1 and 8).
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Mapped views that this binding does not keep
        androidx.appcompat.widget.AppCompatImageView cancelIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        androidx.appcompat.widget.AppCompatImageView cancelledIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        android.widget.TextView descriptionText = (android.widget.TextView) bindings[5];
        android.widget.TextView detailText = (android.widget.TextView) bindings[11];
        android.widget.TextView cancelledText = (android.widget.TextView) bindings[10];
        android.widget.TextView firstTitleText = (android.widget.TextView) bindings[3];
        android.widget.TextView secondTitleText = (android.widget.TextView) bindings[4];
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Registers this binding on the root, after the CardView's layout tag was cleared, so
        // DataBindingUtil can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it directly; with no bound
        // data, that pass only resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll always sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
