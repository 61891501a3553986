/*
 * Zero-argument Kotlin lambda that shows a long toast on ObreRiaProofFragment saying the
 * employment form was downloaded to the download folder.
 */
package app.employment;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadToastAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final ObreRiaProofFragment fragment;

    public DownloadToastAction(ObreRiaProofFragment fragment) {
        // 0 is the lambda's arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        actionChange();
        return Unit.INSTANCE;
    }

    public final void actionChange() {
        // Both the context and the string come from the fragment, so it must still be attached
        // when this runs; getString throws otherwise.
        Toast.makeText(
                this.fragment.getContext(),
                this.fragment.getString(
                        com.nordavex.app.R.string.downloadeded_employment_form_in_the_download_folder
                ),
                Toast.LENGTH_LONG
        ).show();
    }
}
