package app.friends;

import java.io.Serializable;

import wi.b_2;

/**
 * Serializable with no explicit serialVersionUID. Adding, removing or retyping a field changes the
 * computed version, and copies serialized earlier then fail to deserialize.
 */
public final class UserProfile implements Serializable {
    @b_2("user_level")
    private String userLevel;

    /**
     * Paging values are held as strings, so parse them before doing any arithmetic. ConnectionPage
     * carries the same three values.
     */
    @b_2("total_pages")
    private String total_pages;

    /**
     * The education fields are typed Object and can hold any value type, or null. Check the
     * runtime type before casting.
     */
    @b_2("degree_name")
    private Object degreeName;

    @b_2("education_id")
    private Object educationId;

    /**
     * Address parts are optional strings. Nothing here checks them, so any of them may be null.
     */
    @b_2("residence_state")
    private String residenceState;

    @b_2("residence_street1")
    private String residenceStreet1;

    @b_2("page_size")
    private String page_size;

    @b_2("m_name")
    private String mName;

    @b_2("name_of_institution")
    private Object nameOfInstitution;

    @b_2("l_name")
    private String lName;

    @b_2("residence_city")
    private String residenceCity;

    @b_2("current_page")
    private String current_page;

    @b_2("year_of_joining")
    private Object yearOfJoining;

    @b_2("year_of_graduation")
    private Object yearOfGraduation;

    @b_2("id")
    private String id;

    @b_2("display_name")
    private String displayName;

    @b_2("f_name")
    private String fName;

    @b_2("profile_url")
    private String profileUrl;

    /**
     * Getters do no copying or validation, and return null for any field never set.
     */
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

    /**
     * Setters accept null and overwrite the current value without checks.
     */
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
