/*
 * Base for fragments that reload their content on every resume and share one lazily built loading
 * dialog.
 */
package app.student.creditcheck;

import androidx.fragment.app.Fragment;

import app.utils.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public abstract class BaseProgressFragment extends Fragment {

    /**
     * The dialog is created on the first getValue and reused after that. requireActivity throws
     * IllegalStateException if the fragment is not attached at that moment.
     */
    @NotNull
    public final Lazy<LoadingDialog> progressHelper = LazyKt.lazy(new Function0<LoadingDialog>() {
        @NotNull
        @Override
        public LoadingDialog invoke() {
            return new LoadingDialog(requireActivity());
        }
    });

    public BaseProgressFragment() {
        super();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadContent();
    }

    public abstract void loadContent();

    public final void showProgress(boolean state) {
        if (state) {
            // Even a dismiss call creates the dialog if it does not exist yet.
            progressHelper.getValue().show();
        } else {
            progressHelper.getValue().dismiss();
        }
    }

}
