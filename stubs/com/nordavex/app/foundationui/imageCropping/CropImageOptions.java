// Stand-in for the image cropper the app bundled under this package (Android-Image-Cropper, whose
// artifact no registry here serves): the settings a screen hands to CropImageActivity.
package com.nordavex.app.foundationui.imageCropping;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.ScaleType scaleType = CropImageView.ScaleType.RESIZE_INSIDE;
    public String activityTitle = "";
    /** With fixAspectRatio the crop keeps aspectRatioX:aspectRatioY, taken from the middle of the picture. */
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean multiTouchEnabled;
    public boolean centerMoveEnabled = true;
    /** 0 for width or height means no limit in that direction. */
    public int outputRequestWidth;
    public int outputRequestHeight;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        cropShape = CropImageView.CropShape.values()[in.readInt()];
        scaleType = CropImageView.ScaleType.values()[in.readInt()];
        activityTitle = in.readString();
        fixAspectRatio = in.readByte() != 0;
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        multiTouchEnabled = in.readByte() != 0;
        centerMoveEnabled = in.readByte() != 0;
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.values()[in.readInt()];
    }

    /** Throws IllegalArgumentException for settings the cropper cannot follow. */
    public void validate() {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (outputRequestWidth < 0 || outputRequestHeight < 0) {
            throw new IllegalArgumentException("Cannot set the requested output size to a negative value.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(cropShape.ordinal());
        dest.writeInt(scaleType.ordinal());
        dest.writeString(activityTitle);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeByte((byte) (multiTouchEnabled ? 1 : 0));
        dest.writeByte((byte) (centerMoveEnabled ? 1 : 0));
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeInt(outputRequestSizeOptions.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
