/*
 * Groups ConsentData items into six lists by state (active, pending, paused, inactive, rejected
 * and revoked) and parcels all six as one unit. writeToParcel writes the six typed lists in a
 * fixed order and the constructor rebuilds them in the same order using ConsentData.CREATOR, so
 * the two sequences must stay aligned. A null list comes back from the round trip as null, not as
 * an empty list. toString prints each list through List.toString, which relies on ConsentData's
 * own toString.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserConsents implements Parcelable {

    /**
     * The six lists are independent of each other, and nothing here prevents the same item from
     * appearing in more than one of them.
     */
    private List<ConsentData> activeConsentsList;
    private List<ConsentData> pendingConsentsList;
    private List<ConsentData> pausedConsentsList;
    private List<ConsentData> inactiveConsentsList;
    private List<ConsentData> rejectedConsentsList;
    private List<ConsentData> revokedConsentsList;

    /**
     * Returns the stored list itself rather than a copy, so edits made by the caller change this
     * object's state; the other five getters behave the same way.
     */
    public List<ConsentData> getActiveConsentsList() {
        return activeConsentsList;
    }

    public List<ConsentData> getInactiveConsentsList() {
        return inactiveConsentsList;
    }

    public List<ConsentData> getPausedConsentsList() {
        return pausedConsentsList;
    }

    public List<ConsentData> getPendingConsentsList() {
        return pendingConsentsList;
    }

    public List<ConsentData> getRejectedConsentsList() {
        return rejectedConsentsList;
    }

    public List<ConsentData> getRevokedConsentsList() {
        return revokedConsentsList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here and in the
     * next writeToParcel; the other five setters behave the same way.
     */
    public void setActiveConsentsList(List<ConsentData> activeConsentsList) {
        this.activeConsentsList = activeConsentsList;
    }

    public void setInactiveConsentsList(List<ConsentData> inactiveConsentsList) {
        this.inactiveConsentsList = inactiveConsentsList;
    }

    public void setPausedConsentsList(List<ConsentData> pausedConsentsList) {
        this.pausedConsentsList = pausedConsentsList;
    }

    public void setPendingConsentsList(List<ConsentData> pendingConsentsList) {
        this.pendingConsentsList = pendingConsentsList;
    }

    public void setRejectedConsentsList(List<ConsentData> rejectedConsentsList) {
        this.rejectedConsentsList = rejectedConsentsList;
    }

    public void setRevokedConsentsList(List<ConsentData> revokedConsentsList) {
        this.revokedConsentsList = revokedConsentsList;
    }

    public UserConsents(Parcel in) {
        // Each call reads a length and then that many ConsentData items, or returns null when the
        // length is -1; the six calls must follow writeToParcel's order exactly.
        activeConsentsList = in.createTypedArrayList(ConsentData.CREATOR);
        pendingConsentsList = in.createTypedArrayList(ConsentData.CREATOR);
        pausedConsentsList = in.createTypedArrayList(ConsentData.CREATOR);
        inactiveConsentsList = in.createTypedArrayList(ConsentData.CREATOR);
        rejectedConsentsList = in.createTypedArrayList(ConsentData.CREATOR);
        revokedConsentsList = in.createTypedArrayList(ConsentData.CREATOR);
    }

    public static final Creator<UserConsents> CREATOR = new Creator<UserConsents>() {
        @Override
        public UserConsents createFromParcel(Parcel in) {
            return new UserConsents(in);
        }

        @Override
        public UserConsents[] newArray(int size) {
            return new UserConsents[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList writes the size and then each element through its own writeToParcel; a
        // null list is written as -1, so the reader restores null.
        parcel.writeTypedList(activeConsentsList);
        parcel.writeTypedList(pendingConsentsList);
        parcel.writeTypedList(pausedConsentsList);
        parcel.writeTypedList(inactiveConsentsList);
        parcel.writeTypedList(rejectedConsentsList);
        parcel.writeTypedList(revokedConsentsList);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UserConsents{");
        // Appending a null list prints "null", so toString does not fail when some states were
        // never set.
        sb.append("activeConsentsList=").append(activeConsentsList);
        sb.append(", pendingConsentsList=").append(pendingConsentsList);
        sb.append(", pausedConsentsList=").append(pausedConsentsList);
        sb.append(", inactiveConsentsList=").append(inactiveConsentsList);
        sb.append(", rejectedConsentsList=").append(rejectedConsentsList);
        sb.append(", revokedConsentsList=").append(revokedConsentsList);
        sb.append('}');
        return sb.toString();
    }
}
