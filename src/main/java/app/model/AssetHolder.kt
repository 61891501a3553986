package app.model

import com.google.gson.annotations.SerializedName

/**
 * The AT section of the module progress: the laptop and the two-wheeler answers.
 */
data class AssetHolder(
    @SerializedName("laptop")
    var laptop: Laptop?,
    @SerializedName("bike")
    var bike: Bike?
)
