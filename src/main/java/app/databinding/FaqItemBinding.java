/*
 * Data binding for a layout whose root and two views (a question title and an arrow icon) are only
 * mapped and type-checked; it binds no expressions. It runs the usual dirty-flag cycle with a
 * single full-rebind bit: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class FaqItemBinding
        extends PlainViewBinding {
    /**
     * Places tv_faq_question_title in slot 1 and iv_arrow in slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put( R.id.tv_faq_question_title, 1 );
        viewIds.put( R.id.iv_arrow, 2 );
    }

    public FaqItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two viewIds entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private FaqItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] shellView) {
        super(bindingComponent, view );
        // views without their own field are still type-checked
        AppCompatImageView arrowIcon = (AppCompatImageView) shellView[2];
        TextView questionTitle = (TextView) shellView[1];
        this.dirtyFlags = -1;
        ((ConstraintLayout)shellView[0]).setTag( null );
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            // With no expressions to write, the pass only resets the flags so hasPendingBindings
            // reports false afterwards.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            // Example: after this, hasPendingBindings returns true until the next executeBindings
            // sets the flags back to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int status) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
