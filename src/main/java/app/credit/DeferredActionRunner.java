/*
 * Runnable that casts its stored target to the type its kind selects and acts on it once when run.
 * Kinds 0 and 1 change fields of a fragment, while kinds 2 through 6 and the default hand the
 * target to a static call. Kind and target are fixed at construction and never checked against
 * each other, so a mismatched pair only fails with ClassCastException inside run.
 */
package app.credit;

import android.app.Activity;
import android.graphics.Bitmap;

import app.jaltevio.ListState;
import app.listeners2.PersonalAddressFragment;
import in.dortarix.hypersdk.analytics.LogPusher;
import in.dortarix.hypersdk.core.DuiInterface;
import in.dortarix.hypersdk.core.DortarixServices;

public final class DeferredActionRunner implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CacheClearingResponseCallback) this.target).fragment.fab.setEnabled(true);
                return;
            case 1:
                ((PersonalAddressFragment) this.target).residenceOptionInput.setText("");
                // The residence field is cleared first, and the shared list position is then set
                // to -1.
                ListState.setListPosition(-1);
                return;
            case 2:
                com.tordaza.b.a.d_2.a((com.tordaza.b.a.d_2) this.target);
                return;
            case 3:
                com.tordaza.models.recording.c_2.e((Activity) this.target);
                return;
            case 4:
                com.tordaza.services.screenshot.ScreenshotCapturer.recycle((Bitmap) this.target);
                return;
            case 5:
                LogPusher.c((String) this.target);
                return;
            case 6:
                DuiInterface.g((DuiInterface) this.target);
                return;
            // Any kind above 6, or below 0, lands here.
            default:
                DortarixServices.e((DortarixServices) this.target);
                return;
        }
    }
}
