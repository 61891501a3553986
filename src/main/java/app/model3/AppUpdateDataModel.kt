package app.model3

import wi.b_2

data class AppUpdateDataModel(
    @b_2("data")
    val data: UpdateData?
) {

    override fun toString(): String {
        return "AppUpdateDataModel(data=$data)"
    }
    /**
     * deviceMaintainance cannot be null, while updateRequired is a nullable String rather than a
     * Boolean.
     */
    data class UpdateData(
        @b_2("device_maintainance")
        val deviceMaintainance: Boolean,
        @b_2("update_required")
        val updateRequired: String?,
        @b_2("version")
        val version: String?
    ){
        /**
         * Prints as "Data(...)", not "UpdateData(...)", so log lines show the shorter name.
         */
        override fun toString(): String {
            return "Data(deviceMaintainance=$deviceMaintainance, updateRequired=$updateRequired, version=$version)"
        }
    }
}
