/*
 * Binds an agree-terms layout: the constructor collects its views into the parent's fields,
 * setAgreeContent stores an IAgreeContent and marks it dirty, and executeBindings later copies the
 * content's text into termsText. Dirty state is one bit mask guarded by the instance lock: bit 0x1
 * means the content changed, and bit 0x2 means everything must be rebound. Setters and
 * invalidateAll only set bits and schedule a rebind. The view writes happen in executeBindings, so
 * several changes made before the next pass are applied once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.app.R;
import com.nordavex.app.disbursement.model.IAgreeContent;
import com.nordavex.app.foundationui.CustomFontTextView;

public final class AgreeTermsBinding extends AgreeCheckboxBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view, 2);
        viewsWithIds.put(R.id.tv_tnc_insurance, 3);
        viewsWithIds.put(R.id.cls_agreeterms, 4);
        viewsWithIds.put(R.id.check_terms, 5);
    }

    public AgreeTermsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: ids in viewsWithIds land at slots 2 to 5, and slots
        // 0 and 1 hold the root and the tagged termsText view, whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private AgreeTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatCheckBox) bindings[5]
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass driven by bit 0x2 has
        // termsText to write to.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than or: bit 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAgreeContent(IAgreeContent AgreeContent) {
        this.agreeContent = AgreeContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agreeContentAgreeContent = null;
        IAgreeContent agreeContent = this.agreeContent;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no content set, the text stays null and termsText is given null.
                if (agreeContent != null) {
                    // read agreeContent.agreeContent
                    agreeContentAgreeContent = agreeContent.getAgreeContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, agreeContentAgreeContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreeContent
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
