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
     * Restores only what the ErrorBody constructor reads. userIdentifiers and userData are not
     * read here and stay null until their setters run.
     */
    public ProfileData(Parcel in) {
        super(in);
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
