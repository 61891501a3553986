/*
 * Gson-mapped record for one connection inside ConnectionPage's list. It holds name parts,
 * residence address, education details, display name, profile URL and paging values as received.
 * Fields are plain data with paired getters and setters. Gson fills them by field through the
 * SerializedName keys, so the getter names, such as getMName or getTotal_pages, play no part in
 * the mapping.
 */
package app.friends;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserProfile implements Serializable {
    /**
     * String fields also accept JSON numbers and booleans and store them as text, so 3 becomes
     * "3"; an absent key leaves the field null.
     */
    @SerializedName("user_level")
    private String userLevel;

    /**
     * total_pages, page_size and current_page repeat the paging keys at profile level; they are
     * separate from the copies in ConnectionPage and may be null for any profile.
     */
    @SerializedName("total_pages")
    private String total_pages;

    /**
     * Object-typed fields take whatever JSON arrives. Gson yields a String, a Double for any
     * number, a Boolean, a map, a list or null, so callers must check the runtime type before
     * casting.
     */
    @SerializedName("degree_name")
    private Object degreeName;

    @SerializedName("education_id")
    private Object educationId;

    @SerializedName("residence_state")
    private String residenceState;

    @SerializedName("residence_street1")
    private String residenceStreet1;

    @SerializedName("page_size")
    private String page_size;

    @SerializedName("m_name")
    private String mName;

    @SerializedName("name_of_institution")
    private Object nameOfInstitution;

    @SerializedName("l_name")
    private String lName;

    @SerializedName("residence_city")
    private String residenceCity;

    @SerializedName("current_page")
    private String current_page;

    /**
     * Years are Object for the same reason: a year sent as "2015" stays a String, while 2015
     * becomes the Double 2015.0.
     */
    @SerializedName("year_of_joining")
    private Object yearOfJoining;

    @SerializedName("year_of_graduation")
    private Object yearOfGraduation;

    /**
     * The identifier is kept as text, and string ordering puts "10" before "9", so parse it before
     * comparing numerically.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("f_name")
    private String fName;

    /**
     * Stored as received; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("profile_url")
    private String profileUrl;

    public String getUserLevel() {
        return userLevel;
    }

    public String getTotal_pages() {
        return total_pages;
    }

    public Object getDegreeName() {
        return degreeName;
    }

    public Object getEducationId() {
        return educationId;
    }

    public String getResidenceState() {
        return residenceState;
    }

    public String getResidenceStreet1() {
        return residenceStreet1;
    }

    public String getPage_size() {
        return page_size;
    }

    public String getMName() {
        return mName;
    }

    public Object getNameOfInstitution() {
        return nameOfInstitution;
    }

    public String getLName() {
        return lName;
    }

    public String getResidenceCity() {
        return residenceCity;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public Object getYearOfJoining() {
        return yearOfJoining;
    }

    public Object getYearOfGraduation() {
        return yearOfGraduation;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFName() {
        return fName;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setTotal_pages(String total_pages) {
        this.total_pages = total_pages;
    }

    public void setDegreeName(Object degreeName) {
        this.degreeName = degreeName;
    }

    public void setEducationId(Object educationId) {
        this.educationId = educationId;
    }

    public void setResidenceState(String residenceState) {
        this.residenceState = residenceState;
    }

    public void setResidenceStreet1(String residenceStreet1) {
        this.residenceStreet1 = residenceStreet1;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public void setNameOfInstitution(Object nameOfInstitution) {
        this.nameOfInstitution = nameOfInstitution;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setYearOfJoining(Object yearOfJoining) {
        this.yearOfJoining = yearOfJoining;
    }

    public void setYearOfGraduation(Object yearOfGraduation) {
        this.yearOfGraduation = yearOfGraduation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }
}
