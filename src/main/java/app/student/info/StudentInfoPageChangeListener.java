/*
 * Keeps StudentsInfoActivity in step with its ViewPager: each selected page becomes activity.step.
 * The four indicator dots are restyled so that the dot for that page gets the rounded_celll
 * drawable at active_dot size, while the other three get rounded_celll_transperant at inactive_dot
 * size. The fragment for that step is then sent the serialized data model by a broadcast limited
 * to this app. StudentInfoCallback uses the same step-to-action mapping after a successful load,
 * so a fragment is notified both when its page is selected and when data arrives.
 */
package app.student.info;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.nordavex.app.R;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

public final class StudentInfoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final StudentsInfoActivity activity;

    /**
     * Scroll state and scroll progress are ignored; only a settled selection does anything.
     */
    @Override public final void onPageScrollStateChanged(int state) {
    }

    @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The step is stored before anything else, and the broadcast below reads it back;
        // StudentInfoCallback also reads it later to pick which fragment to notify after a load.
        this.activity.step = position;
        //Indicating dots
        switch (position) {
            // Page 0 makes btn1 the active dot and the other three inactive.
            case 0:
                // AppCompatResources.getDrawable resolves each drawable against the activity's
                // theme and supports vector drawables on older API levels.
                this.activity.btn1.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll));
                this.activity.btn2.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.btn3.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.btn4.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));

                // getDimension returns pixels as a float and the cast truncates, so a 10.5px
                // dimension gives 10; width and height come from the same dimension, so each dot
                // gets equal sides.
                this.activity.btn1.setWidth((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.btn1.setHeight((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.btn2.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn2.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn3.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn3.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn4.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn4.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            // Page 1 gives only btn2 the active drawable and size.
            case 1:
                this.activity.btn1.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.btn2.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll));
                this.activity.btn3.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.btn4.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));

                this.activity.btn1.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn1.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn2.setWidth((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.btn2.setHeight((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.btn3.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn3.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn4.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn4.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            // Page 2 gives only btn3 the active drawable and size.
            case 2:
                this.activity.btn1.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.btn2.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.btn3.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll));
                this.activity.btn4.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));

                this.activity.btn1.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn1.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn2.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn2.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn3.setWidth((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.btn3.setHeight((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.btn4.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn4.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            // Page 3 makes only btn4 active; btn4 is sized first here, which changes nothing
            // because each dot is set on its own.
            case 3:
                this.activity.btn1.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.btn2.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.btn3.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll_transperant));
                this.activity.btn4.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.rounded_celll));

                this.activity.btn4.setWidth((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.btn4.setHeight((int)this.activity.getResources().getDimension(R.dimen.active_dot));
                this.activity.btn1.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn1.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn2.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn2.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn3.setWidth((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                this.activity.btn3.setHeight((int)this.activity.getResources().getDimension(R.dimen.inactive_dot));
                break;
        }

        //Notify the fragment of the selected step
        int i = this.activity.step;
        // The step read just above equals position, as set at the top of the method.
        Intent intent;
        // 0 maps to StudentCollegeFragment, 1 to StudentCollegeStartFragment, 2 to
        // StudentFragmentDegreeType and 3 to StudentIdFragment. For example, selecting page 1
        // sends the StudentCollegeStartFragment action, while a negative position or one of 4 or
        // more broadcasts nothing.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        // Page 3 notifies StudentIdFragment.
                        intent = new Intent("com.nordavex.app.StudentIdFragment.OnFragmentSelectReceiver");
                        // Every branch attaches the same model under the same extra key.
                        intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoSerializedDataModel);
                        // Restricting the intent to this app's package keeps the broadcast inside
                        // the app.
                        intent.setPackage(this.activity.getPackageName());
                        this.activity.sendBroadcast(intent);
                    }
                } else {
                    // Page 2 notifies StudentFragmentDegreeType.
                    intent = new Intent("com.nordavex.app.StudentFragmentDegreeType.OnFragmentSelectReceiver");
                    intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoSerializedDataModel);
                    intent.setPackage(this.activity.getPackageName());
                    this.activity.sendBroadcast(intent);
                }
            } else {
                // Page 1 notifies StudentCollegeStartFragment.
                intent = new Intent("com.nordavex.app.StudentCollegeStartFragment.OnFragmentSelectReceiver");
                intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoSerializedDataModel);
                intent.setPackage(this.activity.getPackageName());
                this.activity.sendBroadcast(intent);
            }
        } else {
            // Page 0 notifies StudentCollegeFragment.
            intent = new Intent("com.nordavex.app.StudentCollegeFragment.OnFragmentSelectReceiver");
            intent.putExtra("studentInfoSerializedDataModel", this.activity.studentInfoSerializedDataModel);
            intent.setPackage(this.activity.getPackageName());
            this.activity.sendBroadcast(intent);
        }
    }

    public StudentInfoPageChangeListener(StudentsInfoActivity activity) {
        this.activity = activity;
    }

}
