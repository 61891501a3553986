/*
 * Wrapper whose data property is read from the JSON key "dataset", not "data".
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class PersonInfoData(
    @SerializedName(value = "dataset")
    var `data`: PersonInfoDataset?
)
