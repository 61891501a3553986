/*
 * Holds one record decoded by Gson from a JSON object whose keys bind one-to-one to the fields
 * through @SerializedName, with a getter and setter per field and no other logic. Every field is a
 * String, including the ids, timestamps and cost values, so any numeric, date or flag handling
 * happens in the code that reads them. The class keeps no invariants: any field may be null and
 * the setters accept anything.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * The class is final and has only the implicit constructor, so a new instance starts with every
 * field null until Gson or the setters fill it.
 */
public final class ApplicantRecord {
	@SerializedName("acc_spend")
	private String accSpend;
	/**
	 * Timestamps are stored as raw text with no parsing, so their format is whatever the JSON
	 * sent; check for null before comparing or parsing them.
	 */
	@SerializedName("added_timestamp")
	private String addedTimestamp;
	@SerializedName("ast")
	private String ast;
	@SerializedName("comments")
	private String comments;
	/**
	 * The id fields are strings too; Gson's string adapter accepts a JSON number here and stores
	 * its text, so a value 42 arrives as "42".
	 */
	@SerializedName("fk_admin_id")
	private String fkAdminId;
	@SerializedName("fk_user_id")
	private String fkUserId;
	/**
	 * Short keys such as fn, fnc and fnl are mapped verbatim, with no validation or conversion in
	 * this class.
	 */
	@SerializedName("fn")
	private String fn;
	@SerializedName("fnc")
	private String fnc;
	@SerializedName("fnl")
	private String fnl;
	@SerializedName("fns")
	private String fns;
	/**
	 * Keys with an _other suffix are separate fields: nothing here links fnsOther to fns, so a
	 * caller that needs both must read and combine them itself.
	 */
	@SerializedName("fns_other")
	private String fnsOther;
	@SerializedName("gc")
	private String gc;
	@SerializedName("ic")
	private String ic;
	@SerializedName("ic_admin_status")
	private String icAdminStatus;
	@SerializedName("id")
	private String id;
	@SerializedName("inc")
	private String inc;
	/**
	 * lapCost is text, so arithmetic needs an explicit parse that fails on null or non-numeric
	 * content; Double.parseDouble(null) throws NullPointerException and "abc" throws
	 * NumberFormatException.
	 */
	@SerializedName("lap_cost")
	private String lapCost;
	@SerializedName("lap_pln")
	private String lapPln;
	@SerializedName("lap_st")
	private String lapSt;
	@SerializedName("mc")
	private String mc;
	@SerializedName("mn")
	private String mn;
	@SerializedName("mnc")
	private String mnc;
	@SerializedName("mnl")
	private String mnl;
	@SerializedName("mns")
	private String mns;
	@SerializedName("mns_other")
	private String mnsOther;
	@SerializedName("modified_timestamp")
	private String modifiedTimestamp;
	@SerializedName("ocna")
	private String ocna;
	@SerializedName("ocnu")
	private String ocnu;
	@SerializedName("ocr")
	private String ocr;
	@SerializedName("ocr_other")
	private String ocrOther;
	/**
	 * optedForCl is a String, not a boolean; a JSON true arrives as the text "true", so tests must
	 * compare strings.
	 */
	@SerializedName("opted_for_cl")
	private String optedForCl;
	@SerializedName("pbu")
	private String pbu;
	@SerializedName("pd")
	private String pd;
	@SerializedName("pm")
	private String pm;
	@SerializedName("sc")
	private String sc;
	/**
	 * status and stepCompleted are free text; the class enforces no set of allowed values and no
	 * order between steps.
	 */
	@SerializedName("status")
	private String status;
	@SerializedName("step_completed")
	private String stepCompleted;
	@SerializedName("ti")
	private String ti;
	@SerializedName("twc")
	private String twc;
	@SerializedName("twm")
	private String twm;
	@SerializedName("twm_other")
	private String twmOther;
	@SerializedName("twmo")
	private String twmo;
	@SerializedName("twn")
	private String twn;
	/**
	 * twn1 to twn4 are four independent fields, not an array; a JSON array or object under any
	 * string key makes Gson fail with a JsonSyntaxException instead of filling the field.
	 */
	@SerializedName("twn1")
	private String twn1;
	@SerializedName("twn2")
	private String twn2;
	@SerializedName("twn3")
	private String twn3;
	@SerializedName("twn4")
	private String twn4;
	@SerializedName("twp")
	private String twp;
	@SerializedName("tws")
	private String tws;
	@SerializedName("wd")
	private String wd;
	@SerializedName("wi")
	private String wi;
	@SerializedName("ws")
	private String ws;
	@SerializedName("wt")
	private String wt;

	/**
	 * Each getter returns the stored reference directly, which is null when the key was absent or
	 * sent as JSON null.
	 */
	public String getAccSpend() {
		return accSpend;
	}

	public String getAddedTimestamp() {
		return addedTimestamp;
	}

	public String getAst() {
		return ast;
	}

	public String getComments() {
		return comments;
	}

	public String getFkAdminId() {
		return fkAdminId;
	}

	public String getFkUserId() {
		return fkUserId;
	}

	public String getFn() {
		return fn;
	}

	public String getFnc() {
		return fnc;
	}

	public String getFnl() {
		return fnl;
	}

	public String getFns() {
		return fns;
	}

	public String getFnsOther() {
		return fnsOther;
	}

	public String getGc() {
		return gc;
	}

	public String getIc() {
		return ic;
	}

	public String getIcAdminStatus() {
		return icAdminStatus;
	}

	public String getId() {
		return id;
	}

	public String getInc() {
		return inc;
	}

	public String getLapCost() {
		return lapCost;
	}

	public String getLapPln() {
		return lapPln;
	}

	public String getLapSt() {
		return lapSt;
	}

	public String getMc() {
		return mc;
	}

	public String getMn() {
		return mn;
	}

	public String getMnc() {
		return mnc;
	}

	public String getMnl() {
		return mnl;
	}

	public String getMns() {
		return mns;
	}

	public String getMnsOther() {
		return mnsOther;
	}

	public String getModifiedTimestamp() {
		return modifiedTimestamp;
	}

	public String getOcna() {
		return ocna;
	}

	public String getOcnu() {
		return ocnu;
	}

	public String getOcr() {
		return ocr;
	}

	public String getOcrOther() {
		return ocrOther;
	}

	public String getOptedForCl() {
		return optedForCl;
	}

	public String getPbu() {
		return pbu;
	}

	public String getPd() {
		return pd;
	}

	public String getPm() {
		return pm;
	}

	public String getSc() {
		return sc;
	}

	public String getStatus() {
		return status;
	}

	public String getStepCompleted() {
		return stepCompleted;
	}

	public String getTi() {
		return ti;
	}

	public String getTwc() {
		return twc;
	}

	public String getTwm() {
		return twm;
	}

	public String getTwmOther() {
		return twmOther;
	}

	public String getTwmo() {
		return twmo;
	}

	public String getTwn() {
		return twn;
	}

	public String getTwn1() {
		return twn1;
	}

	public String getTwn2() {
		return twn2;
	}

	public String getTwn3() {
		return twn3;
	}

	public String getTwn4() {
		return twn4;
	}

	public String getTwp() {
		return twp;
	}

	public String getTws() {
		return tws;
	}

	public String getWd() {
		return wd;
	}

	public String getWi() {
		return wi;
	}

	public String getWs() {
		return ws;
	}

	public String getWt() {
		return wt;
	}

	/**
	 * Setters assign without checks, so passing null clears a field; a default Gson instance then
	 * leaves that key out when the object is written back to JSON.
	 */
	public void setAccSpend(String accSpend) {
		this.accSpend = accSpend;
	}

	public void setAddedTimestamp(String addedTimestamp) {
		this.addedTimestamp = addedTimestamp;
	}

	public void setAst(String ast) {
		this.ast = ast;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setFkAdminId(String fkAdminId) {
		this.fkAdminId = fkAdminId;
	}

	public void setFkUserId(String fkUserId) {
		this.fkUserId = fkUserId;
	}

	public void setFn(String fn) {
		this.fn = fn;
	}

	public void setFnc(String fnc) {
		this.fnc = fnc;
	}

	public void setFnl(String fnl) {
		this.fnl = fnl;
	}

	public void setFns(String fns) {
		this.fns = fns;
	}

	public void setFnsOther(String fnsOther) {
		this.fnsOther = fnsOther;
	}

	public void setGc(String gc) {
		this.gc = gc;
	}

	public void setIc(String ic) {
		this.ic = ic;
	}

	public void setIcAdminStatus(String icAdminStatus) {
		this.icAdminStatus = icAdminStatus;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInc(String inc) {
		this.inc = inc;
	}

	public void setLapCost(String lapCost) {
		this.lapCost = lapCost;
	}

	public void setLapPln(String lapPln) {
		this.lapPln = lapPln;
	}

	public void setLapSt(String lapSt) {
		this.lapSt = lapSt;
	}

	public void setMc(String mc) {
		this.mc = mc;
	}

	public void setMn(String mn) {
		this.mn = mn;
	}

	public void setMnc(String mnc) {
		this.mnc = mnc;
	}

	public void setMnl(String mnl) {
		this.mnl = mnl;
	}

	public void setMns(String mns) {
		this.mns = mns;
	}

	public void setMnsOther(String mnsOther) {
		this.mnsOther = mnsOther;
	}

	public void setModifiedTimestamp(String modifiedTimestamp) {
		this.modifiedTimestamp = modifiedTimestamp;
	}

	public void setOcna(String ocna) {
		this.ocna = ocna;
	}

	public void setOcnu(String ocnu) {
		this.ocnu = ocnu;
	}

	public void setOcr(String ocr) {
		this.ocr = ocr;
	}

	public void setOcrOther(String ocrOther) {
		this.ocrOther = ocrOther;
	}

	public void setOptedForCl(String optedForCl) {
		this.optedForCl = optedForCl;
	}

	public void setPbu(String pbu) {
		this.pbu = pbu;
	}

	public void setPd(String pd) {
		this.pd = pd;
	}

	public void setPm(String pm) {
		this.pm = pm;
	}

	public void setSc(String sc) {
		this.sc = sc;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStepCompleted(String stepCompleted) {
		this.stepCompleted = stepCompleted;
	}

	public void setTi(String ti) {
		this.ti = ti;
	}

	public void setTwc(String twc) {
		this.twc = twc;
	}

	public void setTwm(String twm) {
		this.twm = twm;
	}

	public void setTwmOther(String twmOther) {
		this.twmOther = twmOther;
	}

	public void setTwmo(String twmo) {
		this.twmo = twmo;
	}

	public void setTwn(String twn) {
		this.twn = twn;
	}

	public void setTwn1(String twn1) {
		this.twn1 = twn1;
	}

	public void setTwn2(String twn2) {
		this.twn2 = twn2;
	}

	public void setTwn3(String twn3) {
		this.twn3 = twn3;
	}

	public void setTwn4(String twn4) {
		this.twn4 = twn4;
	}

	public void setTwp(String twp) {
		this.twp = twp;
	}

	public void setTws(String tws) {
		this.tws = tws;
	}

	public void setWd(String wd) {
		this.wd = wd;
	}

	public void setWi(String wi) {
		this.wi = wi;
	}

	public void setWs(String ws) {
		this.ws = ws;
	}

	public void setWt(String wt) {
		// Gson reads and writes the fields directly rather than through these accessors, so a new
		// JSON key needs its own annotated field, while a getter and setter serve only Java
		// callers.
		this.wt = wt;
	}

}
