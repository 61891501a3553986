/*
 * Holds one API reply as parsed by Gson: a data payload, a publish block and three separate
 * message strings, each bound to its JSON key and left null when that key is absent.
 */
package app.model2;

import app.model6.PublishInfo;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse {
	@SerializedName("data")
	private UserProfileData data;
	/**
	 * Nothing links errorMessage, message and successMessage, so callers must null-check each one
	 * rather than assume that one of them is set.
	 */
	@SerializedName("error_message")
	private String errorMessage;
	@SerializedName("message")
	private String message;
	@SerializedName("publish")
	private PublishInfo publish;
	@SerializedName("success_message")
	private String successMessage;

	public UserProfileData getData() {
		return data;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getMessage() {
		return message;
	}

	public PublishInfo getPublish() {
		return publish;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public void setData(UserProfileData data) {
		this.data = data;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPublish(PublishInfo publish) {
		this.publish = publish;
	}

	public void setSuccessMessage(String successMessage) {
		this.successMessage = successMessage;
	}

}
