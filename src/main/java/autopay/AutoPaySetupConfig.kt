/*
 * Gson model for the AutoPay setup banner: data.autopay holds a banner URL, header, description
 * and benefits list. Each nested object defaults to an empty instance, so a missing key yields
 * empty values rather than null.
 */
package autopay

import com.google.gson.annotations.SerializedName

data class AutoPaySetupConfig(
    @SerializedName("data")
    var data: Data = Data()
) {
    data class Data(
        @SerializedName("autopay")
        var autopay: AutoPayBannerInfo = AutoPayBannerInfo()
    ) {
        override fun toString(): String {
            return "Data(autopay=$autopay)"
        }

        data class AutoPayBannerInfo(
            @SerializedName("auto_pay_banner_url")
            var autoPayBannerUrl: String? = null,
            @SerializedName("header")
            var header: String? = null,
            @SerializedName("auto_pay_benefits")
            var autoPayBenefits: ArrayList<Any> = arrayListOf(),
            @SerializedName("description")
            var description: String? = null
        ) {
            override fun toString(): String {
                return "Autopay(autoPayBannerUrl=$autoPayBannerUrl, header=$header, autoPayBenefits=$autoPayBenefits, description=$description)"
            }
        }
    }
}
