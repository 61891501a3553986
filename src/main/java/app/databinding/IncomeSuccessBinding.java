/*
 * Data binding for an income-success layout with animations, texts, two guidelines and an accept
 * button. It binds no expressions: the constructor maps nine slots, hands six views to the
 * superclass, type-checks the guidelines and registers this binding on the root. The dirty flags
 * hold only a full-rebind bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.R;


public final class IncomeSuccessBinding extends AnimatedButtonBinding {
    /**
     * Gives the eight views found by id slots 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put( R.id.iv_income_success, 1 );
        viewIds.put( R.id.gl_start, 2 );
        viewIds.put( R.id.gl_end, 3 );
        viewIds.put( R.id.iv_icon, 4 );
        viewIds.put( R.id.tv_title, 5 );
        viewIds.put( R.id.tv_description, 6 );
        viewIds.put( R.id.tv_amount, 7 );
        viewIds.put( R.id.btn_accept, 8 );
    }

    public IncomeSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root plus the eight viewIds entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private IncomeSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] shellView) {
        // In order the superclass receives btn_accept (8), iv_icon (4), iv_income_success (1),
        // tv_amount (7), tv_description (6) and tv_title (5); each cast throws ClassCastException
        // when the layout holds another view type at that id.
        super(bindingComponent, view, ((MaterialButton) shellView[8]), (LottieAnimationView)shellView[4], (LottieAnimationView)shellView[1], (MaterialTextView)shellView[7], (AppCompatTextView)shellView[6], (AppCompatTextView)shellView[5] );
        // The button is cast a second time here, in its own local, without any further use.
        MaterialButton acceptButton = (MaterialButton) shellView[8];
        // views without their own field are still type-checked
        Guideline endGuideline = (Guideline) shellView[3];
        Guideline startGuideline = (Guideline) shellView[2];
        this.dirtyFlags = -1;
        ((ConstraintLayout)shellView[0]).setTag( null );
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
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
            // Only one bit exists; hasPendingBindings stays true from here until executeBindings
            // resets the flags to 0.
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
