/*
 * Binds a dialog layout made of two guidelines, a text view and an ok button, on top of a parent
 * binding that receives the ok button. There are two ways to build it. One takes a root view and
 * lets mapBindings locate the views through the viewIndexes table. The other takes ready-made
 * views. Both keep buttonOk and the parent's button as the same object. With no variables,
 * executeBindings() only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ConfirmDialogBinding extends ActionButtonBinding{

    /**
     * Starts with every bit set; the view-based constructor replaces it with 1 through
     * invalidateAll().
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray viewIndexes;

    /** This layout has no cancel button: null when bound from it. */
    public final Button buttonCancel;
    @NonNull
    public final Button buttonOk;
    @NonNull
    public final TextView dialogText;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent ignored, @NonNull View view) {
        // Slot 0 holds the root ConstraintLayout and slots 1 to 4 come from viewIndexes, so
        // objArr[4] is the btn_yes view.
        this(ignored, view, ViewDataBinding.mapBindings(ignored, view, 5, null, viewIndexes));
    }

    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent ignored, View view, Object[] objArr) {
        // The same objArr[4] button goes to the parent and to buttonOk, so on this path both name
        // one view.
        super(ignored, view, (Button) objArr[4]);
        Guideline guidelineEnd = (Guideline) objArr[2];
        Guideline guidelineStart = (Guideline) objArr[1];
        AppCompatTextView titleTextView = (AppCompatTextView) objArr[3];
        this.buttonCancel = null;
        this.buttonOk = (Button) objArr[4];
        // The view registered as tv_title is the one exposed as dialogText.
        this.dialogText = titleTextView;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * rootView becomes the binding's root and the ok button its submitButton; the two buttons and the
     * dialog text are reachable from this object.
     */
    public ConfirmDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button buttonCancel,
            @NonNull Button buttonOk,
            @NonNull TextView dialogText
    ) {
        // This path makes no mapBindings call and skips the root tagging and invalidateAll() of
        // the other constructor. dirtyFlags therefore stays at -1, and hasPendingBindings()
        // reports true until executeBindings() runs.
        super(null, rootView, buttonOk);
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.dialogText = dialogText;
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.gl_start, 1);
        viewIndexes.put(R.id.gl_end, 2);
        viewIndexes.put(R.id.tv_title, 3);
        // Index 4 is the slot both constructors treat as the ok button.
        viewIndexes.put(R.id.btn_yes, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
