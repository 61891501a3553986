/*
 * Holds the values of a student form as plain strings. These cover names, date of birth, parents,
 * contact numbers and two address blocks, permanent and current. Every field starts as the empty
 * string, so a fresh instance returns "" from each getter rather than null. Fields are public and
 * are also exposed through getter and setter pairs, so both paths read and write the same value.
 * Implementing Serializable lets the whole object pass through Java serialization.
 */
package app.student.model;

import java.io.Serializable;

/**
 * Declared final, so it cannot be subclassed. It has no explicit constructor and uses the default
 * one.
 */
public final class StudentFormData implements Serializable {

    /**
     * The name fields take any text; nothing here trims or checks them.
     */
    public String firstname = "";
    public String middlename = "";
    public String lastname = "";
    /**
     * DoB is kept as text in whatever format the caller supplies; no date parsing happens here.
     */
    public String DoB = "";
    /**
     * Ids such as maritalStatusID and residenceStatusID are held as strings, not numbers.
     */
    public String maritalStatusID = "";
    public String fatherName = "";
    /**
     * whatsappNuYes and whatsappNuNo are two separate strings. No link between them, or with
     * whatsappNumber, is enforced.
     */
    public String whatsappNuYes = "";
    public String whatsappNuNo = "";
    public String whatsappNumber = "";
    public String AlternateNo = "";
    /**
     * Permanent address block; its city, pincode and state follow in the next fields.
     */
    public String PermanentStreet1 = "";
    public String PermanentStreet2 = "";
    public String PermanentStreet3 = "";
    public String Permanentpincode = "";
    public String Permanentcity = "";
    public String PermanentstateName = "";
    public String residenceStatusID = "";
    /**
     * Current address block, kept apart from the permanent one so the two can differ. Nothing
     * copies one into the other.
     */
    public String currentStreet1 = "";
    public String currentStreet2 = "";
    public String currentStreet3 = "";
    public String currentPincode = "";
    public String currentCity = "";
    public String Gender = "";
    public String motherName = "";
    /**
     * currntState holds the state for the current address and keeps this spelling in its getter
     * and setter.
     */
    public String currntState = "";

    /**
     * Getters return the stored reference directly, so a field set to null comes back as null.
     */
    public String getAlternateNo() {
        return AlternateNo;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentPincode() {
        return currentPincode;
    }

    public String getCurrentStreet1() {
        return currentStreet1;
    }

    public String getCurrentStreet2() {
        return currentStreet2;
    }

    public String getCurrentStreet3() {
        return currentStreet3;
    }

    public String getCurrntState() {
        return currntState;
    }

    public String getDoB() {
        return DoB;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGender() {
        return Gender;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMaritalStatusID() {
        return maritalStatusID;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getPermanentStreet1() {
        return PermanentStreet1;
    }

    public String getPermanentStreet2() {
        return PermanentStreet2;
    }

    public String getPermanentStreet3() {
        return PermanentStreet3;
    }

    public String getPermanentcity() {
        return Permanentcity;
    }

    public String getPermanentpincode() {
        return Permanentpincode;
    }

    public String getPermanentstateName() {
        return PermanentstateName;
    }

    public String getResidenceStatusID() {
        return residenceStatusID;
    }

    public String getWhatsappNuNo() {
        return whatsappNuNo;
    }

    public String getWhatsappNuYes() {
        return whatsappNuYes;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public void setAlternateNo(String alternateNo) {
        this.AlternateNo = alternateNo;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public void setCurrentPincode(String currentPincode) {
        this.currentPincode = currentPincode;
    }

    public void setCurrentStreet1(String currentStreet1) {
        this.currentStreet1 = currentStreet1;
    }

    public void setCurrentStreet2(String currentStreet2) {
        this.currentStreet2 = currentStreet2;
    }

    public void setCurrentStreet3(String currentStreet3) {
        this.currentStreet3 = currentStreet3;
    }

    public void setCurrntState(String currntState) {
        this.currntState = currntState;
    }

    /**
     * Setters assign without validation; passing null replaces the empty-string default.
     */
    public void setDoB(String dob) {
        this.DoB = dob;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(String gender) {
        this.Gender = gender;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMaritalStatusID(String maritalStatusID) {
        this.maritalStatusID = maritalStatusID;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    /**
     * These three setters assign without this. because the parameter names differ in case from the
     * fields.
     */
    public void setPermanentStreet1(String permanentStreet1) {
        PermanentStreet1 = permanentStreet1;
    }

    public void setPermanentStreet2(String permanentStreet2) {
        PermanentStreet2 = permanentStreet2;
    }

    public void setPermanentStreet3(String permanentStreet3) {
        PermanentStreet3 = permanentStreet3;
    }

    public void setPermanentcity(String permanentcity) {
        this.Permanentcity = permanentcity;
    }

    public void setPermanentpincode(String permanentpincode) {
        this.Permanentpincode = permanentpincode;
    }

    public void setPermanentstateName(String permanentstateName) {
        this.PermanentstateName = permanentstateName;
    }

    public void setResidenceStatusID(String residenceStatusID) {
        this.residenceStatusID = residenceStatusID;
    }

    public void setWhatsappNuNo(String whatsappNuNo) {
        this.whatsappNuNo = whatsappNuNo;
    }

    public void setWhatsappNuYes(String whatsappNuYes) {
        this.whatsappNuYes = whatsappNuYes;
    }

    /**
     * whatsappNumber is stored independently of the yes and no fields above.
     */
    public void setWhatsappNumber(String whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }
}
