/*
 * Maps one user's profile JSON onto plain fields: Gson matches each key to the SerializedName on a
 * field and writes that field directly, so getters and setters play no part in parsing. Keys with
 * no matching field are dropped, and a field whose key is absent keeps its start value, which is
 * null for all but isNameChangeEnabled. Most values, including ids, dates, zipcodes and the
 * *_allowed and several is_* keys, arrive as String and are returned unchanged; three fields are
 * Boolean and one is Integer. A nested UserDetails comes from user_details. No method here checks
 * or converts a value, so each caller handles null and parses text itself.
 */
package app.profile2;

import java.io.Serializable;

public final class UserProfile implements Serializable {
    /**
     * The four admin sections (other info, permanent address, profile name, residence address)
     * each have both a message field and a status field. A new section needs both, each with its
     * own SerializedName string.
     */
    @com.google.gson.annotations.SerializedName("admin_message_other_info")
    private String adminMessageOtherInfo;
    /**
     * Gson reads each message and its status independently, so a message can be present while its
     * status is null, or the reverse.
     */
    @com.google.gson.annotations.SerializedName("admin_message_permanent_address")
    private String adminMessagePermanentAddress;
    @com.google.gson.annotations.SerializedName("admin_message_profile_name")
    private String adminMessageProfileName;
    @com.google.gson.annotations.SerializedName("admin_message_residence_address")
    private String adminMessageResidenceAddress;
    /**
     * adminNotes stands apart from the four message/status pairs: it has its own key and no
     * matching status field.
     */
    @com.google.gson.annotations.SerializedName("admin_notes")
    private String adminNotes;
    /**
     * Status values are plain text like the messages, so testing a status means comparing strings;
     * a null status means the key was absent or sent as null.
     */
    @com.google.gson.annotations.SerializedName("admin_status_other_info")
    private String adminStatusOtherInfo;
    @com.google.gson.annotations.SerializedName("admin_status_permanent_address")
    private String adminStatusPermanentAddress;
    @com.google.gson.annotations.SerializedName("admin_status_profile_name")
    private String adminStatusProfileName;
    @com.google.gson.annotations.SerializedName("admin_status_residence_address")
    private String adminStatusResidenceAddress;
    /**
     * Text as received, with no format or length check, and independent of whatsappNo and the two
     * address phone fields.
     */
    @com.google.gson.annotations.SerializedName("alternate_mobile_no")
    private String alternateMobileNo;
    /**
     * Held as a String, not a date type; Gson does no date conversion here, so any date arithmetic
     * needs a parse in the caller.
     */
    @com.google.gson.annotations.SerializedName("date_of_birth")
    private String dateOfBirth;
    @com.google.gson.annotations.SerializedName("display_name")
    private String displayName;
    /**
     * Same JSON key as UserDetails.emailId; when both the top level and user_details carry it, the
     * two values are stored separately and may differ.
     */
    @com.google.gson.annotations.SerializedName("email_id")
    private String emailId;
    /**
     * Each name part has a companion *_allowed field read from its own key; the pairing exists
     * only in naming, and no code here links a name part to its flag.
     */
    @com.google.gson.annotations.SerializedName("f_name")
    private String fName;
    @com.google.gson.annotations.SerializedName("f_name_allowed")
    private String fNameAllowed;
    @com.google.gson.annotations.SerializedName("fathers_name")
    private String fathersName;
    /**
     * All fk_* values are String ids; comparing them as numbers needs Integer.parseInt or similar,
     * which throws NumberFormatException on null or on non-digit text.
     */
    @com.google.gson.annotations.SerializedName("fk_admin_id")
    private String fkAdminId;
    /**
     * fkGenderId and gender come from separate keys and are stored side by side; nothing here
     * derives one from the other.
     */
    @com.google.gson.annotations.SerializedName("fk_gender_id")
    private String fkGenderId;
    /**
     * As with gender, fkMaritalStatusId and maritalStatus are independent copies; the same holds
     * for the profession type and residence status pairs.
     */
    @com.google.gson.annotations.SerializedName("fk_marital_status_id")
    private String fkMaritalStatusId;
    @com.google.gson.annotations.SerializedName("fk_profession_type_id")
    private String fkProfessionTypeId;
    @com.google.gson.annotations.SerializedName("fk_profile_basic_id")
    private String fkProfileBasicId;
    @com.google.gson.annotations.SerializedName("fk_residence_status_id")
    private String fkResidenceStatusId;
    @com.google.gson.annotations.SerializedName("fk_user_id")
    private String fkUserId;
    @com.google.gson.annotations.SerializedName("gender")
    private String gender;

    /**
     * A String rather than a Boolean, so a caller testing for a picture must compare text;
     * together with imgUrl and profilePictureFileExtension it makes three separate keys with no
     * consistency check between them.
     */
    @com.google.gson.annotations.SerializedName("has_profile_picture")
    private String hasProfilePicture;
    /**
     * The record id as text; getId() returns null when the id key was absent, so callers that use
     * it for lookups must handle null.
     */
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("img_url")
    private String imgUrl;
    /**
     * This field and alternateNumberMandatory have no setters and start as null. Unboxing
     * getAlternateNumberVerified() or getAlternateNumberMandatory() straight into a boolean can
     * therefore throw NullPointerException. Their getter names drop the is prefix and differ from
     * the SerializedName strings; renaming a field or getter does not change that string.
     */
    @com.google.gson.annotations.SerializedName("is_alternate_no_verified")
    private Boolean isAlternateNumberVerified;
    /**
     * Its key spells alternatenumber as one word, unlike is_alternate_no_verified, so each string
     * must be copied exactly when matching the JSON.
     */
    @com.google.gson.annotations.SerializedName("is_alternatenumber_verification_mandatory")
    private Boolean alternateNumberMandatory;
    /**
     * A String, unlike the neighbouring Boolean fields, so a check reads text, and a null result
     * means the key was absent or null.
     */
    @com.google.gson.annotations.SerializedName("is_email_id_verified")
    private String isEmailIdVerified;
    /**
     * The only field with a start value: Gson builds this class through its no-argument
     * constructor, so false stays when the key is absent, but a JSON null or
     * setIsNameChangeEnabled(null) still leaves it null.
     */
    @com.google.gson.annotations.SerializedName("is_name_change_enabled")
    private Boolean isNameChangeEnabled = false;
    /**
     * Text, not a Boolean, despite sharing the is_ prefix with the Boolean field above, so callers
     * compare strings.
     */
    @com.google.gson.annotations.SerializedName("is_restore_enable")
    private String isRestoreEnable;
    /**
     * Like fName, lName and mName have their own *_allowed fields; each of the six is set only
     * from its own key.
     */
    @com.google.gson.annotations.SerializedName("l_name")
    private String lName;
    @com.google.gson.annotations.SerializedName("l_name_allowed")
    private String lNameAllowed;
    @com.google.gson.annotations.SerializedName("m_name")
    private String mName;
    @com.google.gson.annotations.SerializedName("m_name_allowed")
    private String mNameAllowed;
    @com.google.gson.annotations.SerializedName("marital_status")
    private String maritalStatus;
    @com.google.gson.annotations.SerializedName("mothers_name")
    private String mothersName;
    /**
     * The permanent_* and residence_* groups hold the same address parts under separate keys; each
     * setter writes only its own field, so editing one group never touches the other.
     */
    @com.google.gson.annotations.SerializedName("permanent_city")
    private String permanentCity;
    @com.google.gson.annotations.SerializedName("permanent_district")
    private String permanentDistrict;
    @com.google.gson.annotations.SerializedName("permanent_phone")
    private String permanentPhone;
    /**
     * Phone, the three streets and zipcode in each address group have an *_allowed partner; city,
     * district, post office and state do not, so those parts have no flag to consult.
     */
    @com.google.gson.annotations.SerializedName("permanent_phone_allowed")
    private String permanentPhoneAllowed;
    @com.google.gson.annotations.SerializedName("permanent_post_office")
    private String permanentPostOffice;
    @com.google.gson.annotations.SerializedName("permanent_state")
    private String permanentState;
    @com.google.gson.annotations.SerializedName("permanent_street1")
    private String permanentStreet1;
    @com.google.gson.annotations.SerializedName("permanent_street1_allowed")
    private String permanentStreet1Allowed;
    @com.google.gson.annotations.SerializedName("permanent_street2")
    private String permanentStreet2;
    @com.google.gson.annotations.SerializedName("permanent_street2_allowed")
    private String permanentStreet2Allowed;
    @com.google.gson.annotations.SerializedName("permanent_street3")
    private String permanentStreet3;
    @com.google.gson.annotations.SerializedName("permanent_street3_allowed")
    private String permanentStreet3Allowed;
    /**
     * Zipcode stays a String, so text in the JSON keeps any leading zeros, and no numeric range is
     * enforced.
     */
    @com.google.gson.annotations.SerializedName("permanent_zipcode")
    private String permanentZipcode;
    @com.google.gson.annotations.SerializedName("permanent_zipcode_allowed")
    private String permanentZipcodeAllowed;
    @com.google.gson.annotations.SerializedName("profession_type")
    private String professionType;
    /**
     * A timestamp held as raw text; sorting or comparing profiles by it needs parsing first, since
     * this class does no conversion.
     */
    @com.google.gson.annotations.SerializedName("profile_addition_timestamp")
    private String profileAdditionTimestamp;
    @com.google.gson.annotations.SerializedName("profile_picture_allowed")
    private String profilePictureAllowed;
    /**
     * Stored apart from imgUrl; nothing here joins the extension onto the URL or checks that the
     * two agree.
     */
    @com.google.gson.annotations.SerializedName("profile_picture_file_extension")
    private String profilePictureFileExtension;
    @com.google.gson.annotations.SerializedName("residence_city")
    private String residenceCity;
    @com.google.gson.annotations.SerializedName("residence_district")
    private String residenceDistrict;
    @com.google.gson.annotations.SerializedName("residence_phone")
    private String residencePhone;
    @com.google.gson.annotations.SerializedName("residence_phone_allowed")
    private String residencePhoneAllowed;
    @com.google.gson.annotations.SerializedName("residence_post_office")
    private String residencePostOffice;
    @com.google.gson.annotations.SerializedName("residence_state")
    private String residenceState;
    /**
     * Only the residence group has a status field; the permanent group has no counterpart.
     */
    @com.google.gson.annotations.SerializedName("residence_status")
    private String residenceStatus;
    @com.google.gson.annotations.SerializedName("residence_street1")
    private String residenceStreet1;
    @com.google.gson.annotations.SerializedName("residence_street1_allowed")
    private String residenceStreet1Allowed;
    @com.google.gson.annotations.SerializedName("residence_street2")
    private String residenceStreet2;
    @com.google.gson.annotations.SerializedName("residence_street2_allowed")
    private String residenceStreet2Allowed;
    @com.google.gson.annotations.SerializedName("residence_street3")
    private String residenceStreet3;
    @com.google.gson.annotations.SerializedName("residence_street3_allowed")
    private String residenceStreet3Allowed;
    @com.google.gson.annotations.SerializedName("residence_zipcode")
    private String residenceZipcode;
    @com.google.gson.annotations.SerializedName("residence_zipcode_allowed")
    private String residenceZipcodeAllowed;
    /**
     * Kept as text with no parsing; any numeric use of it happens in callers, which must also
     * handle null.
     */
    @com.google.gson.annotations.SerializedName("s3_media_version")
    private String s3MediaVersion;
    /**
     * The only Integer field: a JSON number such as 3 gives getTotalRow() == 3, while an absent
     * key gives null, and unboxing that into an int throws NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("total_row")
    private Integer totalRow;
    /**
     * Nested object parsed into UserDetails; getUserDetails() returns null when user_details is
     * absent, so getUserDetails().getEmailId() needs a null check first.
     */
    @com.google.gson.annotations.SerializedName("user_details")
    private UserDetails userDetails;
    @com.google.gson.annotations.SerializedName("whatsapp_no")
    private String whatsappNo;

    /**
     * Getters return the field as held, with no default or trimming, so any of them may return
     * null when its key was absent.
     */
    public String getAdminMessageOtherInfo() {
        return adminMessageOtherInfo;
    }

    public String getAdminMessagePermanentAddress() {
        return adminMessagePermanentAddress;
    }

    public String getAdminMessageProfileName() {
        return adminMessageProfileName;
    }

    public String getAdminMessageResidenceAddress() {
        return adminMessageResidenceAddress;
    }

    public String getAdminNotes() {
        return adminNotes;
    }

    public String getAdminStatusOtherInfo() {
        return adminStatusOtherInfo;
    }

    public String getAdminStatusPermanentAddress() {
        return adminStatusPermanentAddress;
    }

    public String getAdminStatusProfileName() {
        return adminStatusProfileName;
    }

    public String getAdminStatusResidenceAddress() {
        return adminStatusResidenceAddress;
    }

    public String getAlternateMobileNo() {
        return alternateMobileNo;
    }

    /**
     * Returns the Boolean as stored; Boolean.TRUE.equals(getAlternateNumberMandatory()) treats
     * null as false without risking an unboxing exception.
     */
    public Boolean getAlternateNumberMandatory() {
        return alternateNumberMandatory;
    }

    /**
     * With no setter, only Gson's reflective field write or code inside this class can change this
     * value.
     */
    public Boolean getAlternateNumberVerified() {
        return isAlternateNumberVerified;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailId() {
        return emailId;
    }

    /**
     * Getter names follow the field names, so fName gives getFName and lName gives getLName; the
     * JSON keys f_name and l_name come from the annotations, not from these names.
     */
    public String getFName() {
        return fName;
    }

    public String getFNameAllowed() {
        return fNameAllowed;
    }

    public String getFathersName() {
        return fathersName;
    }

    public String getFkAdminId() {
        return fkAdminId;
    }

    public String getFkGenderId() {
        return fkGenderId;
    }

    public String getFkMaritalStatusId() {
        return fkMaritalStatusId;
    }

    public String getFkProfessionTypeId() {
        return fkProfessionTypeId;
    }

    public String getFkProfileBasicId() {
        return fkProfileBasicId;
    }

    public String getFkResidenceStatusId() {
        return fkResidenceStatusId;
    }

    public String getFkUserId() {
        return fkUserId;
    }

    public String getGender() {
        return gender;
    }

    public String getHasProfilePicture() {
        return hasProfilePicture;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns text; Boolean.parseBoolean yields true only for the text true, ignoring case, so any
     * other encoding of yes would read as false.
     */
    public String getIsEmailIdVerified() {
        return isEmailIdVerified;
    }

    /**
     * Returns a Boolean that starts as false but can become null; Boolean.TRUE.equals on the
     * result avoids an unboxing exception.
     */
    public Boolean getIsNameChangeEnabled() {
        return isNameChangeEnabled;
    }

    public String getIsRestoreEnable() {
        return isRestoreEnable;
    }

    public String getLName() {
        return lName;
    }

    public String getLNameAllowed() {
        return lNameAllowed;
    }

    public String getMName() {
        return mName;
    }

    public String getMNameAllowed() {
        return mNameAllowed;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMothersName() {
        return mothersName;
    }

    public String getPermanentCity() {
        return permanentCity;
    }

    public String getPermanentDistrict() {
        return permanentDistrict;
    }

    public String getPermanentPhone() {
        return permanentPhone;
    }

    public String getPermanentPhoneAllowed() {
        return permanentPhoneAllowed;
    }

    public String getPermanentPostOffice() {
        return permanentPostOffice;
    }

    public String getPermanentState() {
        return permanentState;
    }

    public String getPermanentStreet1() {
        return permanentStreet1;
    }

    public String getPermanentStreet1Allowed() {
        return permanentStreet1Allowed;
    }

    public String getPermanentStreet2() {
        return permanentStreet2;
    }

    public String getPermanentStreet2Allowed() {
        return permanentStreet2Allowed;
    }

    public String getPermanentStreet3() {
        return permanentStreet3;
    }

    public String getPermanentStreet3Allowed() {
        return permanentStreet3Allowed;
    }

    public String getPermanentZipcode() {
        return permanentZipcode;
    }

    public String getPermanentZipcodeAllowed() {
        return permanentZipcodeAllowed;
    }

    public String getProfessionType() {
        return professionType;
    }

    public String getProfileAdditionTimestamp() {
        return profileAdditionTimestamp;
    }

    public String getProfilePictureAllowed() {
        return profilePictureAllowed;
    }

    public String getProfilePictureFileExtension() {
        return profilePictureFileExtension;
    }

    public String getResidenceCity() {
        return residenceCity;
    }

    public String getResidenceDistrict() {
        return residenceDistrict;
    }

    public String getResidencePhone() {
        return residencePhone;
    }

    public String getResidencePhoneAllowed() {
        return residencePhoneAllowed;
    }

    public String getResidencePostOffice() {
        return residencePostOffice;
    }

    public String getResidenceState() {
        return residenceState;
    }

    public String getResidenceStatus() {
        return residenceStatus;
    }

    public String getResidenceStreet1() {
        return residenceStreet1;
    }

    public String getResidenceStreet1Allowed() {
        return residenceStreet1Allowed;
    }

    public String getResidenceStreet2() {
        return residenceStreet2;
    }

    public String getResidenceStreet2Allowed() {
        return residenceStreet2Allowed;
    }

    public String getResidenceStreet3() {
        return residenceStreet3;
    }

    public String getResidenceStreet3Allowed() {
        return residenceStreet3Allowed;
    }

    public String getResidenceZipcode() {
        return residenceZipcode;
    }

    public String getResidenceZipcodeAllowed() {
        return residenceZipcodeAllowed;
    }

    public String getS3MediaVersion() {
        return s3MediaVersion;
    }

    /**
     * Returns the Integer object Gson stored, so compare two results with equals or intValue: two
     * values of 1000 from separate parses are usually different objects, and == on them is false.
     */
    public Integer getTotalRow() {
        return totalRow;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through its setters show up in
     * this profile.
     */
    public UserDetails getUserDetails() {
        return userDetails;
    }

    public String getWhatsappNo() {
        return whatsappNo;
    }

    /**
     * Setters assign the value as given, with no validation or null check; after a setter stores
     * null, a default Gson toJson omits that key.
     */
    public void setAdminMessageOtherInfo(String adminMessageOtherInfo) {
        this.adminMessageOtherInfo = adminMessageOtherInfo;
    }

    public void setAdminMessagePermanentAddress(String adminMessagePermanentAddress) {
        this.adminMessagePermanentAddress = adminMessagePermanentAddress;
    }

    public void setAdminMessageProfileName(String adminMessageProfileName) {
        this.adminMessageProfileName = adminMessageProfileName;
    }

    public void setAdminMessageResidenceAddress(String adminMessageResidenceAddress) {
        this.adminMessageResidenceAddress = adminMessageResidenceAddress;
    }

    public void setAdminNotes(String adminNotes) {
        this.adminNotes = adminNotes;
    }

    public void setAdminStatusOtherInfo(String adminStatusOtherInfo) {
        this.adminStatusOtherInfo = adminStatusOtherInfo;
    }

    public void setAdminStatusPermanentAddress(String adminStatusPermanentAddress) {
        this.adminStatusPermanentAddress = adminStatusPermanentAddress;
    }

    public void setAdminStatusProfileName(String adminStatusProfileName) {
        this.adminStatusProfileName = adminStatusProfileName;
    }

    public void setAdminStatusResidenceAddress(String adminStatusResidenceAddress) {
        this.adminStatusResidenceAddress = adminStatusResidenceAddress;
    }

    public void setAlternateMobileNo(String alternateMobileNo) {
        this.alternateMobileNo = alternateMobileNo;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Changes only this top-level copy; UserDetails.emailId keeps its own value.
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * Setting a name part does not touch its *_allowed field; when the two must agree, call both
     * setters, such as setFName and setFNameAllowed.
     */
    public void setFName(String fName) {
        this.fName = fName;
    }

    public void setFNameAllowed(String fNameAllowed) {
        this.fNameAllowed = fNameAllowed;
    }

    public void setFathersName(String fathersName) {
        this.fathersName = fathersName;
    }

    public void setFkAdminId(String fkAdminId) {
        this.fkAdminId = fkAdminId;
    }

    public void setFkGenderId(String fkGenderId) {
        this.fkGenderId = fkGenderId;
    }

    public void setFkMaritalStatusId(String fkMaritalStatusId) {
        this.fkMaritalStatusId = fkMaritalStatusId;
    }

    public void setFkProfessionTypeId(String fkProfessionTypeId) {
        this.fkProfessionTypeId = fkProfessionTypeId;
    }

    public void setFkProfileBasicId(String fkProfileBasicId) {
        this.fkProfileBasicId = fkProfileBasicId;
    }

    public void setFkResidenceStatusId(String fkResidenceStatusId) {
        this.fkResidenceStatusId = fkResidenceStatusId;
    }

    public void setFkUserId(String fkUserId) {
        this.fkUserId = fkUserId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasProfilePicture(String hasProfilePicture) {
        this.hasProfilePicture = hasProfilePicture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsEmailIdVerified(String isEmailIdVerified) {
        this.isEmailIdVerified = isEmailIdVerified;
    }

    /**
     * Passing null here replaces the false start value, after which getIsNameChangeEnabled()
     * returns null.
     */
    public void setIsNameChangeEnabled(Boolean isNameChangeEnabled) {
        this.isNameChangeEnabled = isNameChangeEnabled;
    }

    public void setIsRestoreEnable(String isRestoreEnable) {
        this.isRestoreEnable = isRestoreEnable;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public void setLNameAllowed(String lNameAllowed) {
        this.lNameAllowed = lNameAllowed;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public void setMNameAllowed(String mNameAllowed) {
        this.mNameAllowed = mNameAllowed;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMothersName(String mothersName) {
        this.mothersName = mothersName;
    }

    /**
     * Each permanent_* setter leaves the matching residence_* field unchanged, so copying one
     * address to the other takes fourteen calls: nine value fields plus their five *_allowed
     * flags.
     */
    public void setPermanentCity(String permanentCity) {
        this.permanentCity = permanentCity;
    }

    public void setPermanentDistrict(String permanentDistrict) {
        this.permanentDistrict = permanentDistrict;
    }

    public void setPermanentPhone(String permanentPhone) {
        this.permanentPhone = permanentPhone;
    }

    public void setPermanentPhoneAllowed(String permanentPhoneAllowed) {
        this.permanentPhoneAllowed = permanentPhoneAllowed;
    }

    public void setPermanentPostOffice(String permanentPostOffice) {
        this.permanentPostOffice = permanentPostOffice;
    }

    public void setPermanentState(String permanentState) {
        this.permanentState = permanentState;
    }

    public void setPermanentStreet1(String permanentStreet1) {
        this.permanentStreet1 = permanentStreet1;
    }

    public void setPermanentStreet1Allowed(String permanentStreet1Allowed) {
        this.permanentStreet1Allowed = permanentStreet1Allowed;
    }

    public void setPermanentStreet2(String permanentStreet2) {
        this.permanentStreet2 = permanentStreet2;
    }

    public void setPermanentStreet2Allowed(String permanentStreet2Allowed) {
        this.permanentStreet2Allowed = permanentStreet2Allowed;
    }

    public void setPermanentStreet3(String permanentStreet3) {
        this.permanentStreet3 = permanentStreet3;
    }

    public void setPermanentStreet3Allowed(String permanentStreet3Allowed) {
        this.permanentStreet3Allowed = permanentStreet3Allowed;
    }

    public void setPermanentZipcode(String permanentZipcode) {
        this.permanentZipcode = permanentZipcode;
    }

    public void setPermanentZipcodeAllowed(String permanentZipcodeAllowed) {
        this.permanentZipcodeAllowed = permanentZipcodeAllowed;
    }

    public void setProfessionType(String professionType) {
        this.professionType = professionType;
    }

    public void setProfileAdditionTimestamp(String profileAdditionTimestamp) {
        this.profileAdditionTimestamp = profileAdditionTimestamp;
    }

    public void setProfilePictureAllowed(String profilePictureAllowed) {
        this.profilePictureAllowed = profilePictureAllowed;
    }

    public void setProfilePictureFileExtension(String profilePictureFileExtension) {
        this.profilePictureFileExtension = profilePictureFileExtension;
    }

    /**
     * Residence setters mirror the permanent ones and touch only residence_* fields;
     * setResidenceStatus has no permanent counterpart.
     */
    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }

    public void setResidenceDistrict(String residenceDistrict) {
        this.residenceDistrict = residenceDistrict;
    }

    public void setResidencePhone(String residencePhone) {
        this.residencePhone = residencePhone;
    }

    public void setResidencePhoneAllowed(String residencePhoneAllowed) {
        this.residencePhoneAllowed = residencePhoneAllowed;
    }

    public void setResidencePostOffice(String residencePostOffice) {
        this.residencePostOffice = residencePostOffice;
    }

    public void setResidenceState(String residenceState) {
        this.residenceState = residenceState;
    }

    public void setResidenceStatus(String residenceStatus) {
        this.residenceStatus = residenceStatus;
    }

    public void setResidenceStreet1(String residenceStreet1) {
        this.residenceStreet1 = residenceStreet1;
    }

    public void setResidenceStreet1Allowed(String residenceStreet1Allowed) {
        this.residenceStreet1Allowed = residenceStreet1Allowed;
    }

    public void setResidenceStreet2(String residenceStreet2) {
        this.residenceStreet2 = residenceStreet2;
    }

    public void setResidenceStreet2Allowed(String residenceStreet2Allowed) {
        this.residenceStreet2Allowed = residenceStreet2Allowed;
    }

    public void setResidenceStreet3(String residenceStreet3) {
        this.residenceStreet3 = residenceStreet3;
    }

    public void setResidenceStreet3Allowed(String residenceStreet3Allowed) {
        this.residenceStreet3Allowed = residenceStreet3Allowed;
    }

    public void setResidenceZipcode(String residenceZipcode) {
        this.residenceZipcode = residenceZipcode;
    }

    public void setResidenceZipcodeAllowed(String residenceZipcodeAllowed) {
        this.residenceZipcodeAllowed = residenceZipcodeAllowed;
    }

    public void setS3MediaVersion(String s3MediaVersion) {
        this.s3MediaVersion = s3MediaVersion;
    }

    /**
     * Accepts null; after setTotalRow(null), a caller unboxing getTotalRow() into an int gets
     * NullPointerException.
     */
    public void setTotalRow(Integer totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * Stores the given reference, so later changes to that UserDetails object are visible through
     * getUserDetails().
     */
    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    /**
     * Writes only whatsappNo, with no format check; alternateMobileNo and the address phones stay
     * as they were.
     */
    public void setWhatsappNo(String whatsappNo) {
        this.whatsappNo = whatsappNo;
    }
}
