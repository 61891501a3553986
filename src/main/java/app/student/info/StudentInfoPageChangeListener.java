package app.student.info;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.nordavex.app.R;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

/**
 * Keeps step and the four indicator dots in line with the selected page, then sends the student
 * model to that page's fragment.
 */
public final class StudentInfoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final StudentsInfoActivity activity;

    @Override public final void onPageScrollStateChanged(int state) {
    }

    @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Stored first, because the broadcast below reads step back; here it always equals
        // position.
        this.activity.step = position;
        //Indicating dots
        switch (position) {
            // In each case exactly one dot gets the filled drawable and the active size, and the
            // other three get the transparent drawable and the inactive size. Positions outside
            // 0–3 leave the dots unchanged.
            case 0:
                this.activity.dotOne.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll));
                this.activity.dotTwo.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.dotThree.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.dotFour.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));

                // getDimension returns pixels as a float and the cast truncates, so 10.7 px
                // becomes 10.
                this.activity.dotOne.setWidth((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.dotOne.setHeight((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.dotTwo.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotTwo.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotThree.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotThree.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotFour.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotFour.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            case 1:
                this.activity.dotOne.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.dotTwo.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll));
                this.activity.dotThree.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.dotFour.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));

                this.activity.dotOne.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotOne.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotTwo.setWidth((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.dotTwo.setHeight((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.dotThree.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotThree.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotFour.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotFour.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            case 2:
                this.activity.dotOne.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.dotTwo.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.dotThree.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll));
                this.activity.dotFour.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));

                this.activity.dotOne.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotOne.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotTwo.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotTwo.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotThree.setWidth((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.dotThree.setHeight((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.dotFour.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotFour.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            case 3:
                this.activity.dotOne.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.dotTwo.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.dotThree.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.dotFour.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll));

                // In this case the active dot is sized first. The order is harmless because each
                // call touches only its own view.
                this.activity.dotFour.setWidth((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.dotFour.setHeight((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.dotOne.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotOne.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotTwo.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotTwo.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotThree.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.dotThree.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                break;
        }

        //Notify the fragment of the selected step
        int i = this.activity.step;
        Intent intent;
        // Step 0 goes to the college fragment, 1 to college start, 2 to degree type and 3 to the
        // ID fragment; any other step sends nothing. The action strings and the extra key must
        // match what each receiver registers and reads.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        intent = new Intent("com.nordavex.app.StudentIdFragment.OnFragmentSelectReceiver");
                        intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoModel);
                        // setPackage limits delivery to receivers inside this app's own package.
                        intent.setPackage(this.activity.getPackageName());
                        this.activity.sendBroadcast(intent);
                    }
                } else {
                    intent = new Intent("com.nordavex.app.StudentFragmentDegreeType.OnFragmentSelectReceiver");
                    intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoModel);
                    intent.setPackage(this.activity.getPackageName());
                    this.activity.sendBroadcast(intent);
                }
            } else {
                intent = new Intent("com.nordavex.app.StudentCollegeStartFragment.OnFragmentSelectReceiver");
                intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoModel);
                intent.setPackage(this.activity.getPackageName());
                this.activity.sendBroadcast(intent);
            }
        } else {
            intent = new Intent("com.nordavex.app.StudentCollegeFragment.OnFragmentSelectReceiver");
            intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoModel);
            intent.setPackage(this.activity.getPackageName());
            this.activity.sendBroadcast(intent);
        }
    }

    public StudentInfoPageChangeListener(StudentsInfoActivity activity) {
        this.activity = activity;
    }

}
