package app.dialog2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// Bottom sheet fragment that ignores dismiss() while it is not resumed
public class ResumedBottomSheetDialog extends BottomSheetDialogFragment {

    // Whether the fragment is currently resumed
    public boolean resumed = false;

    // Marks the fragment as no longer resumed
    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    // Marks the fragment as resumed
    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * A dismiss() before the first onResume, or while paused, is dropped rather than queued;
     * nothing here retries it.
     */
    @Override
    public final void dismiss() {
        // Only dismiss while resumed
        if(resumed){
            super.dismiss();
        }
    }
}
