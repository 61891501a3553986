package auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzbb;

public final class StringIntentDataCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        SafeParcelReader.y(parcel, header);
                    } else {
                        pendingIntent = SafeParcelReader.h(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    str = SafeParcelReader.i(parcel, header);
                }
            } else {
                // field 1 is read but not used
                SafeParcelReader.u(parcel, header);
            }
        }
        SafeParcelReader.n(parcel, end);
        return new zzbb(str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbb[size];
    }
}
