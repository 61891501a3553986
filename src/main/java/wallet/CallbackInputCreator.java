package wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.callback.CallbackInput;

public final class CallbackInputCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.z(parcel);
        int value = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < position) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    value = SafeParcelReader.u(parcel, readInt);
                    break;
                case '\u0002':
                    bytes = SafeParcelReader.d(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.y(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.n(parcel, position);
        return new CallbackInput(value, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CallbackInput[i];
    }
}
