package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzaz;

public final class StringBytesDataCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        String str = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        SafeParcelReader.y(parcel, header);
                    } else {
                        bytes = SafeParcelReader.d(parcel, header);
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
        return new zzaz(str, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaz[size];
    }
}
