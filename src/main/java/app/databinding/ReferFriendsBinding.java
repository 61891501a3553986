/*
 * Binds the refer-friends screen. Thirteen view ids map to slots 1 to 13 of a 14-slot array. The
 * constructor passes the refer button, the approved and unapproved friend cards, the back arrow
 * and one text view to CardActionsBinding; the other eight views are only cast locally. dirtyFlags
 * carries no per-field bits and only marks a pending rebind, which invalidateAll sets and
 * executeBindings clears under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nordavex.app.R;

public final class ReferFriendsBinding extends CardActionsBinding  {

    /**
     * Maps each view id to its slot, starting at 1 because slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_bg_friends, 1);
        viewIds.put(R.id.iv_back_arrow, 2);
        viewIds.put(R.id.tv_earn_mcoin, 3);
        viewIds.put(R.id.tv_friends, 4);
        viewIds.put(R.id.cv_friends_approved, 5);
        viewIds.put(R.id.iv_approved_icon1, 6);
        viewIds.put(R.id.tv_approve_friends, 7);
        viewIds.put(R.id.iv_arrow, 8);
        viewIds.put(R.id.cv_friends_unapproved, 9);
        viewIds.put(R.id.iv_friends_icon2, 10);
        viewIds.put(R.id.tv_unapprove_friends, 11);
        viewIds.put(R.id.iv_arrow_unapproved, 12);
        viewIds.put(R.id.btn_refer_friends, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the pending marker.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    public ReferFriendsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root,14,null, ReferFriendsBinding.viewIds));
    }

    private ReferFriendsBinding(DataBindingComponent bindingComponent, View root, Object objId[]) {
        // Passes slots 13, 5, 9, 2 and 3 in the base constructor's order. A slot that holds a
        // different view type fails here with a ClassCastException.
        super(bindingComponent, root, ((Button)objId[13]), ((CardView)objId[5]), ((CardView)objId[9]), ((AppCompatImageView)objId[2]), (TextView)objId[3]);
        AppCompatImageView approvedIcon;
        AppCompatImageView friendsIcon;
        AppCompatImageView arrow;
        AppCompatImageView arrowUnapproved;
        AppCompatImageView background;
        TextView approveFriendsText;
        TextView friendsText;
        TextView unapproveFriendsText;
        // These locals only check the view type in each remaining slot; none of them outlives the
        // constructor.
        approvedIcon = ((AppCompatImageView)objId[6]);
        arrow = ((AppCompatImageView)objId[8]);
        arrowUnapproved = ((AppCompatImageView)objId[12]);
        background = ((AppCompatImageView)objId[1]);
        friendsIcon = ((AppCompatImageView)objId[10]);
        approveFriendsText = (TextView)objId[7];
        friendsText = (TextView)objId[4];
        unapproveFriendsText = (TextView)objId[11];
        // Marks the binding as pending until invalidateAll sets the flags to 1.
        dirtyFlags = -1;
        ((ConstraintLayout)objId[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returning false tells callers that no variable id was accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
