/*
 * Binds a VideoContent item to a card: its title goes to one text view and its video length goes
 * to a label that is hidden when the length is empty. setViewModel stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads and clears both
 * bits under the lock before updating the views. The image view found by id is passed to the
 * LoanDetailsBinding3 base but gets no value here.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class VideoItemBinding2 extends LoanDetailsBinding3 {

    /**
     * Only the image view is found by id, at slot 3 of a 4-slot array. Slots 0 to 2 come from
     * layout tags, so the constructor clears those three tags but not the image view's.
     */
    public static final  SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.iv_video, 3);
    }

    public long mDirtyFlags = -1L;

    public VideoItemBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }
    private VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the 0x1 view-model bit it forms the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable api.faq.model.VideoContent ViewModel) {
        // Stores the item only; the views follow when the requested rebind runs executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with property id 37.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int videoContentVideoLength = 0;
        api.faq.model.VideoContent ViewModel = this.viewModel;
        java.lang.String viewModelVideoLength = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelVideoLengthIsEmptyViewModelVideoLength = false;

        // The copy and clear are locked together, so a setViewModel during the pass leaves its bit
        // set for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both the title and the length null.
                if (ViewModel != null) {
                    viewModelTitle = ViewModel.getTitle();
                    viewModelVideoLength = ViewModel.getVideoLength();
                }
                // TextUtils.isEmpty is true for both null and an empty string. For example, a
                // length of "" or no item at all gives GONE and hides the label, while "2:30"
                // gives VISIBLE.
                viewModelVideoLengthIsEmptyViewModelVideoLength = TextUtils.isEmpty(viewModelVideoLength);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelVideoLengthIsEmptyViewModelVideoLength) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // hide the length label when there is no length
                videoContentVideoLength = ((viewModelVideoLengthIsEmptyViewModelVideoLength) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set even when the label is hidden, so the label always holds the current
            // length, or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelVideoLength);
            this.labelText.setVisibility(videoContentVideoLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
