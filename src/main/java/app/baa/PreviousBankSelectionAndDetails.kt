/*
 * Gson-mapped record of a bank the user picked before, with its account, statement files and
 * display data.
 */
package app.baa

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep null, or 0 for showDataFetchingMessage; bankStatements and each of its elements
 * may be null.
 */
data class PreviousBankSelectionAndDetails(
    @SerializedName("account_number") var accountNumber: String? = null,
    @SerializedName("bank_statements") var bankStatements: List<BankStatement?>? = null,
    @SerializedName("flow_details") var flowDetails: String? = null,
    @SerializedName("frequency") var frequency: String? = null,
    @SerializedName("purpose") var purpose: String? = null,
    @SerializedName("selected_bank_code") var selectedBankCode: String? = null,
    @SerializedName("selected_bank_id") var selectedBankId: String? = null,
    @SerializedName("selected_ba_bank_id") var selectedBaBankId: String? = null,
    @SerializedName("selected_bank_name") var selectedBankName: String? = null,
    @SerializedName("statement_period") var statementPeriod: String? = null,
    @SerializedName("bank_image") var bankImage: String? = null,
    @SerializedName("user_name") var userName: String? = null,
    @SerializedName("show_data_fetching_message") var showDataFetchingMessage: Int = 0
) {
    /**
     * One statement file from the bank_statements array, with nullable paths and type.
     */
    data class BankStatement(
        @SerializedName("actual_path") var actualPath: String? = null,
        @SerializedName("file_type") var fileType: String? = null,
        @SerializedName("media_path") var mediaPath: String? = null
    )
}
