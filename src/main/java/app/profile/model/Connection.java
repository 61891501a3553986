/*
 * Holds one connection entry, which Gson fills from snake_case JSON keys through @SerializedName
 * on private fields, with a plain getter and setter for each. Every field is a String or an
 * Integer, so a key missing from the JSON leaves its field null rather than zero or empty.
 * noMcoins is the only numeric field.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Connection implements Serializable, Cloneable {
    /**
     * The key string, not the Java field name, binds each value: a field can be renamed and
     * parsing keeps working, but changing a key string stops that value from being read.
     */
    @SerializedName("degree_name")
    private String degreeName;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("education_id")
    private String educationId;
    /**
     * The first, middle and last names are held apart from display_name, and the getters give back
     * the raw values with no fallback from one to another.
     */
    @SerializedName("f_name")
    private String fName;
    @SerializedName("id")
    private String id;
    @SerializedName("l_name")
    private String lName;
    @SerializedName("m_name")
    private String mName;
    @SerializedName("name_of_institution")
    private String nameOfInstitution;
    /**
     * An Integer rather than an int, so a missing no_mcoins key leaves null, and code that unboxes
     * it must check for null first.
     */
    @SerializedName("no_mcoins")
    private Integer noMcoins;
    @SerializedName("profile_url")
    private String profileUrl;
    @SerializedName("residence_city")
    private String residenceCity;
    @SerializedName("residence_state")
    private String residenceState;
    @SerializedName("residence_street1")
    private String residenceStreet1;
    @SerializedName("user_level")
    private String userLevel;
    /**
     * Both year fields are kept as Strings exactly as sent, with no parsing or range check.
     */
    @SerializedName("year_of_graduation")
    private String yearOfGraduation;
    @SerializedName("year_of_joining")
    private String yearOfJoining;

    /**
     * Getters return the stored field as it is, null included, with no default.
     */
    public String getDegreeName() {
        return degreeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEducationId() {
        return educationId;
    }

    public String getFName() {
        return fName;
    }

    public String getId() {
        return id;
    }

    public String getLName() {
        return lName;
    }

    public String getMName() {
        return mName;
    }

    public String getNameOfInstitution() {
        return nameOfInstitution;
    }

    public Integer getNoMcoins() {
        return noMcoins;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getResidenceCity() {
        return residenceCity;
    }

    public String getResidenceState() {
        return residenceState;
    }

    public String getResidenceStreet1() {
        return residenceStreet1;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getYearOfGraduation() {
        return yearOfGraduation;
    }

    public String getYearOfJoining() {
        return yearOfJoining;
    }

    /**
     * Setters assign without validation, so null and empty strings are stored just as given.
     */
    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public void setNameOfInstitution(String nameOfInstitution) {
        this.nameOfInstitution = nameOfInstitution;
    }

    public void setNoMcoins(Integer noMcoins) {
        this.noMcoins = noMcoins;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }

    public void setResidenceState(String residenceState) {
        this.residenceState = residenceState;
    }

    public void setResidenceStreet1(String residenceStreet1) {
        this.residenceStreet1 = residenceStreet1;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setYearOfGraduation(String yearOfGraduation) {
        this.yearOfGraduation = yearOfGraduation;
    }

    public void setYearOfJoining(String yearOfJoining) {
        this.yearOfJoining = yearOfJoining;
    }
}
