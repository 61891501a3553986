/*
 * Mirrors the selected ViewPager2 page on the SalariedSICEmpInfoActivity progress bar, and skips
 * the update when the binding or the bar is null.
 */
package ralribex;

import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity;

public final class SicEmpInfoPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SalariedSICEmpInfoActivity activity;

    public SicEmpInfoPageChangeListener(SalariedSICEmpInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        ProgressBar progressBar = activity.getBinding() != null ? activity.getBinding().progressBar : null;
        if (progressBar != null) {
            // The raw index is used, so the first page, position 0, shows zero progress.
            progressBar.setProgress(position);
        }
    }
}
