/*
 * Describes one consent: start and expiry strings, mode, fetch type, lists of consent and FI
 * types, and nested objects for the data consumer, data life, frequency, FI data range, purpose,
 * data filters and customer. The four strings and two string lists pass through the parcel. The
 * nested objects and the DataFilter list are filled by setters and are null after a parcel round
 * trip. ConsentRequest embeds this class and parcels it with writeParcelable.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConsentDetail implements Parcelable {
    private String consentStart;
    private String consentExpiry;
    private String consentMode;
    private String fetchType;
    private List<String> consentTypes;
    private List<String> fiTypes;
    private DataConsumer DataConsumer;
    private DataLife DataLife;
    private Frequency Frequency;
    private FIDataRange FIDataRange;
    private Purpose Purpose;
    private List<DataFilter> DataFilter;
    /**
     * Customer uses the ConsentCustomer type from the output models package, named in full here
     * rather than imported.
     */
    private com.prilalia.custom.models.output.ConsentCustomer Customer;

    /**
     * Reads in write order: consentStart, consentExpiry, consentMode, fetchType, then consentTypes
     * and fiTypes.
     */
    public ConsentDetail(Parcel parcel) {
        consentStart = parcel.readString();
        consentExpiry = parcel.readString();
        consentMode = parcel.readString();
        fetchType = parcel.readString();
        // createStringArrayList returns a new ArrayList, or null when writeStringList was given a
        // null list, so callers of getConsentTypes and getFiTypes must allow for null.
        consentTypes = parcel.createStringArrayList();
        fiTypes = parcel.createStringArrayList();
    }

    /**
     * ConsentRequest rebuilds this object through CREATOR when readParcelable reads its class
     * name.
     */
    public static final Creator<ConsentDetail> CREATOR = new Creator<ConsentDetail>() {
        @Override
        public ConsentDetail createFromParcel(Parcel in) {
            return new ConsentDetail(in);
        }

        @Override
        public ConsentDetail[] newArray(int size) {
            return new ConsentDetail[size];
        }
    };

    public String getConsentExpiry() {
        return consentExpiry;
    }

    public String getConsentMode() {
        return consentMode;
    }

    public String getConsentStart() {
        return consentStart;
    }

    public List<String> getConsentTypes() {
        return consentTypes;
    }

    public com.prilalia.custom.models.output.ConsentCustomer getCustomer() {
        return Customer;
    }

    public DataConsumer getDataConsumer() {
        return DataConsumer;
    }

    public DataLife getDataLife() {
        return DataLife;
    }

    public FIDataRange getFIDataRange() {
        return FIDataRange;
    }

    public String getFetchType() {
        return fetchType;
    }

    public List<String> getFiTypes() {
        return fiTypes;
    }

    public Frequency getFrequency() {
        return Frequency;
    }

    public Purpose getPurpose() {
        return Purpose;
    }

    public List<DataFilter> getDataFilter() {
        return DataFilter;
    }

    public void setConsentExpiry(String consentExpiry) {
        this.consentExpiry = consentExpiry;
    }

    public void setConsentMode(String consentMode) {
        this.consentMode = consentMode;
    }

    public void setConsentStart(String consentStart) {
        this.consentStart = consentStart;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getConsentTypes.
     */
    public void setConsentTypes(List<String> consentTypes) {
        this.consentTypes = consentTypes;
    }

    public void setCustomer(com.prilalia.custom.models.output.ConsentCustomer customer) {
        this.Customer = customer;
    }

    public void setDataConsumer(DataConsumer dataConsumer) {
        this.DataConsumer = dataConsumer;
    }

    public void setDataLife(DataLife dataLife) {
        this.DataLife = dataLife;
    }

    public void setFIDataRange(FIDataRange FIDataRange) {
        this.FIDataRange = FIDataRange;
    }

    public void setFetchType(String fetchType) {
        this.fetchType = fetchType;
    }

    public void setFiTypes(List<String> fiTypes) {
        this.fiTypes = fiTypes;
    }

    public void setFrequency(Frequency frequency) {
        this.Frequency = frequency;
    }

    public void setPurpose(Purpose purpose) {
        this.Purpose = purpose;
    }

    public void setDataFilter(List<DataFilter> DataFilter) {
        this.DataFilter = DataFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two writeStringList calls come last, matching the two createStringArrayList reads at the
     * end of the Parcel constructor. Adding a field anywhere means mirroring it at the same
     * position there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(consentStart);
        parcel.writeString(consentExpiry);
        parcel.writeString(consentMode);
        parcel.writeString(fetchType);
        parcel.writeStringList(consentTypes);
        parcel.writeStringList(fiTypes);
    }
}
