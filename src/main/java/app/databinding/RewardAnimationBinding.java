/*
 * Concrete data-binding class for a reward animation screen: mapBindings collects the root and
 * eight id-tagged views into a 9-slot array, and the private constructor passes them, including
 * two Lottie views, to the AnimatedStatusBinding superclass. A dirty-flag word, set by
 * invalidateAll and cleared by executeBindings, drives hasPendingBindings. With no variables or
 * observable fields, a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordavex.app.R;


public final class RewardAnimationBinding extends AnimatedStatusBinding {
    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 holds the root, so the eight ids take slots 1 to 8, which matches the size 9
        // passed to mapBindings.
        viewIds.put(R.id.thumbsup, 1);
        viewIds.put(R.id.reward_message, 2);
        viewIds.put(R.id.csl_mcoins, 3);
        viewIds.put(R.id.mcoin_image, 4);
        viewIds.put(R.id.mcoins_amount, 5);
        viewIds.put(R.id.mcoins_animation, 6);
        viewIds.put(R.id.cl_loader, 7);
        viewIds.put(R.id.tap_to_continue, 8);
    }

    public RewardAnimationBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private RewardAnimationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The casts use the slots from viewIds: bindings[7] is cl_loader and bindings[6] is
        // mcoins_animation, both Lottie views, and bindings[0] is the root.
        super(component, view, (LottieAnimationView) bindings[7], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5],
                (LottieAnimationView) bindings[6], (TextView) bindings[2], (TextView) bindings[8],
                (ImageView) bindings[1]);
        // container is a superclass field; its plain tag is cleared before the binding itself is
        // stored on the root under the dataBinding key.
        container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flag that hasPendingBindings reads.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
