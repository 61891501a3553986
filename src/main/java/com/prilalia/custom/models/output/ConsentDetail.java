/*
 * Holds a nested consent description, with purpose, customer, data range, data life, frequency,
 * filters and consumer objects plus string lists, and sends it through an Android Parcel. The
 * Parcel constructor and writeToParcel use the same fixed sequence of strings, then string lists,
 * then nested Parcelables, then the filter list. Nested objects carry their own parceling through
 * their CREATOR or class loader. ConsentDetailsResponse builds its list of these through this
 * class's CREATOR.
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

/**
 * Most fields share their simple name with their type. In expressions such a name means the field,
 * so the code spells out the full package path where it needs the type itself.
 */
public class ConsentDetail implements Parcelable {

    /**
     * Fully qualified because com.prilalia.custom.models.input.Purpose is not imported. A bare
     * Purpose would name the field, or a type in this package.
     */
    private com.prilalia.custom.models.input.Purpose Purpose;
    private List<String> fiTypes;
    private ConsentCustomer Customer;
    private DataLife DataLife;
    private Frequency Frequency;
    private String fetchType;
    private List<DataFilter> DataFilter;
    private FIDataRange FIDataRange;
    private String consentMode;
    private DataConsumer DataConsumer;
    private String consentStart;
    private List<String> consentTypes;
    private String consentExpiry;

    /**
     * Reads in the same sequence writeToParcel writes, with the four strings first, then the two
     * string lists, then six nested objects, then the filter list; the two methods must change
     * together.
     */
    public ConsentDetail(Parcel in) {
        consentStart = in.readString();
        consentExpiry = in.readString();
        consentMode = in.readString();
        fetchType = in.readString();
        // A list written as null comes back as null rather than as an empty list.
        consentTypes = in.createStringArrayList();
        fiTypes = in.createStringArrayList();
        // The class loader lets the Parcel instantiate the nested class named in the stream; a
        // null written by writeParcelable reads back as null.
        DataConsumer = in.readParcelable(com.prilalia.custom.models.input.DataConsumer.class.getClassLoader());
        Customer = in.readParcelable(ConsentCustomer.class.getClassLoader());
        Purpose = in.readParcelable(com.prilalia.custom.models.input.Purpose.class.getClassLoader());
        FIDataRange = in.readParcelable(com.prilalia.custom.models.input.FIDataRange.class.getClassLoader());
        DataLife = in.readParcelable(com.prilalia.custom.models.input.DataLife.class.getClassLoader());
        Frequency = in.readParcelable(com.prilalia.custom.models.input.Frequency.class.getClassLoader());
        // Qualified because a bare DataFilter here would name the List field, not the type, and a
        // List has no CREATOR.
        DataFilter = in.createTypedArrayList(com.prilalia.custom.models.input.DataFilter.CREATOR);
    }

    /**
     * Android looks this field up by name to rebuild ConsentDetail objects, including each element
     * when ConsentDetailsResponse reads its list.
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

    public ConsentCustomer getCustomer() {
        return Customer;
    }

    public com.prilalia.custom.models.input.DataConsumer getDataConsumer() {
        return DataConsumer;
    }

    public List<com.prilalia.custom.models.input.DataFilter> getDataFilter() {
        return DataFilter;
    }

    public com.prilalia.custom.models.input.DataLife getDataLife() {
        return DataLife;
    }

    public com.prilalia.custom.models.input.FIDataRange getFIDataRange() {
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

    public com.prilalia.custom.models.input.Purpose getPurpose() {
        return Purpose;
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

    public void setConsentTypes(List<String> consentTypes) {
        this.consentTypes = consentTypes;
    }

    public void setCustomer(ConsentCustomer customer) {
        Customer = customer;
    }

    public void setDataConsumer(com.prilalia.custom.models.input.DataConsumer dataConsumer) {
        DataConsumer = dataConsumer;
    }

    public void setDataFilter(List<com.prilalia.custom.models.input.DataFilter> dataFilter) {
        DataFilter = dataFilter;
    }

    public void setDataLife(com.prilalia.custom.models.input.DataLife dataLife) {
        DataLife = dataLife;
    }

    public void setFIDataRange(com.prilalia.custom.models.input.FIDataRange FIDataRange) {
        this.FIDataRange = FIDataRange;
    }

    public void setFetchType(String fetchType) {
        this.fetchType = fetchType;
    }

    public void setFiTypes(List<String> fiTypes) {
        this.fiTypes = fiTypes;
    }

    public void setFrequency(com.prilalia.custom.models.input.Frequency frequency) {
        Frequency = frequency;
    }

    public void setPurpose(com.prilalia.custom.models.input.Purpose purpose) {
        Purpose = purpose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the wire layout that the Parcel constructor expects, string by string and object
        // by object.
        dest.writeString(consentStart);
        dest.writeString(consentExpiry);
        dest.writeString(consentMode);
        dest.writeString(fetchType);
        dest.writeStringList(consentTypes);
        dest.writeStringList(fiTypes);
        // Passes the caller's flags on to each nested object's own writeToParcel.
        dest.writeParcelable(DataConsumer, flags);
        dest.writeParcelable(Customer, flags);
        dest.writeParcelable(Purpose, flags);
        dest.writeParcelable(FIDataRange, flags);
        dest.writeParcelable(DataLife, flags);
        dest.writeParcelable(Frequency, flags);
        // Written last, matching the final createTypedArrayList read in the constructor.
        dest.writeTypedList(DataFilter);
    }
}
