/*
 * Concrete binding for a list layout with a swipe-refresh recycler view, an image, an add button,
 * a title text, an included layout held as emptyState, and a bottom navigation layout. The
 * constructor maps eight slots and checks the bottom layout's fifteen child views before wrapping
 * it. The title is the only bound value: setTitle sets bit 0x2 and invalidateAll sets bit 0x4.
 * executeBindings writes the title into messageText when either bit is set, then always runs the
 * included binding. The lifecycle owner, invalidation and pending checks are forwarded to the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class ContactsListBinding extends ListFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Root slot 0 includes layout_semi_toolbar_account_list, whose binding goes into slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_semi_toolbar_account_list"}, new int[]{3}, new int[]{R.layout.layout_semi_toolbar_account_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.rcv_bank_list, 5);
        sViewsWithIds.put(R.id.iv_no_accounts, 6);
        sViewsWithIds.put(R.id.btn_add_new_bank, 7);
    }

    public long mDirtyFlags = -1L;

    public ContactsListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, a text view in slot 1, the include in slot 3 and the five IDs in
        // slots 2 and 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContactsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom layout is checked and wrapped before the base constructor runs, so a missing
        // child fails construction. Slot order differs from argument order: button 7, image 6,
        // recycler 5, refresh layout 4, include 3, text 1.
        super(bindingComponent, root, bindBottomLayout(bindings[2]), (Button) bindings[7],
                (ImageView) bindings[6], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4],
                (ImageTextBinding3) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the include so that its rebinds run inside this binding's pass.
        setContainedBinding(this.emptyState);
        // Clears the text view's tag, as was done for the root above.
        this.messageText.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the bottom navigation layout, failing when one of its expected child views is missing.
    private static RootLayoutBinding bindBottomLayout(Object bottomLayout) {
        // An empty slot yields a null bottom layout rather than an exception.
        if (bottomLayout == null) {
            return null;
        }
        View rootView = (View) bottomLayout;
        int id;
        // Each check stores its ID before the lookup, so a break leaves id naming the first
        // missing child. The checks run in a fixed order: five ConstraintLayouts, then five
        // AppCompatImageViews, then five TextViews.
        missingId: {
            id = R.id.csl_account;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.csl_activity;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.csl_getCash;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.csl_mcoins;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.csl_profile;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_accounts;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_activity;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_getcash;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_mcoins;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_profile;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_accounts;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_activity;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_getCash;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_mcoins;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_profile;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Reached only when all fifteen children exist; only the root is wrapped.
            return new RootLayoutBinding((ConstraintLayout) rootView);
        }
        // Converts the missing ID to its full resource name, so a missing tv_profile is reported
        // by that name in the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x6 mask in executeBindings, so the first pass writes
            // whatever the title holds, even if setTitle was never called.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so a full refresh reaches its views.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // The title is stored before flagging because executeBindings reads it after taking the
        // flags.
        this.title = title;
        synchronized (this) {
            // Bit 0x2 is the title's flag in the mapping below.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the include uses the same lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other ID reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((app.databinding.ImageTextBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(app.databinding.ImageTextBinding3 EmptyState, int fieldId) {
        switch (fieldId) {
            // Field ID 0 means the whole include changed. Bit 0x1 is set and true requests a
            // rebind, but 0x1 lies outside the 0x6 mask, so that pass leaves messageText
            // unchanged.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setTitle that arrives during a
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitle1 = this.title;
        // Mask 0x6 combines title (0x2) and full refresh (0x4). After setTitle alone, 0x2 & 0x6 =
        // 0x2, so the text is written; after only an include change, 0x1 & 0x6 = 0, so it is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, tvTitle1);
        }
        // The include's bindings run on every pass, whichever bits were set.
        executeBindingsOn(emptyState);
    }
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): title
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
