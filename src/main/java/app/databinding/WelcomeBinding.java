/*
 * Data-binding class for a ConstraintLayout screen with title, detail and two note texts, two dot
 * views, a plain view and a get-started button. The constructor has mapBindings fill a nine-slot
 * array from idIndexMap, clears the root's binding tag and registers itself on the root view. No
 * expressions are bound, so dirty bit 1 only records a requested rebind and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class WelcomeBinding extends PlainViewBinding {

    /**
     * Slots 1 to 8 by view id; slot 0, the root, is found without an id.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.tv_create_profile, 1);
        idIndexMap.put(R.id.view_create_profile, 2);
        idIndexMap.put(R.id.tv_create_profile_detail, 3);
        idIndexMap.put(R.id.dot_view1, 4);
        idIndexMap.put(R.id.tv_note1, 5);
        idIndexMap.put(R.id.dot_view2, 6);
        idIndexMap.put(R.id.tv_note2, 7);
        idIndexMap.put(R.id.btn_welcome_get_started, 8);
    }

    public long dirtyFlags = -1L;

    public WelcomeBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, idIndexMap));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView);
        Button btnWelcomeGetStarted = (Button) objects[8];
        TextView dotView1 = (TextView) objects[4];
        TextView dotView2 = (TextView) objects[6];
        TextView tvCreateProfile = (TextView) objects[1];
        TextView tvCreateProfileDetail = (TextView) objects[3];
        TextView tvNote1 = (TextView) objects[5];
        TextView tvNote2 = (TextView) objects[7];
        View viewCreateProfile = (View) objects[2];

        ((ConstraintLayout) objects[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Nonzero, so hasPendingBindings reports true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is the whole pass; there are no views to update.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
