package app.ui;

import androidx.fragment.app.Fragment;

import app.utils.LoadingDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseProgressFragment extends Fragment {
    /**
     * Built on first use rather than at construction, because the factory calls requireActivity(),
     * which throws before the fragment is attached.
     */
    private final Lazy loadingPopupDelegate = LazyKt.lazy(new LoadingDialogFactory());

    /**
     * Listeners and observers are set up again on every resume, so implementations must cope with
     * repeated calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        onClickListeners();
        dataObservers();
    }

    public abstract void onClickListeners();

    public abstract void dataObservers();


    public final void showProgress(boolean show) {
        LoadingDialog pD = getLoadingPopup();
        if (show) {
            pD.show();
        } else {
            pD.dismiss();
        }
    }

    private LoadingDialog getLoadingPopup() {
        return (LoadingDialog) this.loadingPopupDelegate.getValue();
    }

    private final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(BaseProgressFragment.this.requireActivity());
        }
    }

}
