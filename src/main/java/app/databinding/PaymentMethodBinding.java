/*
 * Data binding for a payment-method layout under a RelativeLayout root with a prompt text, a line,
 * a wallet icon and a bank-account text. It binds no expressions: the constructor maps five slots,
 * type-checks the four views, clears the root's binding tag and registers this binding on the
 * root. The dirty flags carry only a full-rebind bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;


public final class PaymentMethodBinding extends PlainViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The four views found by id take slots 1 to 4, with the root at 0.
        viewIds.put( R.id.tv_whereulike, 1 );
        viewIds.put( R.id.view_line, 2 );
        viewIds.put( R.id.iv_paytm, 3 );
        viewIds.put( R.id.tv_bankaccount, 4 );
    }

    public PaymentMethodBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus the four viewIds entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] shellView) {
        super(bindingComponent, view );
        // views without their own field are still type-checked
        AppCompatImageView walletIcon = (AppCompatImageView) shellView[3];
        // Both text views must be CustomFontTextView in the layout, or these casts throw
        // ClassCastException.
        CustomFontTextView bankAccountText = (CustomFontTextView) shellView[4];
        CustomFontTextView promptText = (CustomFontTextView) shellView[1];
        View lineView = (View) shellView[2];
        this.dirtyFlags = -1;
        ((RelativeLayout)shellView[0]).setTag( null );
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            // Only resets the flags; no view text or state is written.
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
            // Example: hasPendingBindings reports true from here until executeBindings runs.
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
