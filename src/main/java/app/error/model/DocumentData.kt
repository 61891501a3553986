/*
 * Holds a document's actual and media paths, read by Gson from snake_case keys.
 */
package app.error.model

import com.google.gson.annotations.SerializedName

data class DocumentData(@SerializedName("actual_path") val actualPath:String?="",
                        @SerializedName("media_path") val mediaPath:String?="")
