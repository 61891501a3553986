/*
 * Gson-mapped app update response: an optional "data" object carrying a device maintenance flag
 * plus update-required and version strings, with toString overrides for logging.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class AppUpdateDataModel(
    @SerializedName("data")
    val data: UpdateData?
) {

    override fun toString(): String {
        return "AppUpdateDataModel(data=$data)"
    }
    /**
     * The non-null deviceMaintainance falls back to false when Gson finds no such key, since Gson
     * builds this class without running its constructor.
     */
    data class UpdateData(
        @SerializedName("device_maintainance")
        val deviceMaintainance: Boolean,
        @SerializedName("update_required")
        val updateRequired: String?,
        @SerializedName("version")
        val version: String?
    ){
        override fun toString(): String {
            return "Data(deviceMaintainance=$deviceMaintainance, updateRequired=$updateRequired, version=$version)"
        }
    }
}
