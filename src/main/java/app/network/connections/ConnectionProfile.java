/*
 * Gson and Java-serializable model of one connection's profile, with each field exposed through a
 * getter and setter. It holds names, education, residence, level, a coin count and a selection
 * flag. Every value except the coin count and the flag is a string as received, so any of these
 * that is missing from the JSON reads back as null.
 */
package app.network.connections;

import java.io.Serializable;

public final class ConnectionProfile implements Serializable, Cloneable {

  public String getDegreeName() {
    return degreeName;
  }

  public void setDegreeName(String degreeName) {
    this.degreeName = degreeName;
  }

  public String getEducationId() {
    return educationId;
  }

  public void setEducationId(String educationId) {
    this.educationId = educationId;
  }

  public boolean isSelectedStatus() {
    return selectedStatus;
  }

  public void setSelectedStatus(boolean selectedStatus) {
    this.selectedStatus = selectedStatus;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @com.google.gson.annotations.SerializedName("degree_name")
  private String degreeName;

  @com.google.gson.annotations.SerializedName("education_id")
  private String educationId;

  /**
   * The identifier is a string, so profiles must be matched with equals rather than by numeric
   * comparison.
   */
  @com.google.gson.annotations.SerializedName("id")
  private String id;

  /**
   * Name parts come from separate f_name, m_name and l_name keys; nothing here joins them, and
   * display_name is stored on its own.
   */
  @com.google.gson.annotations.SerializedName("f_name")
  private String fName;

  @com.google.gson.annotations.SerializedName("m_name")
  private String mName;

  @com.google.gson.annotations.SerializedName("l_name")
  private String lName;

  /**
   * Years are kept as strings as received, so a value like 2015 must be parsed before any
   * arithmetic.
   */
  @com.google.gson.annotations.SerializedName("year_of_graduation")
  private String yearOfGraduation;

  @com.google.gson.annotations.SerializedName("name_of_institution")
  private String nameOfInstitution;

  @com.google.gson.annotations.SerializedName("year_of_joining")
  private String yearOfJoining;

  @com.google.gson.annotations.SerializedName("profile_url")
  private String profileUrl;

  @com.google.gson.annotations.SerializedName("user_level")
  private String userLevel;

  /**
   * Only a first street line, city and state are mapped; Gson ignores any other address keys in
   * the response.
   */
  @com.google.gson.annotations.SerializedName("residence_street1")
  private String residenceStreet1;

  @com.google.gson.annotations.SerializedName("residence_city")
  private String residenceCity;

  @com.google.gson.annotations.SerializedName("residence_state")
  private String residenceState;

  /**
   * Boxed, so an absent no_mcoins key stays null, distinct from a count of 0. Unboxing the
   * getter's result would throw on null.
   */
  @com.google.gson.annotations.SerializedName("no_mcoins")
  private Integer noMcoins;

  @com.google.gson.annotations.SerializedName("display_name")
  private String displayName;

  /**
   * Has no SerializedName, so Gson binds it by its field name. JSON without that key leaves it
   * false, and Java serialization carries it like the other fields.
   */
  private boolean selectedStatus;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * The getter names use FName, MName and LName while the keys are f_name, m_name and l_name; only
   * the annotations on the fields decide the JSON mapping.
   */
  public String getFName() {
    return fName;
  }

  public void setFName(String fName) {
    this.fName = fName;
  }

  public String getMName() {
    return mName;
  }

  public void setMName(String mName) {
    this.mName = mName;
  }

  public String getLName() {
    return lName;
  }

  public void setLName(String lName) {
    this.lName = lName;
  }

  public String getYearOfGraduation() {
    return yearOfGraduation;
  }

  public void setYearOfGraduation(String yearOfGraduation) {
    this.yearOfGraduation = yearOfGraduation;
  }

  public String getNameOfInstitution() {
    return nameOfInstitution;
  }

  public void setNameOfInstitution(String nameOfInstitution) {
    this.nameOfInstitution = nameOfInstitution;
  }

  public String getYearOfJoining() {
    return yearOfJoining;
  }

  public void setYearOfJoining(String yearOfJoining) {
    this.yearOfJoining = yearOfJoining;
  }

  public String getProfileUrl() {
    return profileUrl;
  }

  public void setProfileUrl(String profileUrl) {
    this.profileUrl = profileUrl;
  }

  public String getUserLevel() {
    return userLevel;
  }

  public void setUserLevel(String userLevel) {
    this.userLevel = userLevel;
  }

  public String getResidenceStreet1() {
    return residenceStreet1;
  }

  public void setResidenceStreet1(String residenceStreet1) {
    this.residenceStreet1 = residenceStreet1;
  }

  public String getResidenceCity() {
    return residenceCity;
  }

  public void setResidenceCity(String residenceCity) {
    this.residenceCity = residenceCity;
  }

  public String getResidenceState() {
    return residenceState;
  }

  public void setResidenceState(String residenceState) {
    this.residenceState = residenceState;
  }

  public Integer getNoMcoins() {
    return noMcoins;
  }

  public void setNoMcoins(Integer noMcoins) {
    this.noMcoins = noMcoins;
  }
}
