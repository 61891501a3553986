/*
 * Consent model filled from a consent JSON object and a JSON array of linked accounts, then moved
 * between components as a Parcelable. setConsentInfo copies top-level timestamp and txnid and the
 * fields under ConsentDetail, setLinkedAccounts replaces the linked-account list, and
 * writeToParcel plus the Parcel constructor carry sixteen values in one shared order. status,
 * consentId and consentArtefactId are never filled from JSON and come only from setters or a
 * parcel. fiTypes and consentTypes are not parcelled, so a rebuilt copy holds the empty arrays
 * from their initializers.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilalia.custom.models.ConsentParam;
import com.prilalia.custom.models.LinkedAccountsModel;
import com.prilalia.custom.models.input.DataFilter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Consent implements Parcelable {
  public String status;

  public String timeStamp;
  public String txnid;
  public ConsentParam frequency;
  public ConsentParam dataLife;
  public String startTime;
  public String expireTime;
  public String fetchType;
  public String purposeText;
  public String dataConsumerId;
  public String dataRangeFrom;
  public String dataRangeTo;
  public String consentId;
  public String consentArtefactId;
  /**
   * Initialized empty so callers get an array even when ConsentDetail lacks the key;
   * setConsentInfo replaces the array and does not merge into it.
   */
  public JSONArray fiTypes = new JSONArray();
  public JSONArray consentTypes = new JSONArray();


  /**
   * Start empty; setConsentInfo appends to dataFilters, while setLinkedAccounts swaps in a new
   * list.
   */
  public ArrayList<DataFilter> dataFilters = new ArrayList<>();
  public ArrayList<LinkedAccountsModel> linkedAccounts = new ArrayList<>();

  /**
   * JSON keys are matched case-sensitively, and they mix styles, with Frequency and DataLife
   * capitalized but fiTypes and fetchType not, so each constant must match the sender exactly.
   */
  private static final String TIMESTAMP = "timestamp";
  private static final String TXNID = "txnid";
  private static final String FREQUENCY = "Frequency";
  private static final String DATA_LIFE = "DataLife";
  private static final String FI_TYPES = "fiTypes";
  private static final String CONSENT_TYPES = "consentTypes";
  private static final String FETCH_TYPE = "fetchType";
  private static final String CONSENT_START = "consentStart";
  private static final String CONSENT_EXPIRY = "consentExpiry";
  private static final String DATA_CONSUMER = "DataConsumer";
  private static final String PURPOSE = "Purpose";
  private static final String FI_DATA_RANGE = "FIDataRange";
  private static final String DATA_FILTER = "DataFilter";

  /**
   * Each optional key is checked with has before reading, but ConsentDetail itself is required: if
   * it is missing, getJSONObject throws, the empty catch swallows it, and only timestamp and txnid
   * may have been set. Any later JSONException likewise ends parsing with earlier fields kept; a
   * null argument throws NullPointerException, which is not caught.
   */
  public void setConsentInfo(JSONObject jsonObject) {
    try {
      if (jsonObject.has(TIMESTAMP))
        this.timeStamp = jsonObject.getString(TIMESTAMP);

      if (jsonObject.has(TXNID))
        this.txnid = jsonObject.getString(TXNID);

      JSONObject consentDetail = jsonObject.getJSONObject("ConsentDetail");

      if (consentDetail.has(FREQUENCY)) {
        this.frequency = new ConsentParam(consentDetail.getJSONObject(FREQUENCY));
      }
      if (consentDetail.has(DATA_LIFE)) {
        this.dataLife = new ConsentParam(consentDetail.getJSONObject(DATA_LIFE));
      }
      if (consentDetail.has(FI_TYPES)) {
        this.fiTypes = consentDetail.getJSONArray(FI_TYPES);
      }
      if (consentDetail.has(CONSENT_TYPES)) {
        this.consentTypes = consentDetail.getJSONArray(CONSENT_TYPES);
      }
      if (consentDetail.has(FETCH_TYPE)) {
        this.fetchType = consentDetail.getString(FETCH_TYPE);
      }
      if (consentDetail.has(CONSENT_START)) {
        this.startTime = consentDetail.getString(CONSENT_START);
      }
      if (consentDetail.has(CONSENT_EXPIRY)) {
        this.expireTime = consentDetail.getString(CONSENT_EXPIRY);
      }
      // The id inside DataConsumer is required once the object is present; without it the throw
      // skips Purpose, FIDataRange and DataFilter.
      if (consentDetail.has(DATA_CONSUMER)) {
        this.dataConsumerId = consentDetail.getJSONObject(DATA_CONSUMER).getString("id");
      }
      // A Purpose object lacking text is skipped silently instead of throwing.
      if (consentDetail.has(PURPOSE)) {
        if (consentDetail.getJSONObject(PURPOSE).has("text")) {
          this.purposeText = consentDetail.getJSONObject(PURPOSE).getString("text");
        }
      }
      // from is assigned before to is read, so an object with from but no to leaves dataRangeFrom
      // set, dataRangeTo unchanged and the filters unparsed.
      if (consentDetail.has(FI_DATA_RANGE)) {
        this.dataRangeFrom = consentDetail.getJSONObject(FI_DATA_RANGE).getString("from");
        this.dataRangeTo = consentDetail.getJSONObject(FI_DATA_RANGE).getString("to");
      }
      // Filters are appended to the existing list, so calling setConsentInfo twice on input with
      // two filters leaves four entries; a bad element stops the loop with earlier filters kept.
      if (consentDetail.has(DATA_FILTER)) {
        JSONArray dataFilters = consentDetail.getJSONArray(DATA_FILTER);
        for (int i = 0; i < dataFilters.length(); i++) {
          DataFilter filter = new DataFilter(dataFilters.getJSONObject(i));
          this.dataFilters.add(filter);
        }
      }
    } catch (JSONException e) {
    }
  }

  /**
   * Replaces any previous list and parses each element on its own: a JSONException for one element
   * is swallowed and the loop goes on, so [a, bad, c] yields two entries in order.
   */
  public void setLinkedAccounts(JSONArray linkedAccounts) {
    this.linkedAccounts = new ArrayList<>();
    // A null array throws NullPointerException here, before any element is read.
    for (int i = 0; i < linkedAccounts.length(); i++) {
      try {
        LinkedAccountsModel linkedAccountsModel = new LinkedAccountsModel(linkedAccounts.getJSONObject(i));
        this.linkedAccounts.add(linkedAccountsModel);

      } catch (JSONException e) {
      }
    }
  }

  @SuppressWarnings("unused")
  public String getStatus() {
    return status;

  }

  @SuppressWarnings("unused")
  public String getTimeStamp() {
    return timeStamp;
  }

  @SuppressWarnings("unused")
  public String getTxnid() {
    return txnid;
  }

  @SuppressWarnings("unused")
  public ConsentParam getFrequency() {
    return frequency;
  }

  @SuppressWarnings("unused")
  public ConsentParam getDataLife() {
    return dataLife;
  }

  @SuppressWarnings("unused")
  public JSONArray getFiTypes() {
    return fiTypes;
  }

  @SuppressWarnings("unused")
  public JSONArray getConsentTypes() {
    return consentTypes;
  }

  @SuppressWarnings("unused")
  public String getFetchType() {
    return fetchType;
  }

  @SuppressWarnings("unused")
  public String getStartTime() {
    return startTime;
  }

  @SuppressWarnings("unused")
  public String getExpireTime() {
    return expireTime;
  }

  @SuppressWarnings("unused")
  public String getDataConsumerId() {
    return dataConsumerId;
  }

  @SuppressWarnings("unused")
  public String getPurposeText() {
    return purposeText;
  }

  @SuppressWarnings("unused")
  public String getDataRangeFrom() {
    return dataRangeFrom;
  }

  @SuppressWarnings("unused")
  public String getDataRangeTo() {
    return dataRangeTo;
  }

  @SuppressWarnings("unused")
  public String getConsentId() {
    return consentId;
  }

  @SuppressWarnings("unused")
  public String getConsentArtefactId() {
    return consentArtefactId;
  }

  /**
   * Returns the live list rather than a copy, so changes made by callers are seen by
   * writeToParcel.
   */
  @SuppressWarnings("unused")
  public ArrayList<DataFilter> getDataFilters() {
    return dataFilters;
  }

  public ArrayList<LinkedAccountsModel> getLinkedAccounts() {
    return linkedAccounts;
  }

  @SuppressWarnings("unused")
  public void setStatus(String status) {
    this.status = status;
  }

  @SuppressWarnings("unused")
  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  @SuppressWarnings("unused")
  public void setTxnid(String txnid) {
    this.txnid = txnid;
  }

  @SuppressWarnings("unused")
  public void setFrequency(ConsentParam frequency) {
    this.frequency = frequency;
  }

  @SuppressWarnings("unused")
  public void setDataLife(ConsentParam dataLife) {
    this.dataLife = dataLife;
  }

  @SuppressWarnings("unused")
  public void setFiTypes(JSONArray fiTypes) {
    this.fiTypes = fiTypes;
  }

  @SuppressWarnings("unused")
  public void setConsentTypes(JSONArray consentTypes) {
    this.consentTypes = consentTypes;
  }

  @SuppressWarnings("unused")
  public void setFetchType(String fetchType) {
    this.fetchType = fetchType;
  }

  @SuppressWarnings("unused")
  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  @SuppressWarnings("unused")
  public void setExpireTime(String expireTime) {
    this.expireTime = expireTime;
  }

  @SuppressWarnings("unused")
  public void setDataConsumerId(String dataConsumerId) {
    this.dataConsumerId = dataConsumerId;
  }

  @SuppressWarnings("unused")
  public void setPurposeText(String purposeText) {
    this.purposeText = purposeText;
  }

  @SuppressWarnings("unused")
  public void setConsentId(String consentId) {
    this.consentId = consentId;
  }

  @SuppressWarnings("unused")
  public void setConsentArtefactId(String consentArtefactId) {
    this.consentArtefactId = consentArtefactId;
  }

  /**
   * Accepts null; writeTypedList then writes a null marker and the Parcel constructor restores
   * dataFilters as null rather than empty.
   */
  @SuppressWarnings("unused")
  public void setDataFilters(ArrayList<DataFilter> dataFilters) {
    this.dataFilters = dataFilters;
  }

  public static final Parcelable.Creator<Consent> CREATOR = new Parcelable.Creator<Consent>() {
    @Override
    public Consent createFromParcel(Parcel in) {
      return new Consent(in);
    }

    @Override
    public Consent[] newArray(int size) {
      return new Consent[size];
    }
  };

  /**
   * Every read must stay at the same position as its write in writeToParcel; Parcel has no field
   * names, so one misplaced read shifts all values after it.
   */
  public Consent(Parcel in) {
    timeStamp = in.readString();
    txnid = in.readString();
    consentArtefactId = in.readString();
    consentId = in.readString();
    status = in.readString();
    startTime = in.readString();
    expireTime = in.readString();
    // createTypedArrayList relies on the element CREATORs and returns null if a null list was
    // written.
    dataFilters = in.createTypedArrayList(DataFilter.CREATOR);
    linkedAccounts = in.createTypedArrayList(LinkedAccountsModel.CREATOR);
    // frequency and dataLife may be null; writeParcelable records that and readParcelable returns
    // null.
    frequency = in.readParcelable(ConsentParam.class.getClassLoader());
    dataLife = in.readParcelable(ConsentParam.class.getClassLoader());
    fetchType = in.readString();
    purposeText = in.readString();
    dataConsumerId = in.readString();
    dataRangeFrom = in.readString();
    dataRangeTo = in.readString();
  }

  /**
   * fiTypes and consentTypes are absent from this sequence; adding them requires a matching read
   * in the constructor at the same position.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(timeStamp);
    dest.writeString(txnid);
    dest.writeString(consentArtefactId);
    dest.writeString(consentId);
    dest.writeString(status);
    dest.writeString(startTime);
    dest.writeString(expireTime);
    dest.writeTypedList(dataFilters);
    dest.writeTypedList(linkedAccounts);
    dest.writeParcelable(frequency, flags);
    dest.writeParcelable(dataLife, flags);
    dest.writeString(fetchType);
    dest.writeString(purposeText);
    dest.writeString(dataConsumerId);
    dest.writeString(dataRangeFrom);
    dest.writeString(dataRangeTo);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
