/*
 * Binds the open-loans list screen to an OpenLoanDataResponse. setViewModel stores the response,
 * marks it dirty and schedules a rebind. executeBindings then walks response, data, openLoanData
 * and bannerImage, stopping at any null, and turns the results into visibilities for the progress
 * bar, the list, the empty-state background and header, and the banner image view. Only
 * visibilities are written here; the list contents are not bound by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import app.loan3.OpenLoan;
import app.loan3.OpenLoanDataResponse;
import app.loan3.OpenLoansData;

import java.util.List;

public final class LoanListBinding extends RefreshListBinding2 {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    // Slots 6 to 8 come from ids, slots 1 to 5 are tagged views whose tags the constructor clears,
    // and slot 0 is the root.
    sViewIds.put(R.id.tv_select_loan, 6);
    sViewIds.put(R.id.swipe_refresh_layout, 7);
    sViewIds.put(R.id.group, 8);
  }

  public LoanListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
  }

  private LoanListBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots 6 and 7 are found by id, so only the tagged views in slots 1 to 5 need their tags
    // cleared below; slot 8 is mapped but not passed on.
    super(bindingComponent, root, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    this.ivBackground.setTag(null);
    this.ivEmpty.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    this.tvHeader.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidate; executeBindings acts when either is
   * set.
   */
  public long dirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x2L;
    }
    
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(OpenLoanDataResponse ViewModel) {
    // The model is replaced and the rebind scheduled even when the same instance is passed again.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    // requestRebind defers executeBindings, so several setter calls before the next frame collapse
    // into one pass.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock means a setter that runs during this pass sets its bit
      // afresh and gets another pass rather than being lost.
      this.dirtyFlags = 0;
    }
    int ivBackgroundVisibility = 0;
    int progressBarVisibility = 0;
    int ivEmptyVisibility = 0;
    int recyclerViewVisibility = 0;
    java.lang.String viewModelDataBannerImage = null;
    OpenLoanDataResponse viewModel = this.viewModel;
    List<OpenLoan> viewModelDataOpenLoanData = null;
    int viewModelDataOpenLoanDataSize = 0;
    OpenLoansData viewModelData = null;

    // Both bits share this mask, so a new model and a full invalidate lead to the same full
    // recomputation.
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.getData();
            }


            if (viewModelData != null) {
                // read viewModel.data.openLoanData
                viewModelDataOpenLoanData = viewModelData.getOpenLoanData();
                // read viewModel.data.bannerImage
                viewModelDataBannerImage = viewModelData.getBannerImage();
            }


            // A null list leaves the size at 0, so below it counts as empty as well as missing.
            if (viewModelDataOpenLoanData != null) {
                // read viewModel.data.openLoanData.size
                viewModelDataOpenLoanDataSize = viewModelDataOpenLoanData.size();
            }


        // read viewModel.data.openLoanData == null
        boolean openLoanDataMissing = viewModelDataOpenLoanData == null;
        // read viewModel.data.bannerImage != null
        boolean bannerImagePresent = viewModelDataBannerImage != null;

        // record which branch each condition took
        if ((dirtyFlags & 0x3L) != 0) {
            if(openLoanDataMissing) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(bannerImagePresent) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // read viewModel.data.openLoanData.size != 0
        boolean openLoanDataNotEmpty = viewModelDataOpenLoanDataSize != 0;
        // read viewModel.data.openLoanData.size == 0
        boolean openLoanDataEmpty = viewModelDataOpenLoanDataSize == 0;

        // read viewModel.data.openLoanData == null ? View.VISIBLE : View.GONE
        progressBarVisibility = openLoanDataMissing ? View.VISIBLE : View.GONE;
        // read viewModel.data.bannerImage != null ? View.VISIBLE : View.GONE
        ivEmptyVisibility = bannerImagePresent ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 0x3L) != 0) {
            if(openLoanDataNotEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(openLoanDataEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read viewModel.data.openLoanData.size != 0 ? View.VISIBLE : View.GONE
        recyclerViewVisibility = openLoanDataNotEmpty ? View.VISIBLE : View.GONE;
        // read viewModel.data.openLoanData.size == 0 ? View.VISIBLE : View.GONE
        ivBackgroundVisibility = openLoanDataEmpty ? View.VISIBLE : View.GONE;
    }

    // Example: data holding three loans and no banner gives the list VISIBLE and the progress bar,
    // background, header and banner view GONE; a null model or null data gives the progress bar,
    // background and header VISIBLE with the list and banner view GONE.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivBackground.setVisibility(ivBackgroundVisibility);
        this.ivEmpty.setVisibility(ivEmptyVisibility);
        this.progressBar.setVisibility(progressBarVisibility);
        this.recyclerView.setVisibility(recyclerViewVisibility);
        // The header reuses the background's visibility, so both show only when the list is null
        // or has zero items.
        this.tvHeader.setVisibility(ivBackgroundVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
