package wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.callback.CallbackInput;

public final class CallbackInputCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < position) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    value = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0002':
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, position);
        return new CallbackInput(value, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CallbackInput[i];
    }
}
