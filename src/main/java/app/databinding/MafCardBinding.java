/*
 * Data-binding implementation for a card layout with a RecyclerView and three text views, and no
 * bound expressions. The constructor maps the five views once, hands them to CardRecyclerBinding
 * in the superclass's parameter order, registers itself on the view and marks itself dirty.
 * executeBindings writes nothing and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;


public final class MafCardBinding extends CardRecyclerBinding {

	public long mDirtyFlags = -1L;

	/**
	 * The ids fill slots 1 to 4 and the CardView root takes slot 0, which is why mapBindings is
	 * asked for 5 slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_maf_header, 1);
		sViewsWithIds.put(R.id.tv_line_maq, 2);
		sViewsWithIds.put(R.id.rv_maf, 3);
		sViewsWithIds.put(R.id.tv_view_all_maf, 4);
	}

	public MafCardBinding(DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
	}

	// Receives the views mapped once by the public constructor.
	private MafCardBinding(DataBindingComponent component, View view, Object[] bindings) {
		// The arguments follow the superclass parameter order, not slot order: slot 0, then slots
		// 3, 2, 1 and 4.
		super(component, view,
				(CardView) bindings[0],
				(RecyclerView) bindings[3],
				(TextView) bindings[2],
				(TextView) bindings[1],
				(TextView) bindings[4]);
		final CardView cvRoot = (CardView) bindings[0];
		cvRoot.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// A nonzero value means pending; executeBindings resets it to 0.
			mDirtyFlags = 1;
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
