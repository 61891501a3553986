/*
 * Holds a code, a refUri, a text and a nested Category, and parcels them as a unit. The three
 * strings go first and the Category last. The Category is written with writeParcelable, so its
 * class name travels with it and is resolved through Category's class loader when it is read back.
 * toString shows every field and uses Category's own toString for the category part.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class Purpose implements Parcelable {

    private String code;
    private String refUri;
    private String text;
    private Category category;

    public Category getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getRefUri() {
        return refUri;
    }

    public String getText() {
        return text;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRefUri(String refUri) {
        this.refUri = refUri;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Purpose(Parcel in) {
        code = in.readString();
        refUri = in.readString();
        text = in.readString();
        // readParcelable needs a class loader to find the Category class that is named in the
        // parcel; if a null category was written, it comes back as null.
        category = in.readParcelable(Category.class.getClassLoader());
    }

    public static final Creator<Purpose> CREATOR = new Creator<Purpose>() {
        @Override
        public Purpose createFromParcel(Parcel in) {
            return new Purpose(in);
        }

        @Override
        public Purpose[] newArray(int size) {
            return new Purpose[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(refUri);
        parcel.writeString(text);
        // Passes the flags argument through, so the nested Category is written under the same
        // write context, such as PARCELABLE_WRITE_RETURN_VALUE.
        parcel.writeParcelable(category, i);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Purpose{");
        sb.append("code='").append(code).append('\'');
        sb.append(", refUri='").append(refUri).append('\'');
        sb.append(", text='").append(text).append('\'');
        // append(Object) prints "null" when no category is set, so toString does not throw when
        // the category is missing.
        sb.append(", category=").append(category);
        sb.append('}');
        return sb.toString();
    }
}
