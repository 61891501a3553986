/*
 * Binds the chat screen layout, which has no bound expressions. The constructor maps the root and
 * twenty id-indexed views into a 21-slot array, passes fifteen of them to the EditFormBinding
 * superclass, tags the root and requests a first rebind. The dirty flag only records whether a
 * rebind is pending, and executeBindings clears it without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class GptChatBinding extends EditFormBinding {
    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slot 0 is the root,
     * so the highest index, 20, gives the array size of 21 used below.
     */
    public static final SparseIntArray sViewIdIndexes;
    /**
     * Starts with every bit set, so the binding already counts as pending during construction;
     * invalidateAll then replaces it with the single full-rebind bit 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.cl_progressbar, 1);
        sViewIdIndexes.put(R.id.progressBar, 2);
        sViewIdIndexes.put(R.id.tv_progressbar_text, 3);
        sViewIdIndexes.put(R.id.tb_gpt_chat, 4);
        sViewIdIndexes.put(R.id.iv_back, 5);
        sViewIdIndexes.put(R.id.tv_title, 6);
        sViewIdIndexes.put(R.id.tv_exit, 7);
        sViewIdIndexes.put(R.id.rv_chat, 8);
        sViewIdIndexes.put(R.id.barrier, 9);
        sViewIdIndexes.put(R.id.cl_et_message, 10);
        sViewIdIndexes.put(R.id.cl_chat_cta, 11);
        sViewIdIndexes.put(R.id.et_message, 12);
        sViewIdIndexes.put(R.id.cl_sent_message_btn, 13);
        sViewIdIndexes.put(R.id.btn_send, 14);
        sViewIdIndexes.put(R.id.tv_char_count, 15);
        sViewIdIndexes.put(R.id.cv_interview_results, 16);
        sViewIdIndexes.put(R.id.cl_results, 17);
        sViewIdIndexes.put(R.id.iv_thumbs_up, 18);
        sViewIdIndexes.put(R.id.tv_description, 19);
        sViewIdIndexes.put(R.id.btn_get_results, 20);
    }

    public GptChatBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, null, sViewIdIndexes));
    }

    private GptChatBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[20],
                (AppCompatImageView) bindings[14],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[13],
                (CardView) bindings[16],
                (AppCompatEditText) bindings[12],
                (AppCompatImageView) bindings[5],
                (RecyclerView) bindings[8],
                (TextView) bindings[15],
                (TextView) bindings[19],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[6] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding in the root view's dataBinding tag lets the data-binding library
        // find this instance from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings next runs and
            // resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets 0 of them), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the pending flag; there are no bound expressions, so the requested
            // rebind changes no view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
