/*
 * When run, shows the marksheet image from the given education details. If the marks URL is set,
 * it swaps the add icon for the edit icon, hides the front pop icon, and has Glide load the URL as
 * a bitmap into fontItemIcon.
 */
package app.credit;

import android.view.View;

import app.education.EducationDetails;

import com.bumptech.glide.Glide;
import com.nordavex.app.R;

public final class MarksImageLoader implements Runnable {


    public final StudentMarksheetFragment fragment;
    public final EducationDetails details;

    public MarksImageLoader(StudentMarksheetFragment fragment, EducationDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public void run() {
        // A null or empty URL leaves every view untouched.
        if (details.getMarks_url() != null && !details.getMarks_url().equalsIgnoreCase("")) {
            fragment.addItemIcon.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_edit));
            fragment.frontPopIcon.setVisibility(View.INVISIBLE);
            // requireActivity throws if the fragment is detached when the task runs.
            com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> builder = Glide.with(fragment.requireActivity()).asBitmap();

            builder = builder.load(details.getMarks_url());
            builder.into(new MarksImageTarget(fragment.fontItemIcon));
        }
    }
}
