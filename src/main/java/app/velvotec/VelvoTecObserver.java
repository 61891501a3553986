/*
 * Kotlin Function1 lambda bound to one PaidLoanFragment that turns each Resource of paid-loan data
 * into fragment updates. On success it appends the page's items to the fragment's adapter and
 * refreshes the adapter, updating the fragment's firstLoad and hasSelection flags along the way.
 * The typed invoke does the work. The bridge invoke casts its argument, delegates to the typed
 * invoke and returns Unit.
 */
package app.velvotec;

import java.util.List;

import app.core.resource.Resource;
import app.loan3.PaidLoanData;
import app.loan3.PaidLoanDataList;
import app.loan3.PaidLoanDataResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the paid-loans resource. LOADING shows the loading popup and any other status dismisses
 * it; a null resource leaves the loading popup as it is.
 */
public final class VelvoTecObserver extends Lambda implements Function1 {
    public final PaidLoanFragment fragment;

    public final void invoke(Resource<PaidLoanDataResponse> resource) {
        PaidLoanDataResponse paidLoanDataResponse;
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS: {
                    PaidLoanData paidLoanData;
                    List<PaidLoanDataList> list;
                    this.fragment.dismissLoadingPopup();
                    paidLoanDataResponse = resource.data;
                    // Only a present but empty page counts as the end of the list
                    boolean bl = paidLoanDataResponse != null && (paidLoanData = paidLoanDataResponse.getData()) != null && (list = paidLoanData.getPaidLoanData()) != null && list.isEmpty();
                    if (bl) {
                        this.fragment.firstLoad = false;
                    }
                    // Cleared on every success, whether or not the page was empty.
                    this.fragment.hasSelection = false;
                    PaidLoanAdapter paidLoanAdapter = this.fragment.adapter;
                    // Re-read from the resource. A null response or null data gives null items, so
                    // nothing is appended.
                    paidLoanDataResponse = resource.data;
                    PaidLoanData paidLoanData2;
                    List<PaidLoanDataList> newItems;
                    if (paidLoanDataResponse != null && (paidLoanData2 = paidLoanDataResponse.getData()) != null) {
                        newItems = paidLoanData2.getPaidLoanData();
                    } else {
                        newItems = null;
                    }
                    if (newItems != null) {
                        // Appends rather than replaces, so successful pages accumulate. For
                        // example, 10 shown items plus a page of 5 gives 15.
                        paidLoanAdapter.getItems().addAll(newItems);
                    }
                    // Runs even when nothing was appended.
                    paidLoanAdapter.notifyDataSetChanged();
                    break;
                }
                case LOADING: {
                    PaidLoanFragment fragment = this.fragment;
                    int n = PaidLoanFragment.NONE;
                    // The isShowing check avoids calling show on a popup that is already showing
                    // when LOADING repeats.
                    if (!fragment.getLoadingPopup().isShowing) {
                        fragment.getLoadingPopup().show();
                    }
                    break;
                }
                default: {
                    this.fragment.dismissLoadingPopup();
                    break;
                }
            }
        }
    }

    @Override
    public Object invoke(Object object) {
        // The unchecked cast means a non-Resource argument throws ClassCastException.
        invoke((Resource) object);
        return Unit.INSTANCE;
    }

    public VelvoTecObserver(PaidLoanFragment paidLoanFragment) {
        super(1);
        this.fragment = paidLoanFragment;
    }
}
