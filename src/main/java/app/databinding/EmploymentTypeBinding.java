/*
 * Binds an employment-type screen: a title built from a string resource and maskedAccountNumber, a
 * label set from bankAccountName, and two layouts of which accountId picks the visible one. Each
 * setter stores its value, sets its own dirty bit and schedules a rebind. executeBindings then
 * reads the bits once and updates only the views whose bits are set. The constructor also checks
 * that the included toolbar has its image and title views, and throws if not. invalidateAll sets
 * bit 0x8, which every mask in executeBindings includes, so the first pass writes all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class EmploymentTypeBinding extends EmploymentBaseBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.cv_main, 6);
        viewsWithIds.put(R.id.cls_top, 7);
        viewsWithIds.put(R.id.tv_header_label, 8);
        viewsWithIds.put(R.id.tv_tittle_label, 9);
        viewsWithIds.put(R.id.v1, 10);
        viewsWithIds.put(R.id.cls_middle, 11);
        viewsWithIds.put(R.id.tv_confirmation_label, 12);
        viewsWithIds.put(R.id.cls_bottom, 13);
        viewsWithIds.put(R.id.cb_self_declaration, 14);
        viewsWithIds.put(R.id.tv_self_declaration_label, 15);
        viewsWithIds.put(R.id.btn_confirm_student, 16);
        viewsWithIds.put(R.id.btn_confirm_salaried, 17);
    }

    public EmploymentTypeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: ids in viewsWithIds fill slots 5 to 17, and slots 0 to 4 are the root
        // and the four views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewsWithIds));
    }
    private EmploymentTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , bindToolbar(bindings[5])
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.salariedLayout.setTag(null);
        this.studentLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.cancelLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included toolbar, failing when one of its required views is missing.
    private static ImageBinding bindToolbar(Object toolbarBinding) {
        // A layout without the toolbar gives a null slot, and null is passed on as the toolbar
        // binding instead of failing.
        if (toolbarBinding == null) {
            return null;
        }
        View toolbarView = (View) toolbarBinding;
        // missingId moves forward only after a lookup succeeds, so it names the view that was not
        // found: a missing image reports toolbar_img, and a found image with a missing title
        // reports toolbar_title.
        int missingId = R.id.toolbar_img;
        ImageView toolbarImage = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.toolbar_img);
        if (toolbarImage != null) {
            missingId = R.id.toolbar_title;
            if ((TextView) ViewBindings.findChildViewById(toolbarView, R.id.toolbar_title) != null) {
                Toolbar toolbar = (Toolbar) toolbarView;
                // Only the image view is kept; the title view is checked for presence but not
                // stored.
                return new ImageBinding(toolbarImage);
            }
        }
        String message = "Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ors: 0x8 alone passes every mask, so the field bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setBankAccountName(java.lang.String Label) {
        this.bankAccountName = Label;
        synchronized(this) {
            // bankAccountName sets bit 0x4, maskedAccountNumber 0x1 and accountId 0x2. Each mask in
            // executeBindings is the field bit or-ed with 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setMaskedAccountNumber(java.lang.String BankName) {
        this.maskedAccountNumber = BankName;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x9 mask, so a new account number reformats the title and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setAccountId(java.lang.String EmploymentType) {
        this.accountId = EmploymentType;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa mask, which recomputes both layout visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankNameC = null;
        java.lang.String bankName = this.maskedAccountNumber;
        boolean employmentTypeI1 = false;
        java.lang.String employmentType = this.accountId;
        java.lang.String labelJavaLangStringLabel = null;
        int salariedLayoutGONESalariedLayoutVISIBLE = 0;
        java.lang.String label = this.bankAccountName;
        int studentLayoutVISIBLEStudentLayoutGONE = 0;

        // Example: accountId "2" gives true, so salariedLayout is GONE and studentLayout is
        // VISIBLE. Null, "1" or " 2" give false and the reverse.
        if ((dirtyFlags & 0xaL) != 0) {



                // Null skips the comparison and leaves the flag false.
                if (employmentType != null) {
                    // read employmentType.equals("2")
                    employmentTypeI1 = employmentType.equals("2");
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(employmentTypeI1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(employmentTypeI1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read employmentType.equals("2") ? View.GONE : View.VISIBLE
                salariedLayoutGONESalariedLayoutVISIBLE = ((employmentTypeI1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read employmentType.equals("2") ? View.VISIBLE : View.GONE
                studentLayoutVISIBLEStudentLayoutGONE = ((employmentTypeI1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The label is copied as is, so a null bankAccountName gives cancelLabel null
                // text.
                labelJavaLangStringLabel = label;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read @string/bank_accounts
            bankNameC = java.lang.String.format(this.titleLabel.getResources().getString(R.string.bank_accounts), bankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, bankNameC);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both visibilities are written together and as opposites, so exactly one of the two
            // layouts is shown.
            this.salariedLayout.setVisibility(salariedLayoutGONESalariedLayoutVISIBLE);
            this.studentLayout.setVisibility(studentLayoutVISIBLEStudentLayoutGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelLabel, labelJavaLangStringLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankName
        flag 1 (0x2L): employmentType
        flag 2 (0x4L): label
        flag 3 (0x8L): null
        flag 4 (0x10L): employmentType.equals("2") is false
        flag 5 (0x20L): employmentType.equals("2") is true
        flag 6 (0x40L): !employmentType.equals("2") is false
        flag 7 (0x80L): !employmentType.equals("2") is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
