package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

import app.account.model.PersonInfoDataset;

import java.lang.String;

/**
 * The binding the mapper makes for activity_user_profile: its views by id and the header and
 * incorporation sections bound from their includes. The item's name, mobile number and e-mail
 * are shown in txt_user_name, txt_user_number and otp_login.
 */
public final class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_header, 1);
        sViewsWithIds.put(R.id.incorporation_details, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.txt_user_number, 4);
        sViewsWithIds.put(R.id.otp_login, 5);
        sViewsWithIds.put(R.id.edit_text_mobile, 6);
        sViewsWithIds.put(R.id.card_alternate_number, 7);
        sViewsWithIds.put(R.id.txt_alt_number_info, 8);
        sViewsWithIds.put(R.id.edit_email, 9);
        sViewsWithIds.put(R.id.edit_office, 10);
        sViewsWithIds.put(R.id.b_personal_data, 11);
        sViewsWithIds.put(R.id.settings, 12);
    }

    /**
     * Bit 0x1 means a new item and bit 0x2 a full invalidation. Starting at -1 marks every bit
     * pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 12 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, LayoutProfileHeaderBinding.bind((View) bindings[1]),
                LayoutIncorporationDetailsBinding.bind((View) bindings[2]), (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (MaterialCardView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(@Nullable PersonInfoDataset item) {
        // The item is written before the flag is raised, so the next pass reads the new value.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setReferralCode(@Nullable String referralCode) {
        // Kept for the layout's users; no view reads it here, so nothing is marked for rebind.
        this.referralCode = referralCode;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a setItem that races this pass raises a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonInfoDataset item = this.item;
        String itemFullName = null;
        String itemMobileNumber = null;
        String itemEmailId = null;
        // Either bit refreshes the three texts; a null item pushes nulls to them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemFullName = item.getFullName();
                itemMobileNumber = item.getMobileNumber();
                itemEmailId = item.getEmailId();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, itemFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserNumber, itemMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpLogin, itemEmailId);
        }
    }
}
