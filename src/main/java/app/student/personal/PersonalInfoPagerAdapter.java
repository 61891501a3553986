/*
 * Supplies the four pages of the personal-info pager. Page 0 is PersonalInfoFragment, 1 is
 * WhatsAppNumberFragment, 2 is PermanentAddressFragment and 3 is PersonalAddressFragment. Each
 * page gets the Aadhaar card, the profile reply or both from this adapter's fields at the moment
 * it is created.
 */
package app.student.personal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.jaltevio.AadhaarCard;
import app.profile2.RawsReply;

import app.listeners2.PermanentAddressFragment;
import app.listeners2.PersonalAddressFragment;
import app.listeners2.PersonalInfoFragment;
import app.listeners2.WhatsAppNumberFragment;

public final class PersonalInfoPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Both fields are public and mutable. A change only reaches pages built afterwards, since
     * getItem copies the current values when it creates a page.
     */
    public AadhaarCard info;
    public RawsReply profile;

    public PersonalInfoPagerAdapter(FragmentManager fragmentManager, AadhaarCard aadhaarCard, RawsReply rawsReply) {
        // Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        super(fragmentManager, 0);
        this.info = aadhaarCard;
        this.profile = rawsReply;
    }

    // The pages read their data from static fields set here before they are shown.
    @Override
    public final Fragment getItem(int position) {
        // A plain Fragment is returned for any position outside 0 to 3, which getCount never asks
        // for.
        Fragment fragment = new Fragment();
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        fragment = new PersonalAddressFragment();
                        Bundle bundle = new Bundle();
                        // The Bundle stays empty. Because the fields are static, a page sees the
                        // values of whichever adapter assigned them last.
                        PersonalAddressFragment.profileResponse = this.profile;
                        fragment.setArguments(bundle);
                    }
                } else {
                    fragment = new PermanentAddressFragment();
                    Bundle bundle = new Bundle();
                    PermanentAddressFragment.aadhaarAddress = this.info;
                    PermanentAddressFragment.Companion.setRawsReply(this.profile);
                    fragment.setArguments(bundle);
                }
            } else {
                fragment = new WhatsAppNumberFragment();
                Bundle bundle = new Bundle();
                WhatsAppNumberFragment.profileResponse = this.profile;
                fragment.setArguments(bundle);
            }
        } else {
            PersonalInfoFragment.aadhaarCard = this.info;
            PersonalInfoFragment.profile = this.profile;
            fragment = new PersonalInfoFragment();
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        // Must match the number of positions getItem handles.
        return 4;
    }
}
