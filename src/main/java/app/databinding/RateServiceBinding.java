/*
 * Binds the service-rating form: labels, a rating bar, a review field with a character count, a
 * submit button and an image are placed in nine slots, and all but the image go to
 * RatingFormBinding. No variables are declared; invalidateAll marks the binding dirty and
 * schedules a pass, and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class RateServiceBinding extends RatingFormBinding {

    /**
     * Filled once in the static initializer; slot 0 is not listed because mapBindings gives it to
     * the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.tv_enjoy_services_label, 1);
        viewIdToIndex.put(R.id.tv_feedback_label, 2);
        viewIdToIndex.put(R.id.tv_rate_status, 3);
        viewIdToIndex.put(R.id.rate_start, 4);
        viewIdToIndex.put(R.id.et_review, 5);
        viewIdToIndex.put(R.id.tv_char_count, 6);
        viewIdToIndex.put(R.id.btn_submit, 7);
        viewIdToIndex.put(R.id.iv_rating, 8);
    }

    public long dirtyFlags = -1L;

    public RateServiceBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private RateServiceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes to the parent as well; each cast throws
        // ClassCastException if the layout's view has another type, for example a rate_start that
        // is not a RatingBar.
        super(bindingComponent, root, (Button) bindings[7], (EditText) bindings[5], (ConstraintLayout) bindings[0], (RatingBar) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        final Button btnSubmit = (Button) bindings[7];
        final EditText etReview = (EditText) bindings[5];
        final ImageView ivRating = (ImageView) bindings[8];
        final ConstraintLayout rootCl = (ConstraintLayout) bindings[0];
        rootCl.setTag(null);
        // Registers the binding on the root; invalidateAll then queues a first pass that changes
        // no view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
