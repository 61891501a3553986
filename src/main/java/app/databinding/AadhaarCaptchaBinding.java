/*
 * Maps the views of one layout into a slot array by resource ID, hands sixteen of them to the
 * superclass constructor as typed views, tags the root view with this binding and schedules a
 * first rebind. The layout has no bound expressions, so executeBindings only clears dirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings all share that one flag word and touch it
 * under the object's lock. A caller should treat the binding as pending until a rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public final class AadhaarCaptchaBinding extends ProfileFormBinding3 {
    /**
     * Maps each view ID to its index in the array that mapBindings fills. Index 0 is kept for the
     * root, so the values run 1 to 22 and the array size passed below is 23.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before any rebind has
     * run.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.ll_header, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.iv_help, 4);
        viewIds.put(R.id.tv_video_note, 5);
        viewIds.put(R.id.cv_main, 6);
        viewIds.put(R.id.tv_step1, 7);
        viewIds.put(R.id.tv_aadhaar_info, 8);
        viewIds.put(R.id.til_aadhaar, 9);
        viewIds.put(R.id.et_aadhaar, 10);
        viewIds.put(R.id.tv_otp_info, 11);
        viewIds.put(R.id.tv_enter_captcha, 12);
        viewIds.put(R.id.iv_captcha, 13);
        viewIds.put(R.id.tv_refresh, 14);
        viewIds.put(R.id.til_captcha, 15);
        viewIds.put(R.id.et_captcha, 16);
        viewIds.put(R.id.tv_captcha_error, 17);
        viewIds.put(R.id.gp_captcha, 18);
        viewIds.put(R.id.gp_vkyc, 19);
        viewIds.put(R.id.tv_step2, 20);
        viewIds.put(R.id.tv_step_desc, 21);
        viewIds.put(R.id.btn_action, 22);
    }

    public AadhaarCaptchaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 23-slot array. A slot whose ID is
        // not found stays null, and a cast of null below passes without error.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
    }

    private AadhaarCaptchaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot has another type. The
        // argument order must match the superclass constructor, so slot 22 goes first and slot 5
        // goes last.
        super(bindingComponent, root, ((AppCompatButton)bindings[22]), ((TextInputEditText)bindings[10]), ((TextInputEditText)bindings[16]), ((Group)bindings[18]), ((Group)bindings[19]), ((AppCompatImageView)bindings[2]), ((AppCompatImageView)bindings[13]), ((AppCompatImageView)bindings[4]), ((AppCompatTextView)bindings[8]), ((AppCompatTextView)bindings[17]), ((AppCompatTextView)bindings[11]), ((AppCompatTextView)bindings[14]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[20]), ((AppCompatTextView)bindings[21]), ((AppCompatTextView)bindings[5])
        );
        final CardView cvMain = (CardView)bindings[6];

        final LinearLayout llHeader = (LinearLayout)bindings[1];

        final TextInputLayout tilAadhaar = (TextInputLayout)bindings[9];

        final TextInputLayout tilCaptcha = (TextInputLayout)bindings[15];

        final AppCompatTextView tvEnterCaptcha = (AppCompatTextView)bindings[12];

        final AppCompatTextView tvTitle = (AppCompatTextView)bindings[3];

        // Slot 0 holds the root ConstraintLayout. Its plain tag is cleared once mapping is done.
        final ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);

        // Storing this binding under the dataBinding key lets the library find the binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This comes last, after every view is cast and stored, so the rebind it schedules sees a
        // fully built object.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {

        // The lock keeps this reset from interleaving with a concurrent invalidateAll.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending: the initial -1, or the 0x2 set by invalidateAll.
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
            // Any nonzero value would do here, because executeBindings resets the whole word to
            // zero.
            dirtyFlags = 0x2L;
        }

        // Asks the library to schedule executeBindings, which then clears the flag set above.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a change event never causes a rebind.
        return false;
    }

    @Override
    public final void refreshBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
