package wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.callback.CallbackOutput;

public final class CallbackOutputCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        int i2 = 0;
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < position) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0002':
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0003':
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case '\u0004':
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, position);
        return new CallbackOutput(i2, i, bytes, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CallbackOutput[i];
    }
}
