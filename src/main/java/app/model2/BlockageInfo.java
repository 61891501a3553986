/*
 * Holds one blockage entry read from JSON by Gson: type, reason and reason detail, popup heading
 * and body, cta text and link, an id and a blocked flag, each null when its key is absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class BlockageInfo {
	@SerializedName("blockage_type")
	private String blockageType;
	/**
	 * Typed as Object, so Gson picks the runtime type from the JSON: a string gives String, a
	 * number Double, an object LinkedTreeMap and an array ArrayList; check the type before
	 * casting.
	 */
	@SerializedName("cta_redirection_link")
	private Object ctaRedirectionLink;
	@SerializedName("cta_text")
	private String ctaText;
	@SerializedName("id")
	private Integer id;
	/**
	 * This is a boxed Boolean, so an absent key leaves null, and unboxing it in if
	 * (info.getIsBlocked()) throws NullPointerException; Boolean.TRUE.equals(info.getIsBlocked())
	 * treats null as false.
	 */
	@SerializedName("isBlocked")
	private Boolean isBlocked;
	@SerializedName("popup_body_text")
	private String popupBodyText;
	@SerializedName("popup_heading_text")
	private String popupHeadingText;
	@SerializedName("reason")
	private String reason;
	@SerializedName("reason_detail")
	private String reasonDetail;

	public String getBlockageType() {
		return blockageType;
	}

	public Object getCtaRedirectionLink() {
		return ctaRedirectionLink;
	}

	public String getCtaText() {
		return ctaText;
	}

	public Integer getId() {
		return id;
	}

	public Boolean getIsBlocked() {
		return isBlocked;
	}

	public String getPopupBodyText() {
		return popupBodyText;
	}

	public String getPopupHeadingText() {
		return popupHeadingText;
	}

	public String getReason() {
		return reason;
	}

	public String getReasonDetail() {
		return reasonDetail;
	}

	public void setBlockageType(String blockageType) {
		this.blockageType = blockageType;
	}

	public void setCtaRedirectionLink(Object ctaRedirectionLink) {
		this.ctaRedirectionLink = ctaRedirectionLink;
	}

	public void setCtaText(String ctaText) {
		this.ctaText = ctaText;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsBlocked(Boolean isBlocked) {
		this.isBlocked = isBlocked;
	}

	public void setPopupBodyText(String popupBodyText) {
		this.popupBodyText = popupBodyText;
	}

	public void setPopupHeadingText(String popupHeadingText) {
		this.popupHeadingText = popupHeadingText;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setReasonDetail(String reasonDetail) {
		this.reasonDetail = reasonDetail;
	}

}
