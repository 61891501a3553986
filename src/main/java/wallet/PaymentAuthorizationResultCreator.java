package wallet;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.callback.PaymentAuthorizationResult;

public final class PaymentAuthorizationResultCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < position) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0002':
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, position);
        return new PaymentAuthorizationResult(str, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PaymentAuthorizationResult[i];
    }
}
