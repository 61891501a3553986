package app.student.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.credit.CollegeFormFragment;
import app.credit.StudentCreditOtherDocumentFragment;

/**
 * The two pages of the same-college credit check (StudentsCreditCheckActivitySameCollege), in the
 * order its page listener notifies them: 0 the college start and graduation dates, 1 the other
 * documents.
 */
public final class StudentPagerAdapter extends FragmentStatePagerAdapter {

    public StudentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 0);
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            return new CollegeFormFragment();
        }
        return new StudentCreditOtherDocumentFragment();
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
