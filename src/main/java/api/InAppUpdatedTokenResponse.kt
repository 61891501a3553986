package api

import com.google.gson.annotations.SerializedName

// This class represents the entire JSON response
data class InAppUpdatedTokenResponse(
    val raws: Raws?
) {
    // This class represents the 'raws' object
    data class Raws(
        @SerializedName("success_message")
        val successMessage: String?,

        @SerializedName("error_message")
        val errorMessage: String?,

        val dataset: InAppUpdatedTokenDataset?
    ) {
        // This class represents the 'dataset' object containing the actual data
        data class InAppUpdatedTokenDataset(
            @SerializedName("new_pass_key")
            val newPassKey: String?,

            @SerializedName("version_name")
            val versionName: String?
        )
    }
}
