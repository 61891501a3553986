/*
 * Binds one bank account item to a card layout: the constructor maps the layout's views to fixed
 * slots and hands them to the base binding, and a rebind fills three text views from the item.
 * setBankAccountItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and writes the texts only if
 * bit 0 or bit 1 was set. The flags start at -1, so a bind counts as pending from the start, and
 * the constructor's invalidateAll then narrows them to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

import app.bank.model.MyBankWallet;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BankAccountBinding extends BankAccountBaseBinding {

  /**
   * Maps each layout view id to its slot in the array mapBindings returns. The private constructor
   * reads slots 4 to 11 through this map; slots 0 to 3 are not listed here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cv_main, 4);
    sViewsWithIds.put(R.id.v1, 5);
    sViewsWithIds.put(R.id.tv_bank_payee_status, 6);
    sViewsWithIds.put(R.id.tv_bank_payee_status_verified, 7);
    sViewsWithIds.put(R.id.v2, 8);
    sViewsWithIds.put(R.id.v3, 9);
    sViewsWithIds.put(R.id.csl_bank_action, 10);
    sViewsWithIds.put(R.id.iv_delete_bank, 11);
  }

  // bit 0: bank account item changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  /**
   * Builds the binding for an already inflated root. mapBindings is asked for 12 slots so that
   * index 11, the highest one in the id map, fits.
   */
  public BankAccountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  /**
   * Passes the views to the base binding by slot: 10 and 4 are constraint layouts, 11 is the
   * image, 1 to 3 and 6 to 7 are texts, and 8 and 9 are plain views. It then clears the tags of
   * slot 0 and of the three bound texts, and stores this binding on the root under the library's
   * dataBinding key. invalidateAll runs last, so the first full bind is queued only after every
   * field is set.
   */
  private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (android.widget.ImageView) bindings[11],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.view.View) bindings[8],
        (android.view.View) bindings[9]);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.tvBankAccountTvAccountTvAccountNumber.setTag(null);
    this.tvBankAccountTvAccountTvBankBranch.setTag(null);
    this.tvBankAccountTvBankName.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Reads mBankAccountItem once and derives three strings from it: the bank name, the branch line
   * and the account line. It writes them to the three text views only when a relevant dirty bit
   * was taken.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are copied and zeroed in one locked step. A setter that runs while the views are
    // being written then sets fresh bits for the next pass, and its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    MyBankWallet bankAccountItem = mBankAccountItem;
    // Mask 3 keeps bit 0 (item set) and bit 1 (invalidateAll). When neither is set, every view is
    // left as it is.
    long changedFlags = dirtyFlags & 3L;
    String accountText = null;
    String bankAccountItemBankName;
    String branchText;
    if (changedFlags != 0L) {
        String bankAccountItemBankBranch;
        String bankAccountItemBankCity;
        String bankAccountItemMaskedAccountNumber;
        // With a null item all four fields stay null, so the bank name view and the branch view
        // receive null text.
        if (bankAccountItem != null) {
            bankAccountItemBankBranch = bankAccountItem.getBankBranch();
            bankAccountItemBankCity = bankAccountItem.getBankCity();
            bankAccountItemMaskedAccountNumber = bankAccountItem.getMaskedAccountNumber();
            bankAccountItemBankName = bankAccountItem.getBankName();
        } else {
            bankAccountItemBankBranch = null;
            bankAccountItemBankCity = null;
            bankAccountItemBankName = null;
            bankAccountItemMaskedAccountNumber = null;
        }
        // The branch line is built only when a branch is present. It is the branch, then the
        // extra_commas string resource, then the city. For example, branch A, resource text s and
        // city C give A+s+C. A null branch leaves the branch view with null text even when a city
        // is set.
        String bankAccountItemBankBranchAndroidStringExtraCommas;
        if (bankAccountItemBankBranch != null) {
            bankAccountItemBankBranchAndroidStringExtraCommas = bankAccountItemBankBranch.concat(
                this.tvBankAccountTvAccountTvBankBranch.getResources().getString(R.string.extra_commas));
        } else {
            bankAccountItemBankBranchAndroidStringExtraCommas = null;
        }
        // The account line is the account string resource followed directly by the masked number,
        // with no separator added here.
        String accountLabel = this.tvBankAccountTvAccountTvAccountNumber.getResources()
            .getString(R.string.account) + bankAccountItemMaskedAccountNumber;
        if (bankAccountItemBankBranchAndroidStringExtraCommas != null) {
            accountText = bankAccountItemBankBranchAndroidStringExtraCommas + bankAccountItemBankCity;
        }
        // Until this point accountText held the branch line. These two lines move it into
        // branchText and reuse accountText for the account line.
        branchText = accountText;
        accountText = accountLabel;
    } else {
        branchText = null;
        bankAccountItemBankName = null;
    }
    // This is the same mask test as above. A rebind with no item or invalidate bit set writes
    // nothing.
    if (changedFlags != 0L) {
        TextViewBindingAdapter.setText(this.tvBankAccountTvAccountTvAccountNumber, accountText);
        TextViewBindingAdapter.setText(this.tvBankAccountTvAccountTvBankBranch, branchText);
        TextViewBindingAdapter.setText(this.tvBankAccountTvBankName, bankAccountItemBankName);
    }
  }

  /**
   * Returns true while any dirty bit is set: from construction until the first executeBindings,
   * and again after each setter or invalidateAll.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Overwrites the flags with bit 1 alone instead of OR-ing it in, then requests a rebind. Bit 1
   * is inside mask 3, so the next executeBindings rewrites all three texts.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  /**
   * Stores the item before marking bit 0, so the rebind reads the new item. It then notifies
   * observers of property id 30 and requests a rebind. The texts change when executeBindings runs,
   * not inside this call.
   */
  @Override
  public final void setBankAccountItem(MyBankWallet BankAccountItem) {
    this.mBankAccountItem = BankAccountItem;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  /**
   * No observable fields are registered, so a field change never marks this binding dirty.
   */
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
