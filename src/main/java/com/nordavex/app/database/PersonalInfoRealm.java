/*
 * Holds one person's form data as a Realm model: personal details, WhatsApp contact, permanent
 * address, current residence, a page number and several int percentages. Each public getter and
 * setter is a one-line forward to a matching realmGet$/realmSet$ accessor, which on an unmanaged
 * instance just reads or writes the plain Java field. The constructor injects proxy context first
 * when needed. It then writes a default into every field through the same realmSet$ path, so
 * values start as empty strings, zero ints and an id of -1.
 */
package com.nordavex.app.database;

import io.realm.RealmObject;
import io.realm.com_nordavex_app_database_PersonalInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements the Realm-generated proxy interface, so the realmGet$/realmSet$ pairs below form the
 * accessor contract for this model.
 */
public class PersonalInfoRealm extends RealmObject
        implements com_nordavex_app_database_PersonalInfoRealmRealmProxyInterface {

    /**
     * A primitive long, so it is never null; the constructor sets it to -1L, and getId returns -1
     * until setId stores another value.
     */
    private long id;

    //  personal info

    public String Gender;
    /**
     * Gender (declared just above) and motherName are public while the other fields are private.
     * Callers should still go through getGender, getMotherName and their setters, because a proxy
     * subclass can override only the methods and not the fields.
     */
    public String motherName;
    private String firstname;
    private String middlename;
    private String lastname;
    private String DoB;
    private String maritalStatusID;
    private String maritalStatusName;
    private String fatherName;
    /**
     * An int for the personal section that starts at 0. It changes only through its setter, which
     * does no range check.
     */
    private int percentage_perinfo;


    //  WhatsApp info
    private String whatsappNuYes;
    /**
     * WhatsApp group, whatsappNuYes declared above. Each String starts as "", so an unset value
     * reads back as "" rather than null. The exception is a caller passing null to a setter, which
     * an unmanaged instance stores as is.
     */
    private String whatsappNuNo;
    private String whatsappNumber;
    private String AlternateNo;
    private String whatsappstatus;
    private int percentage_whatsapp;

    //  Permanent  info

    private String PermanentStreet1;
    /**
     * Permanent-address strings, PermanentStreet1 declared above. The pincode is kept as a String,
     * so leading zeros survive and no numeric parsing happens here.
     */
    private String PermanentStreet2;
    private String PermanentStreet3;
    private String Permanentpincode;
    private String Permanentcity;
    private String PermanentstateName;
    /**
     * Spelled percentage_permanemtinfo, and the getter, setter, realmGet$ and realmSet$ names
     * repeat that spelling. Renaming the field therefore means renaming all four together.
     */
    private int   percentage_permanemtinfo;

    // current info
    private String residenceStatusID;
    /**
     * Current-residence group, residenceStatusID declared above. It holds a pincode and a pincode
     * ID as separate strings that are set independently, and nothing here keeps them in step.
     */
    private String residenceStatusName;
    private String currentStreet1;
    private String currentStreet2;
    private String currentStreet3;
    private String currentPincode;
    private String currentPincodeID;
    private String currentstate;
    private String currentcity;
    private int   percentage_residanceinfo;

    /**
     * pageno and percentage are plain ints outside the four groups. Both start at 0 and are only
     * stored and returned, never derived from the section values in this class.
     */
    private int   pageno;
    private int   percentage;

    /**
     * Runs both for a plain new instance and for a Realm proxy subclass. In the proxy case, the
     * object context is injected before any realmSet$ call, so the proxy's overridden setters have
     * it when the defaults below are written.
     */
    public PersonalInfoRealm() {
        // False for a plain new PersonalInfoRealm(), so injection is skipped and the defaults go
        // straight into the Java fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are written through realmSet$ rather than by field assignment, so on a proxy
        // they follow the same path as any later setter call.
        realmSet$Gender("");
        realmSet$motherName("");
        realmSet$id(-1L);
        realmSet$firstname("");
        realmSet$middlename("");
        realmSet$lastname("");
        realmSet$DoB("");
        realmSet$maritalStatusID("");
        realmSet$maritalStatusName("");
        realmSet$fatherName("");
        realmSet$percentage_perinfo(0);


        realmSet$whatsappNuYes("");
        realmSet$whatsappNuNo("");
        realmSet$whatsappNumber("");
        realmSet$AlternateNo("");
        realmSet$whatsappstatus("");
        realmSet$percentage_whatsapp(0);

        realmSet$PermanentStreet1("");
        realmSet$PermanentStreet2("");
        realmSet$PermanentStreet3("");
        realmSet$Permanentpincode("");
        realmSet$Permanentcity("");
        realmSet$PermanentstateName("");
        realmSet$percentage_permanemtinfo(0);


        realmSet$residenceStatusID("");
        realmSet$residenceStatusName("");
        realmSet$currentStreet1("");
        realmSet$currentStreet2("");
        realmSet$currentStreet3("");
        realmSet$currentPincode("");
        realmSet$currentPincodeID("");
        realmSet$currentstate("");
        realmSet$currentcity("");
        realmSet$percentage_residanceinfo(0);

        // These are the last two defaults. After construction each field of an unmanaged instance
        // holds "", 0 or -1L, so no getter returns null on a fresh object.
        realmSet$pageno(0);
        realmSet$percentage(0);
    }

    /**
     * Public setters only forward to realmSet$, so on a proxy the value goes through the proxy's
     * override instead of just the Java field.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * Returns realmGet$id(), which on an unmanaged instance is the raw field value.
     */
    public long getId() {
        return realmGet$id();
    }

    /**
     * Gender and motherName have accessors even though their fields are public. Using these keeps
     * reads and writes on the realmGet$/realmSet$ path.
     */
    public void setGender(String gender) {
        realmSet$Gender(gender);
    }

    public void setMotherName(String motherName) {
        realmSet$motherName(motherName);
    }

    public void setFatherName(String fatherName) {
        realmSet$fatherName(fatherName);
    }

    public String getGender() {
        return realmGet$Gender();
    }

    public String getFatherName() {
        return realmGet$fatherName();
    }

    public String getMotherName() {
        return realmGet$motherName();
    }

    public void setFirstname(String firstname) {
        realmSet$firstname(firstname);
    }

    public String getFirstname() {
        return realmGet$firstname();
    }

    public void setMiddlename(String middlename) {
        realmSet$middlename(middlename);
    }

    public String getMiddlename() {
        return realmGet$middlename();
    }

    public void setLastname(String lastname) {
        realmSet$lastname(lastname);
    }

    public String getLastname() {
        return realmGet$lastname();
    }

    /**
     * DoB is a free-form String, so no date parsing or validation happens on either get or set.
     */
    public String getDoB() {
        return realmGet$DoB();
    }

    public void setDoB(String doB) {
        realmSet$DoB(doB);
    }

    public void setMaritalStatusID(String maritalStatusID) {
        realmSet$maritalStatusID(maritalStatusID);
    }

    public String getMaritalStatusID() {
        return realmGet$maritalStatusID();
    }

    public void setMaritalStatusName(String maritalStatusName) {
        realmSet$maritalStatusName(maritalStatusName);
    }

    public String getMaritalStatusName() {
        return realmGet$maritalStatusName();
    }

    /**
     * Stores the int without clamping: setPercentage_perinfo(150) makes getPercentage_perinfo()
     * return 150.
     */
    public void setPercentage_perinfo(int percentage_perinfo) {
        realmSet$percentage_perinfo(percentage_perinfo);
    }

    public int getPercentage_perinfo() {
        return realmGet$percentage_perinfo();
    }

    /**
     * Each WhatsApp accessor pair reads and writes one String field. No link between
     * whatsappNuYes, whatsappNuNo and whatsappNumber is enforced here.
     */
    public void setWhatsappNuYes(String whatsappNuYes) {
        realmSet$whatsappNuYes(whatsappNuYes);
    }

    public String getWhatsappNuYes() {
        return realmGet$whatsappNuYes();
    }

    public void setWhatsappNuNo(String whatsappNuNo) {
        realmSet$whatsappNuNo(whatsappNuNo);
    }

    public String getWhatsappNuNo() {
        return realmGet$whatsappNuNo();
    }

    public void setWhatsappNumber(String whatsappNumber) {
        realmSet$whatsappNumber(whatsappNumber);
    }

    public String getWhatsappNumber() {
        return realmGet$whatsappNumber();
    }

    public void setAlternateNo(String alternateNo) {
        realmSet$AlternateNo(alternateNo);
    }

    public String getAlternateNo() {
        return realmGet$AlternateNo();
    }

    public void setWhatsappstatus(String whatsappstatus) {
        realmSet$whatsappstatus(whatsappstatus);
    }

    public String getWhatsappstatus() {
        return realmGet$whatsappstatus();
    }

    public void setPercentage_whatsapp(int percentage_whatsapp) {
        realmSet$percentage_whatsapp(percentage_whatsapp);
    }

    public int getPercentage_whatsapp() {
        return realmGet$percentage_whatsapp();
    }

    /**
     * Permanent-address accessors use upper-case field names, such as PermanentStreet1, while
     * their setter parameters start lower-case.
     */
    public void setPermanentStreet1(String permanentStreet1) {
        realmSet$PermanentStreet1(permanentStreet1);
    }

    public String getPermanentStreet1() {
        return realmGet$PermanentStreet1();
    }

    public void setPermanentStreet2(String permanentStreet2) {
        realmSet$PermanentStreet2(permanentStreet2);
    }

    public String getPermanentStreet2() {
        return realmGet$PermanentStreet2();
    }

    public void setPermanentStreet3(String permanentStreet3) {
        realmSet$PermanentStreet3(permanentStreet3);
    }

    public String getPermanentStreet3() {
        return realmGet$PermanentStreet3();
    }

    public void setPermanentpincode(String permanentpincode) {
        realmSet$Permanentpincode(permanentpincode);
    }

    public String getPermanentpincode() {
        return realmGet$Permanentpincode();
    }

    public void setPermanentcity(String permanentcity) {
        realmSet$Permanentcity(permanentcity);
    }

    public String getPermanentcity() {
        return realmGet$Permanentcity();
    }

    public void setPermanentstateName(String permanentstateName) {
        realmSet$PermanentstateName(permanentstateName);
    }

    public String getPermanentstateName() {
        return realmGet$PermanentstateName();
    }

    public void setPercentage_permanemtinfo(int percentage_permanemtinfo) {
        realmSet$percentage_permanemtinfo(percentage_permanemtinfo);
    }

    public int getPercentage_permanemtinfo() {
        return realmGet$percentage_permanemtinfo();
    }

    /**
     * Residence status is a separate ID and name pair, like the marital-status pair, and setting
     * one leaves the other unchanged.
     */
    public void setResidenceStatusID(String residenceStatusID) {
        realmSet$residenceStatusID(residenceStatusID);
    }

    public String getResidenceStatusID() {
        return realmGet$residenceStatusID();
    }

    public void setResidenceStatusName(String residenceStatusName) {
        realmSet$residenceStatusName(residenceStatusName);
    }

    public String getResidenceStatusName() {
        return realmGet$residenceStatusName();
    }

    public void setCurrentStreet1(String currentStreet1) {
        realmSet$currentStreet1(currentStreet1);
    }

    public String getCurrentStreet1() {
        return realmGet$currentStreet1();
    }

    public void setCurrentStreet2(String currentStreet2) {
        realmSet$currentStreet2(currentStreet2);
    }

    public String getCurrentStreet2() {
        return realmGet$currentStreet2();
    }

    public void setCurrentStreet3(String currentStreet3) {
        realmSet$currentStreet3(currentStreet3);
    }

    public String getCurrentStreet3() {
        return realmGet$currentStreet3();
    }

    public void setCurrentPincode(String currentPincode) {
        realmSet$currentPincode(currentPincode);
    }

    public String getCurrentPincode() {
        return realmGet$currentPincode();
    }

    /**
     * Independent of currentPincode, so a caller that changes the pincode must set this too if the
     * two have to match.
     */
    public void setCurrentPincodeID(String currentPincodeID) {
        realmSet$currentPincodeID(currentPincodeID);
    }

    public String getCurrentPincodeID() {
        return realmGet$currentPincodeID();
    }

    public void setCurrentstate(String currentstate) {
        realmSet$currentstate(currentstate);
    }

    public String getCurrentstate() {
        return realmGet$currentstate();
    }

    public void setCurrentcity(String currentcity) {
        realmSet$currentcity(currentcity);
    }

    public String getCurrentcity() {
        return realmGet$currentcity();
    }

    public void setPercentage_residanceinfo(int percentage_residanceinfo) {
        realmSet$percentage_residanceinfo(percentage_residanceinfo);
    }

    public int getPercentage_residanceinfo() {
        return realmGet$percentage_residanceinfo();
    }

    /**
     * pageno is stored and returned as given; the class never advances it or checks it.
     */
    public void setPageno(int pageno) {
        realmSet$pageno(pageno);
    }

    public int getPageno() {
        return realmGet$pageno();
    }

    /**
     * The overall percentage is set directly and is not computed from percentage_perinfo,
     * percentage_whatsapp, percentage_permanemtinfo or percentage_residanceinfo.
     */
    public void setPercentage(int percentage) {
        realmSet$percentage(percentage);
    }

    public int getPercentage() {
        return realmGet$percentage();
    }

    // Field accessors used by Realm; managed proxies override them.

    @Override
    public String realmGet$AlternateNo() {
        // On an unmanaged instance each realmGet$ returns its field unchanged, so these bodies
        // define what a not-yet-stored object reports.
        return AlternateNo;
    }

    @Override
    public String realmGet$DoB() {
        return DoB;
    }

    @Override
    public String realmGet$Gender() {
        return Gender;
    }

    @Override
    public String realmGet$PermanentStreet1() {
        return PermanentStreet1;
    }

    @Override
    public String realmGet$PermanentStreet2() {
        return PermanentStreet2;
    }

    @Override
    public String realmGet$PermanentStreet3() {
        return PermanentStreet3;
    }

    @Override
    public String realmGet$Permanentcity() {
        return Permanentcity;
    }

    @Override
    public String realmGet$Permanentpincode() {
        return Permanentpincode;
    }

    @Override
    public String realmGet$PermanentstateName() {
        return PermanentstateName;
    }

    @Override
    public String realmGet$currentPincode() {
        return currentPincode;
    }

    @Override
    public String realmGet$currentPincodeID() {
        return currentPincodeID;
    }

    @Override
    public String realmGet$currentStreet1() {
        return currentStreet1;
    }

    @Override
    public String realmGet$currentStreet2() {
        return currentStreet2;
    }

    @Override
    public String realmGet$currentStreet3() {
        return currentStreet3;
    }

    @Override
    public String realmGet$currentcity() {
        return currentcity;
    }

    @Override
    public String realmGet$currentstate() {
        return currentstate;
    }

    @Override
    public String realmGet$fatherName() {
        return fatherName;
    }

    @Override
    public String realmGet$firstname() {
        return firstname;
    }

    /**
     * Returns the primitive long id, which cannot be null, unlike the String getters around it.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public String realmGet$maritalStatusID() {
        return maritalStatusID;
    }

    @Override
    public String realmGet$maritalStatusName() {
        return maritalStatusName;
    }

    @Override
    public String realmGet$middlename() {
        return middlename;
    }

    @Override
    public String realmGet$motherName() {
        return motherName;
    }

    /**
     * Int getters return the primitive field, which is 0 unless a setter has changed it.
     */
    @Override
    public int realmGet$pageno() {
        return pageno;
    }

    @Override
    public int realmGet$percentage() {
        return percentage;
    }

    @Override
    public int realmGet$percentage_perinfo() {
        return percentage_perinfo;
    }

    @Override
    public int realmGet$percentage_permanemtinfo() {
        return percentage_permanemtinfo;
    }

    @Override
    public int realmGet$percentage_residanceinfo() {
        return percentage_residanceinfo;
    }

    @Override
    public int realmGet$percentage_whatsapp() {
        return percentage_whatsapp;
    }

    @Override
    public String realmGet$residenceStatusID() {
        return residenceStatusID;
    }

    @Override
    public String realmGet$residenceStatusName() {
        return residenceStatusName;
    }

    @Override
    public String realmGet$whatsappNuNo() {
        return whatsappNuNo;
    }

    @Override
    public String realmGet$whatsappNuYes() {
        return whatsappNuYes;
    }

    @Override
    public String realmGet$whatsappNumber() {
        return whatsappNumber;
    }

    @Override
    public String realmGet$whatsappstatus() {
        return whatsappstatus;
    }

    /**
     * realmSet$ methods assign the argument directly with no null or length check, so a null
     * passed to a String setter is kept on an unmanaged instance.
     */
    public void realmSet$AlternateNo(String alternateNo) {
        AlternateNo = alternateNo;
    }

    public void realmSet$DoB(String doB) {
        DoB = doB;
    }

    public void realmSet$Gender(String gender) {
        Gender = gender;
    }

    public void realmSet$PermanentStreet1(String permanentStreet1) {
        PermanentStreet1 = permanentStreet1;
    }

    public void realmSet$PermanentStreet2(String permanentStreet2) {
        PermanentStreet2 = permanentStreet2;
    }

    public void realmSet$PermanentStreet3(String permanentStreet3) {
        PermanentStreet3 = permanentStreet3;
    }

    public void realmSet$Permanentcity(String permanentcity) {
        Permanentcity = permanentcity;
    }

    public void realmSet$Permanentpincode(String permanentpincode) {
        Permanentpincode = permanentpincode;
    }

    public void realmSet$PermanentstateName(String permanentstateName) {
        PermanentstateName = permanentstateName;
    }

    public void realmSet$currentPincode(String currentPincode) {
        this.currentPincode = currentPincode;
    }

    public void realmSet$currentPincodeID(String currentPincodeID) {
        this.currentPincodeID = currentPincodeID;
    }

    public void realmSet$currentStreet1(String currentStreet1) {
        this.currentStreet1 = currentStreet1;
    }

    public void realmSet$currentStreet2(String currentStreet2) {
        this.currentStreet2 = currentStreet2;
    }

    public void realmSet$currentStreet3(String currentStreet3) {
        this.currentStreet3 = currentStreet3;
    }

    public void realmSet$currentcity(String currentcity) {
        this.currentcity = currentcity;
    }

    public void realmSet$currentstate(String currentstate) {
        this.currentstate = currentstate;
    }

    public void realmSet$fatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void realmSet$firstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * realmSet$id is the only writer of id in this class, used by both the constructor default and
     * setId.
     */
    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    public void realmSet$maritalStatusID(String maritalStatusID) {
        this.maritalStatusID = maritalStatusID;
    }

    public void realmSet$maritalStatusName(String maritalStatusName) {
        this.maritalStatusName = maritalStatusName;
    }

    public void realmSet$middlename(String middlename) {
        this.middlename = middlename;
    }

    public void realmSet$motherName(String motherName) {
        this.motherName = motherName;
    }

    /**
     * Int setters accept any int value, including negative ones.
     */
    public void realmSet$pageno(int pageno) {
        this.pageno = pageno;
    }

    public void realmSet$percentage(int percentage) {
        this.percentage = percentage;
    }

    public void realmSet$percentage_perinfo(int percentage_perinfo) {
        this.percentage_perinfo = percentage_perinfo;
    }

    public void realmSet$percentage_permanemtinfo(int percentage_permanemtinfo) {
        this.percentage_permanemtinfo = percentage_permanemtinfo;
    }

    public void realmSet$percentage_residanceinfo(int percentage_residanceinfo) {
        this.percentage_residanceinfo = percentage_residanceinfo;
    }

    public void realmSet$percentage_whatsapp(int percentage_whatsapp) {
        this.percentage_whatsapp = percentage_whatsapp;
    }

    public void realmSet$residenceStatusID(String residenceStatusID) {
        this.residenceStatusID = residenceStatusID;
    }

    public void realmSet$residenceStatusName(String residenceStatusName) {
        this.residenceStatusName = residenceStatusName;
    }

    public void realmSet$whatsappNuNo(String whatsappNuNo) {
        this.whatsappNuNo = whatsappNuNo;
    }

    public void realmSet$whatsappNuYes(String whatsappNuYes) {
        this.whatsappNuYes = whatsappNuYes;
    }

    public void realmSet$whatsappNumber(String whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }

    /**
     * Last accessor: each field of the class has one realmGet$ and one realmSet$ here, paired with
     * one public getter and setter above.
     */
    public void realmSet$whatsappstatus(String whatsappstatus) {
        this.whatsappstatus = whatsappstatus;
    }
}
