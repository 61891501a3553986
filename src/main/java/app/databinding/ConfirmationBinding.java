/*
 * Binds a confirmation dialog layout to a LookUp, writing its heading into the title view and its
 * sub-heading into the message view. The views are located once through mapBindings in the
 * constructor. setLookUp and invalidateAll set bits in dirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits before it writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.LookUp;


public final class ConfirmationBinding extends LookUpDialogBinding {

	/**
	 * Slots 1 and 2 are not in this map; they hold the two tagged text views that are handed to
	 * the superclass.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	/**
	 * Bit 1 comes from setLookUp and bit 2 from invalidateAll; any nonzero value counts as
	 * pending.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIds.put(R.id.gl_start, 3);
		viewIds.put(R.id.gl_end, 4);
		viewIds.put(R.id.btnProceed, 5);
		viewIds.put(R.id.btnGoBack, 6);
		viewIds.put(R.id.ivIcon, 7);
	}

	public ConfirmationBinding(DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
	}

	// Receives the views mapped once by the public constructor.
	private ConfirmationBinding(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view,
				(Button) bindings[6],
				(Button) bindings[5],
				(CustomFontTextView) bindings[1],
				(CustomFontTextView) bindings[2]);

		((ConstraintLayout) bindings[0]).setTag(null);


		this.titleText.setTag(null);


		this.messageText.setTag(null);


		view.setTag(androidx.databinding.library.R.id.dataBinding, this);


		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Taking a snapshot and clearing it under the lock means a setLookUp that arrives
			// during this pass sets a fresh bit and schedules another rebind instead of being
			// lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		LookUp lookUp = this.lookUp;
		java.lang.String messageTextLookUpConfirmationSubHeading = null;
		java.lang.String titleTextLookUpConfirmationHeading = null;

		// Mask 3 covers both bits. For example, after setLookUp alone the flags are 1 and 1 & 3 =
		// 1, so both texts are refreshed; with a null lookUp both are set to null.
		if ((dirtyFlags & 3L) != 0) {



			if (lookUp != null) {

				messageTextLookUpConfirmationSubHeading = lookUp.getConfirmationSubHeading();
				titleTextLookUpConfirmationHeading = lookUp.getConfirmationHeading();
			}
		}

		if ((dirtyFlags & 3L) != 0) {



			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextLookUpConfirmationHeading);


			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextLookUpConfirmationSubHeading);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {


			if (dirtyFlags != 0L) {

				return true;
			} else {


				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {

			// This assigns rather than ORs, which replaces any pending bit 1; bit 2 alone still
			// passes the mask-3 test in executeBindings.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void setLookUp(LookUp lookUp) {


		this.lookUp = lookUp;
		synchronized (this) {


			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(37);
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
