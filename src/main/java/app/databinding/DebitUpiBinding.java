/*
 * Binds a layout that has five ID'd views plus a root and holds no bound expressions. The
 * constructor maps and casts the views, tags the root with this binding and calls invalidateAll.
 * That call marks the binding dirty until executeBindings clears dirtyFlags under the same lock
 * that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

public final class DebitUpiBinding extends PlainViewBinding {
    /**
     * Indices 1 to 5 are for the listed IDs and index 0 is the root, which is why the size below
     * is 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as pending from the moment it is built.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.blue_circle, 1);
        viewIds.put(R.id.tv_whereulike, 2);
        viewIds.put(R.id.view_line, 3);
        viewIds.put(R.id.rl_debitcard, 4);
        viewIds.put(R.id.rl_upi, 5);
    }

    public DebitUpiBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Any ID that is not found under root leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private DebitUpiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the component and the root. No looked-up view is passed up the
        // chain.
        super(bindingComponent, root);

        final AppCompatImageView blueCircle = (AppCompatImageView)bindings[1];

        final RelativeLayout debitcard = (RelativeLayout)bindings[4];

        final RelativeLayout rlUpi = (RelativeLayout)bindings[5];

        final CustomFontTextView whereulike = (CustomFontTextView)bindings[2];

        final View viewLine = (View)bindings[3];

        // Casting slot 0 fails with ClassCastException if the root of the inflated layout is not a
        // RelativeLayout.
        final RelativeLayout rootLayout = (RelativeLayout)bindings[0];
        rootLayout.setTag(null);

        // Registers this binding on the root so the library can look it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0x0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single nonzero bit is enough to make hasPendingBindings return true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }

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
