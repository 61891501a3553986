/*
 * Extends ErrorBody with a list of UserIdentifier entries and a UserData object, and adds the list
 * to the parent's parcel form. writeToParcel lets ErrorBody write its part first and then appends
 * the typed list, and the Parcel constructor reads in the same order, so the parent's data always
 * comes before the list. CREATOR is declared here so that unparceling builds a ProfileData.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;

import com.prilalia.custom.models.input.ErrorBody;
import com.prilalia.custom.models.input.UserData;
import com.prilalia.custom.models.input.UserIdentifier;

import java.util.List;

public class ProfileData extends ErrorBody {

    private List<UserIdentifier> userIdentifiers;
    private UserData userData;

    /**
     * Restores what the ErrorBody constructor reads, then userIdentifiers. userData is not
     * read here and stays null until its setter runs.
     */
    public ProfileData(Parcel in) {
        super(in);
        // Returns null when a null list was written, because writeTypedList records a null list as
        // a length of -1.
        userIdentifiers = in.createTypedArrayList(UserIdentifier.CREATOR);
    }

    public static final Creator<ProfileData> CREATOR = new Creator<ProfileData>() {
        @Override
        public ProfileData createFromParcel(Parcel in) {
            return new ProfileData(in);
        }

        @Override
        public ProfileData[] newArray(int size) {
            return new ProfileData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent must write first, because the constructor's super(in) reads the parent's data
        // before the list; any other order would leave the reads misaligned.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(userIdentifiers);
    }

    public UserData getUserData() {
        return userData;
    }

    public List<UserIdentifier> getUserIdentifiers() {
        return userIdentifiers;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setUserIdentifiers(List<UserIdentifier> userIdentifiers) {
        this.userIdentifiers = userIdentifiers;
    }
}
