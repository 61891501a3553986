/*
 * Shows an already uploaded marksheet in StudentCreditCheckMarksheetFragment. When the data has a
 * marks URL, the add icon becomes an edit icon, the popup icon is hidden, and Glide loads the URL
 * as a bitmap into a MarksImageTarget for fontItemIcon. A null or empty URL leaves the views
 * unchanged.
 */
package app.credit;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import app.education.EducationData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordavex.app.R;

public final class LoadMarksImageRunnable implements Runnable {
    public final StudentCreditCheckMarksheetFragment fragment;
    public final EducationData marksData;

    @Override
    public void run() {
        if (marksData.getMarks_url() != null && !marksData.getMarks_url().equalsIgnoreCase("")) {
            fragment.addItemIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.ic_edit, null));
            fragment.popupIcon.setVisibility(View.INVISIBLE);
            Log.d("ndlgd==", "run: " + marksData.getMarks_url());

            // requireActivity throws if the fragment is detached when this runs.
            RequestBuilder<Bitmap> bMapRequest = Glide.with(fragment.requireActivity()).asBitmap().load(marksData.getMarks_url());
            bMapRequest.into(new MarksImageTarget(fragment.fontItemIcon));
        }
    }

    public LoadMarksImageRunnable(StudentCreditCheckMarksheetFragment fragment, EducationData marksData) {
        this.fragment = fragment;
        this.marksData = marksData;
    }
}
