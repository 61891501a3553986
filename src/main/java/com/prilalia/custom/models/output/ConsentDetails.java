/*
 * Holds a consent description close to ConsentDetail, plus a consentHandle string, with camel-case
 * field names. It is passed between Android components as a Parcel. The field set matches
 * ConsentDetail apart from consentHandle, but the Parcel layout runs in declaration order and so
 * differs from ConsentDetail's. Its purpose field uses the Purpose type from this package, not the
 * input one. toString prints every field for logging or debugging.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilalia.custom.models.input.DataConsumer;
import com.prilalia.custom.models.input.DataFilter;
import com.prilalia.custom.models.input.DataLife;
import com.prilalia.custom.models.input.FIDataRange;
import com.prilalia.custom.models.input.Frequency;

import java.util.List;

public class ConsentDetails implements Parcelable {

    /**
     * The bare Purpose is not imported from the input package, so it resolves to a Purpose type in
     * this package, unlike the purpose held by ConsentDetail.
     */
    private Purpose purpose;
    private List<String> fiTypes;
    private ConsentCustomer customer;
    private DataLife dataLife;
    private Frequency frequency;
    private String fetchType;
    private List<DataFilter> dataFilter;
    private FIDataRange fIDataRange;
    private String consentMode;
    private DataConsumer dataConsumer;
    private String consentStart;
    private List<String> consentTypes;
    private String consentExpiry;
    private String consentHandle;

    /**
     * Reads in field-declaration order, which must match writeToParcel value for value; the layout
     * cannot be read with ConsentDetail's constructor, nor written for it.
     */
    public ConsentDetails(Parcel in) {
        purpose = in.readParcelable(Purpose.class.getClassLoader());
        fiTypes = in.createStringArrayList();
        customer = in.readParcelable(ConsentCustomer.class.getClassLoader());
        dataLife = in.readParcelable(DataLife.class.getClassLoader());
        frequency = in.readParcelable(Frequency.class.getClassLoader());
        fetchType = in.readString();
        // Unqualified use works here because the field is lowercase dataFilter, so DataFilter
        // still names the type.
        dataFilter = in.createTypedArrayList(DataFilter.CREATOR);
        fIDataRange = in.readParcelable(FIDataRange.class.getClassLoader());
        consentMode = in.readString();
        dataConsumer = in.readParcelable(DataConsumer.class.getClassLoader());
        consentStart = in.readString();
        consentTypes = in.createStringArrayList();
        consentExpiry = in.readString();
        // Read last because writeToParcel writes it last; it is the only value ConsentDetail
        // lacks.
        consentHandle = in.readString();
    }

    /**
     * Android finds this field by name to rebuild ConsentDetails from a Parcel.
     */
    public static final Creator<ConsentDetails> CREATOR = new Creator<ConsentDetails>() {
        @Override
        public ConsentDetails createFromParcel(Parcel in) {
            return new ConsentDetails(in);
        }

        @Override
        public ConsentDetails[] newArray(int size) {
            return new ConsentDetails[size];
        }
    };

    public String getConsentExpiry() {
        return consentExpiry;
    }

    public String getConsentHandle() {
        return consentHandle;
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

    public ConsentCustomer getCustomer() {
        return customer;
    }

    public DataConsumer getDataConsumer() {
        return dataConsumer;
    }

    public List<DataFilter> getDataFilter() {
        return dataFilter;
    }

    public DataLife getDataLife() {
        return dataLife;
    }

    public String getFetchType() {
        return fetchType;
    }

    public List<String> getFiTypes() {
        return fiTypes;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public Purpose getPurpose() {
        return purpose;
    }

    /**
     * The lowercase f in getfIDataRange and setfIDataRange follows the field name fIDataRange.
     */
    public FIDataRange getfIDataRange() {
        return fIDataRange;
    }

    public void setConsentExpiry(String consentExpiry) {
        this.consentExpiry = consentExpiry;
    }

    public void setConsentHandle(String consentHandle) {
        this.consentHandle = consentHandle;
    }

    public void setConsentMode(String consentMode) {
        this.consentMode = consentMode;
    }

    public void setConsentStart(String consentStart) {
        this.consentStart = consentStart;
    }

    public void setConsentTypes(List<String> consentTypes) {
        this.consentTypes = consentTypes;
    }

    public void setCustomer(ConsentCustomer customer) {
        this.customer = customer;
    }

    public void setDataConsumer(DataConsumer dataConsumer) {
        this.dataConsumer = dataConsumer;
    }

    public void setDataFilter(List<DataFilter> dataFilter) {
        this.dataFilter = dataFilter;
    }

    public void setDataLife(DataLife dataLife) {
        this.dataLife = dataLife;
    }

    public void setFetchType(String fetchType) {
        this.fetchType = fetchType;
    }

    public void setFiTypes(List<String> fiTypes) {
        this.fiTypes = fiTypes;
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    public void setPurpose(Purpose purpose) {
        this.purpose = purpose;
    }

    public void setfIDataRange(FIDataRange fIDataRange) {
        this.fIDataRange = fIDataRange;
    }

    @Override
    public String toString() {
        // Labels use capitalised names such as Purpose and DataLife, not the field names, and
        // string values are shown in single quotes; nested objects print through their own
        // toString.
        return "ConsentDetails{" +
                "Purpose=" + purpose +
                ", fiTypes=" + fiTypes +
                ", Customer=" + customer +
                ", DataLife=" + dataLife +
                ", Frequency=" + frequency +
                ", fetchType='" + fetchType + '\'' +
                ", DataFilter=" + dataFilter +
                ", FIDataRange=" + fIDataRange +
                ", consentMode='" + consentMode + '\'' +
                ", DataConsumer=" + dataConsumer +
                ", consentStart='" + consentStart + '\'' +
                ", consentTypes=" + consentTypes +
                ", consentExpiry='" + consentExpiry + '\'' +
                ", consentHandle='" + consentHandle + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same sequence as the Parcel constructor: nested objects and strings interleaved as
        // declared, ending with consentHandle.
        dest.writeParcelable(purpose, flags);
        dest.writeStringList(fiTypes);
        dest.writeParcelable(customer, flags);
        dest.writeParcelable(dataLife, flags);
        dest.writeParcelable(frequency, flags);
        dest.writeString(fetchType);
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null.
        dest.writeTypedList(dataFilter);
        dest.writeParcelable(fIDataRange, flags);
        dest.writeString(consentMode);
        dest.writeParcelable(dataConsumer, flags);
        dest.writeString(consentStart);
        dest.writeStringList(consentTypes);
        dest.writeString(consentExpiry);
        dest.writeString(consentHandle);
    }
}
