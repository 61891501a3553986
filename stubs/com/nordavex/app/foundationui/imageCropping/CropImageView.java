// Stand-in for the image cropper the app bundled under this package (Android-Image-Cropper, whose
// artifact no registry here serves): the option values and result types the screens use.
package com.nordavex.app.foundationui.imageCropping;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImageView {

    private CropImageView() {
    }

    /** Whether guide lines are drawn over the crop window. */
    public enum Guidelines {
        ON
    }

    /** The shape of the crop window. */
    public enum CropShape {
        RECTANGLE
    }

    /** RESIZE_INSIDE scales the cropped image down, keeping its proportions, to fit the requested size. */
    public enum RequestSizeOptions {
        RESIZE_INSIDE
    }

    /** How the picture is scaled inside the crop view. */
    public enum ScaleType {
        RESIZE_INSIDE
    }

    /** The outcome of a crop: the uri of the cropped image, or the error that stopped it. */
    public static class CropResult {
        public final Uri uri;
        public final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }
    }

    /** A crop result as it travels back to the caller inside the result intent. */
    public static final class ActivityResult extends CropResult implements Parcelable {
        public ActivityResult(Uri uri, Exception error) {
            super(uri, error);
        }

        ActivityResult(Parcel in) {
            super(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
