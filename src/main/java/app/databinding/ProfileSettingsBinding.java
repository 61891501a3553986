/*
 * Binds a profile screen from a PersonInfoDataset and a title string: profile image, mobile
 * number, alternate number, email and a title text. The constructor maps 36 views with
 * mapBindings, builds a SalaryCardsBinding from the optional included bottom layout through
 * bindBottomLayout and hands the views to the superclass. setItem and setTitle store their value,
 * set dirty bit 2 or 1 and request a rebind; invalidateAll sets bit 4. executeBindings snapshots
 * the flags, adds selector bits according to whether the item and its alternate number are null,
 * reads only the selected values and writes them, or the dots placeholder, into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;
import app.account.model.AlternateNumber;
import app.account.model.ImageLoader;
import app.account.model.PersonInfoDataset;

public final class ProfileSettingsBinding extends SummaryCardBinding {

    /**
     * Maps view ids to slots 6 to 35 of the mapBindings array; slots 0 to 5 (root, image and four
     * texts) are found by binding tag, not by id.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.bottom_layout, 6);
        idIndexMap.put(R.id.csl_child1_profile, 7);
        idIndexMap.put(R.id.user_name, 8);
        idIndexMap.put(R.id.csl_child2_card, 9);
        idIndexMap.put(R.id.card_mobile, 10);
        idIndexMap.put(R.id.csl_mobile, 11);
        idIndexMap.put(R.id.tv_mobile, 12);
        idIndexMap.put(R.id.tv_select, 13);
        idIndexMap.put(R.id.card_alternate_number, 14);
        idIndexMap.put(R.id.csl_alternate_mobile, 15);
        idIndexMap.put(R.id.tv_alternate_mobile, 16);
        idIndexMap.put(R.id.tv_select_alternate, 17);
        idIndexMap.put(R.id.tv_alternate_verify, 18);
        idIndexMap.put(R.id.card_email, 19);
        idIndexMap.put(R.id.csl_email, 20);
        idIndexMap.put(R.id.tv_email, 21);
        idIndexMap.put(R.id.tv_select_email, 22);
        idIndexMap.put(R.id.card_password, 23);
        idIndexMap.put(R.id.csl_password, 24);
        idIndexMap.put(R.id.tv_changePassword, 25);
        idIndexMap.put(R.id.tv_select_password, 26);
        idIndexMap.put(R.id.tv_Password, 27);
        idIndexMap.put(R.id.card_settings, 28);
        idIndexMap.put(R.id.csl_settings, 29);
        idIndexMap.put(R.id.tv_settings, 30);
        idIndexMap.put(R.id.iv_settings, 31);
        idIndexMap.put(R.id.card_logout, 32);
        idIndexMap.put(R.id.csl_logout, 33);
        idIndexMap.put(R.id.tv_logout, 34);
        idIndexMap.put(R.id.iv_logout, 35);
    }

    /**
     * Bits 1, 2 and 4 are title, item and full rebind; executeBindings adds 0x8 to 0x100 only on
     * its local copy, so those never persist here.
     */
    public long dirtyFlags = -1L;

    /**
     * Static because it runs inside the super(...) argument list, before this object exists.
     * Returns null when slot 6 is empty, otherwise a SalaryCardsBinding, or throws if a child view
     * is missing.
     */
    private static SalaryCardsBinding bindBottomLayout(Object[] objects) {
        // The included bottom layout is optional, but when present every child view it needs must exist.
        SalaryCardsBinding bottom_layout;
        findBottomViews: {
            // Slot 6 is bottom_layout; mapBindings leaves it null when the layout has no view with
            // that id.
            if (objects[6] != null) {
                View bottomView = (View) objects[6];
                // missingId always holds the id about to be checked, so when a lookup fails and
                // control falls out of the nested ifs, the message names that view; e.g. with
                // csl_account found but csl_activity absent, it names csl_activity.
                int missingId = R.id.csl_account;
                ConstraintLayout cslAccount = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.csl_account);
                if (cslAccount != null) {
                    missingId = R.id.csl_activity;
                    ConstraintLayout cslActivity = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.csl_activity);
                    if (cslActivity != null) {
                        missingId = R.id.csl_getCash;
                        ConstraintLayout cslGetCash = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.csl_getCash);
                        if (cslGetCash != null) {
                            missingId = R.id.csl_mcoins;
                            ConstraintLayout cslMcoins = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.csl_mcoins);
                            if (cslMcoins != null) {
                                missingId = R.id.csl_profile;
                                ConstraintLayout cslProfile = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.csl_profile);
                                if (cslProfile != null) {
                                    missingId = R.id.iv_accounts;
                                    // These views are only checked for presence. Only the five
                                    // containers and ivProfile are passed to SalaryCardsBinding.
                                    if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.iv_accounts) != null) {
                                        missingId = R.id.iv_activity;
                                        if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.iv_activity) != null) {
                                            missingId = R.id.iv_getcash;
                                            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.iv_getcash) != null) {
                                                missingId = R.id.iv_mcoins;
                                                if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.iv_mcoins) != null) {
                                                    missingId = R.id.iv_profile;
                                                    AppCompatImageView ivProfile = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView,
                                                            R.id.iv_profile);
                                                    if (ivProfile != null) {
                                                        missingId = R.id.tv_accounts;
                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.tv_accounts) != null) {
                                                            missingId = R.id.tv_activity;
                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.tv_activity) != null) {
                                                                missingId = R.id.tv_getCash;
                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.tv_getCash)
                                                                        != null) {
                                                                    missingId = R.id.tv_mcoins;
                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView, R.id.tv_mcoins)
                                                                            != null) {
                                                                        missingId = R.id.tv_profile;
                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(bottomView,
                                                                                R.id.tv_profile) != null) {
                                                                            ConstraintLayout bottomRoot = (ConstraintLayout) bottomView;
                                                                            bottom_layout = new SalaryCardsBinding(cslAccount, cslActivity,
                                                                                    cslGetCash, cslMcoins, cslProfile, ivProfile);
                                                                            // Leaves the labelled block, skipping both the
                                                                            // exception and the null assignment.
                                                                            break findBottomViews;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the fifteen lookups returned null.
                String message = "Missing required view with ID: ".concat(bottomView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Reached only when slot 6 is null: no bottom layout is bound.
            bottom_layout = null;
        }
        return bottom_layout;
    }

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 36 slots: indexes 0 to 35, matching the highest id slot.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 36, null, idIndexMap));
    }

    /**
     * objects holds the mapped views; its slot indexes must stay in step with idIndexMap and with
     * the binding tags in the layout.
     */
    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        // Arguments go in the superclass constructor's order, not slot order; many share the
        // AppCompatTextView type, so a swapped slot would still compile but bind the wrong view.
        super(bindingComponent, rootView, bindBottomLayout(objects), ((MaterialCardView) objects[14]), ((MaterialCardView) objects[32]), ((MaterialCardView) objects[28]),
                ((ConstraintLayout) objects[0]), ((ImageView) objects[1]), ((AppCompatTextView) objects[4]), ((AppCompatTextView) objects[18]), ((AppCompatTextView) objects[2]), ((AppCompatTextView) objects[5]), ((AppCompatTextView) objects[3]),
                ((AppCompatTextView) objects[13]), ((AppCompatTextView) objects[17]), ((AppCompatTextView) objects[22]), ((AppCompatTextView) objects[26]), ((AppCompatTextView) objects[8]));


        MaterialCardView cardAlternateNumber = (MaterialCardView) objects[14];
        MaterialCardView cardEmail = (MaterialCardView) objects[19];
        MaterialCardView cardLogout = (MaterialCardView) objects[32];
        MaterialCardView cardMobile = (MaterialCardView) objects[10];
        MaterialCardView cardPassword = (MaterialCardView) objects[23];
        MaterialCardView cardSettings = (MaterialCardView) objects[28];

        ConstraintLayout cslAlternateMobile = (ConstraintLayout) objects[15];
        ConstraintLayout cslChild1Profile = (ConstraintLayout) objects[7];
        ConstraintLayout cslChild2Card = (ConstraintLayout) objects[9];
        ConstraintLayout cslEmail = (ConstraintLayout) objects[20];
        ConstraintLayout cslLogout = (ConstraintLayout) objects[33];
        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        ConstraintLayout cslMobile = (ConstraintLayout) objects[11];
        ConstraintLayout cslPassword = (ConstraintLayout) objects[24];
        ConstraintLayout cslSettings = (ConstraintLayout) objects[29];

        AppCompatImageView ivLogout = (AppCompatImageView) objects[35];
        AppCompatImageView ivSettings = (AppCompatImageView) objects[31];
        ImageView profileImage = (ImageView) objects[1];

        AppCompatTextView tvAlternateMobile = (AppCompatTextView) objects[16];
        AppCompatTextView alternateNumberText = (AppCompatTextView) objects[4];
        AppCompatTextView tvAlternateVerify = (AppCompatTextView) objects[18];
        AppCompatTextView tvChangePassword = (AppCompatTextView) objects[25];
        AppCompatTextView titleText = (AppCompatTextView) objects[2];
        AppCompatTextView tvEmail = (AppCompatTextView) objects[21];
        AppCompatTextView emailText = (AppCompatTextView) objects[5];
        AppCompatTextView tvLogout = (AppCompatTextView) objects[34];
        AppCompatTextView tvMobile = (AppCompatTextView) objects[12];
        AppCompatTextView mobileText = (AppCompatTextView) objects[3];
        AppCompatTextView tvPassword = (AppCompatTextView) objects[27];
        AppCompatTextView tvSelect = (AppCompatTextView) objects[13];
        AppCompatTextView tvSelectAlternate = (AppCompatTextView) objects[17];
        AppCompatTextView tvSelectEmail = (AppCompatTextView) objects[22];
        AppCompatTextView tvSelectPassword = (AppCompatTextView) objects[26];
        AppCompatTextView tvSettings = (AppCompatTextView) objects[30];
        AppCompatTextView user_name = (AppCompatTextView) objects[8];


        // Clears the binding tags on the root and the five views executeBindings writes, now that
        // mapping is done.
        container.setTag(null);

        icon.setTag(null);
        label.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        noteText.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 4 so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit; it matches both the 6 mask for the item views and the 5
            // mask for the title, so every view is rewritten.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock lets setters running during this pass
        // schedule a new pass rather than be lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read after the snapshot; a newer value only re-marks its bit for the next
        // pass.
        String cardTitle = title;

        PersonInfoDataset item = this.item;
        // Nonzero when setItem (bit 2) or invalidateAll (bit 4) ran since the last pass.
        long itemDirty = dirtyFlags & 6L;
        boolean hasItem = false;
        AlternateNumber alternateNumber;
        boolean hasAlternativeNo;
        String imgUrl;

        if (itemDirty != 0L) {
            boolean itemPresent = item != null;

            // Bits 0x10/0x100 select the item's own values, 0x8/0x80 the placeholders.
            if (itemDirty != 0L) {
                if (itemPresent) {
                    // E.g. after setItem with a non-null item, flags 0x2 become 0x112; with a null
                    // item they become 0x8A.
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x80L;
                }
            }

            if (item != null) {
                // Read once here and reused for the alternate-number test and the image load.
                alternateNumber = item.getAlternativeNo();
                imgUrl = item.getImageUrl();
            } else {
                alternateNumber = null;
                imgUrl = null;
            }

            // Null whenever the item is null, so a null item also adds 0x20, giving 0xAA in that
            // example.
            boolean alternatePresent = alternateNumber != null;

            // Bit 0x40 selects the alternate number, 0x20 its placeholder.
            if ((dirtyFlags & 6L) != 0L) {
                if (alternatePresent) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Kept outside the block because the placeholder choice below depends on them.
            hasAlternativeNo = alternatePresent;
            hasItem = itemPresent;
        } else {
            // Only the title or nothing is dirty here; the item branch below is skipped, so these
            // values are never written.
            hasAlternativeNo = false;
            alternateNumber = null;
            imgUrl = null;
        }

        // Each getter runs only when its selector bit is set; the extra null checks keep a null
        // item or alternate number from being dereferenced.
        String mobileNumber = (dirtyFlags & 0x10L) != 0L && item != null ? item.getMobileNumber() : null;
        // A non-null item sets both selector bits at once, so mobile and email are always read
        // together.
        String emailId = (dirtyFlags & 0x100L) != 0L && item != null ? item.getEmailId() : null;
        String alternativeNo = (dirtyFlags & 0x40L) != 0L && alternateNumber != null
                ? alternateNumber.getMobileNumber() : null;

        // Same value as itemDirty, since the selector bits never touch bits 2 and 4.
        long bindDirty = dirtyFlags & 6L;
        String itemNote;
        if (bindDirty != 0L) {
            // A missing item or alternate number shows the dots string instead; e.g. an item
            // without an alternate number gets its mobile and email, but dots in label.
            itemNote = hasItem ? mobileNumber : noteText.getResources().getString(R.string.dots);
            if (!hasAlternativeNo) {
                alternativeNo = label.getResources().getString(R.string.dots);
            }
            if (!hasItem) {
                emailId = statusText.getResources().getString(R.string.dots);
            }
        } else {
            // Nothing item-related is written on this path, so the values are dropped.
            emailId = null;
            itemNote = null;
            alternativeNo = null;
        }

        if (bindDirty != 0L) {
            // ImageLoader.loadImage receives the item's image URL, or null when the item is null.
            ImageLoader.loadImage(icon, imgUrl);

            // label shows the alternate number or dots, statusText the email or dots, and noteText
            // the mobile number or dots.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, alternativeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, emailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteText, itemNote);
        }

        // Bit 1 (setTitle) or bit 4 (full rebind); e.g. setTitle alone gives flags 1, which passes
        // this mask but not the 6 mask, so only dateText changes.
        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, cardTitle);
        }
    }

    @Override
    public final void setItem(PersonInfoDataset item) {
        // Stores the item first, then marks bit 2 under the lock, so the pass triggered by
        // requestRebind sees the new item.
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies property-change listeners registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        // Same pattern as setItem, with bit 1, which only dateText depends on.
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        // Bits accumulate until the pass runs, so several setter calls made before it are handled
        // by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
