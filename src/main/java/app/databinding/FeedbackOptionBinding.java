/*
 * Concrete binding for a layout with one RadioButton under a root ConstraintLayout; the feedback
 * string of the bound No object becomes the button's text. setFeedbackOption stores the value,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and executeBindings writes the
 * text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.app.help.newfaq.feedback.No;

public final class FeedbackOptionBinding extends AbstractFeedbackOptionBinding {

    public long mDirtyFlags = -1L;

    public FeedbackOptionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the radio button. There is no include and no ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FeedbackOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the radio button's tag, as was done for the root above.
        this.optionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; the 0x3 mask below accepts it, so the first pass sets
            // the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFeedbackOption(No feedbackOption) {
        // The value is stored first because executeBindings reads the field after taking the
        // flags.
        this.feedbackOption = feedbackOption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the option is null, so a null option clears the button's text.
        java.lang.String feedbackOptionFeedback = null;
        No feedbackOption = this.feedbackOption;

        // Mask 0x3 covers the option bit 0x1 and the full-refresh bit 0x2. For example, flags of
        // 0x1 give 0x1 & 0x3 = 0x1, so the feedback is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (feedbackOption != null) {
                    // read feedbackOption.feedback
                    feedbackOptionFeedback = feedbackOption.getFeedback();
                }
        }
        // Same mask as above, so the text is written on every pass in which the read block ran,
        // including with null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionButton, feedbackOptionFeedback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): feedbackOption
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
