/*
 * Request body for fetching KYC data; Gson writes its private fields as pass_key, user_id,
 * timezone, type and app_version. Defaults take the timezone from the device and the app version
 * from Constant at construction, so a caller usually names only passKey, userId and type.
 */
package app.kyc.model2

import com.nordavex.app.network.apicall.Constant
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

class FetchKycRequestModel(
    passKey: String? = null,
    userId: String? = null,
    timezone: String = TimeZone.getDefault().id,
    type: String? = null,
    appVersion: String? = Constant.APP_VERSION
) {
    @SerializedName("pass_key")
    private var passKey: String? = passKey

    @SerializedName("user_id")
    private var userId: String? = userId

    /**
     * Filled from TimeZone.getDefault().id when the object is built, for example "UTC", so a later
     * change to the default does not reach an existing instance.
     */
    @SerializedName("timezone")
    private val timezone: String = timezone

    @SerializedName("type")
    private val type: String? = type

    @SerializedName("app_version")
    private var appVersion: String? = appVersion

    override fun hashCode(): Int {
        var result = passKey.hashCode()
        result = 31 * result + userId.hashCode()
        // timezone is the only non-null field, so its hashCode is called directly and never sees
        // null.
        result = 31 * result + timezone.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + appVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "FetchKycRequestModel(passKey=$passKey, userId=$userId, timezone=$timezone, type=$type, appVersion=$appVersion)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchKycRequestModel) return false

        if (this.passKey != other.passKey) return false
        if (this.userId != other.userId) return false
        if (this.timezone != other.timezone) return false
        if (this.type != other.type) return false
        if (this.appVersion != other.appVersion) return false

        return true
    }
}
