package aw

import com.google.gson.annotations.SerializedName

/**
 * Both fields are private and default to null; each SerializedName string matches its property name.
 */
data class Publish(@SerializedName("version") private var version:String?=null,
                   @SerializedName("developer") private val developer:String?=null
)
