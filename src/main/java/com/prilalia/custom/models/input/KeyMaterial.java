/*
 * Bundles a crypto algorithm, a curve, params, a nested DHPublicKey and a nonce, and serializes
 * them through an Android Parcel. The parcel order is cryptoAlg, curve, params, DHPublicKey,
 * Nonce, which differs from the field declaration order. The constructor behind CREATOR and
 * writeToParcel must keep that shared order.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyMaterial implements Parcelable {
    private String params;
    /**
     * The field has the same name as its type. Where DHPublicKey is followed by .class or used as
     * a return or parameter type, Java resolves it to the type; a bare DHPublicKey in an
     * expression means this field.
     */
    private com.prilalia.custom.models.input.DHPublicKey DHPublicKey;
    private String Nonce;
    private String curve;
    private String cryptoAlg;

    public String getCryptoAlg() {
        return cryptoAlg;
    }

    public String getCurve() {
        return curve;
    }

    public DHPublicKey getDHPublicKey() {
        return DHPublicKey;
    }

    public String getNonce() {
        return Nonce;
    }

    public String getParams() {
        return params;
    }

    public void setCryptoAlg(String cryptoAlg) {
        this.cryptoAlg = cryptoAlg;
    }

    public void setCurve(String curve) {
        this.curve = curve;
    }


    public void setDHPublicKey(DHPublicKey DHPublicKey) {
        this.DHPublicKey = DHPublicKey;
    }

    public void setNonce(String nonce) {
        Nonce = nonce;
    }

    public void setParams(String params) {
        this.params = params;
    }
    public static final Creator<KeyMaterial> CREATOR = new Creator<KeyMaterial>() {
        @Override
        public KeyMaterial createFromParcel(Parcel in) {
            return new KeyMaterial(in);
        }

        @Override
        public KeyMaterial[] newArray(int size) {
            return new KeyMaterial[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public KeyMaterial(Parcel in) {
        cryptoAlg = in.readString();
        curve= in.readString();
        params= in.readString();
        // Gives null when the writer passed a null DHPublicKey.
        DHPublicKey = in.readParcelable(DHPublicKey.class.getClassLoader());
        Nonce = in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cryptoAlg);
        dest.writeString(curve);
        dest.writeString(params);
        dest.writeParcelable(DHPublicKey,flags);
        dest.writeString(Nonce);
    }
}
