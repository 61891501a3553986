/*
 * Holds code, text, refUri and a nested Category, and moves them through an Android Parcel.
 * writeToParcel writes the three strings and then the Category, and the Parcel constructor behind
 * CREATOR reads them back in that order.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class Purpose implements Parcelable {
    private String code;
    private String text;
    private String refUri;
    /**
     * Field and type are both named Category. In Category.class the name means the type, while a
     * bare Category in a method body means this field.
     */
    private Category Category;

    public static final Creator<com.prilalia.custom.models.input.Purpose> CREATOR = new Creator<com.prilalia.custom.models.input.Purpose>() {
        @Override
        public com.prilalia.custom.models.input.Purpose createFromParcel(Parcel in) {
            return new com.prilalia.custom.models.input.Purpose(in);
        }

        @Override
        public com.prilalia.custom.models.input.Purpose[] newArray(int size) {
            return new com.prilalia.custom.models.input.Purpose[size];
        }
    };

    public Purpose(Parcel in) {
        code = in.readString();
        text = in.readString();
        refUri = in.readString();
        // Gives null when a null Category was written.
        Category = in.readParcelable(Category.class.getClassLoader());
    }

    public Category getCategory() {
        return Category;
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
        Category = category;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(text);
        dest.writeString(refUri);
        // Must stay the last write, because the constructor reads Category after the three
        // strings.
        dest.writeParcelable(Category,flags);
    }
}
