/*
 * Pairs a text label with an int icon value and makes the pair Parcelable. The int is written to
 * the Parcel before the string, which is the reverse of the public constructor's argument order,
 * and the Parcel constructor reads them in the order they were written.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupDataModel implements Parcelable {

    public int actionIcon;
    public String actionText;

    public int getActionIcon() {
        return actionIcon;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionIcon(int actionIcon) {
        this.actionIcon = actionIcon;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    /**
     * Takes the text first and the icon second, the opposite of the field order and the parcel
     * order.
     */
    public PopupDataModel(String actionText, int actionIcon) {
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }
    public PopupDataModel(Parcel in) {
        // Reads the int first because writeToParcel writes actionIcon before actionText; swapping
        // only one side would misread both values.
        actionIcon = in.readInt();
        actionText = in.readString();
    }

    public static final Creator<PopupDataModel> CREATOR = new Creator<PopupDataModel>() {
        @Override
        public PopupDataModel createFromParcel(Parcel in) {
            return new PopupDataModel(in);
        }

        @Override
        public PopupDataModel[] newArray(int size) {
            return new PopupDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(actionIcon);
        parcel.writeString(actionText);
    }
}
