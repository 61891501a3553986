/*
 * Describes an address payload mapped by Gson, with SerializedName binding each property to its
 * JSON key; every nested class is Serializable, so the whole tree serializes together.
 */
package kyc

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class RemoteUser(
    @SerializedName("addressDetails")
    val addressDetails: AddressDetails
) : Serializable {

    /**
     * The JSON key currentAddress fills correspondenceAddress; the annotation, not the property
     * name, sets the key.
     */
    data class AddressDetails(
        @SerializedName("permanentAddress")
        val permanentAddress: PermanentAddress,
        @SerializedName("currentAddress")
        val correspondenceAddress: CorrespondenceAddress
    ) : Serializable {

        data class PermanentAddress(
            @SerializedName("address")
            val address: String,
            @SerializedName("pincode")
            val pincode: String
        ) : Serializable
    
        /**
         * Unlike PermanentAddress, every field here is nullable with a null default.
         */
        data class CorrespondenceAddress(
            @SerializedName("isSameAsPermanentAddress")
            val isSameAsPermanentAddress: Boolean? = null,
            @SerializedName("address")
            val address: String? = null,
            @SerializedName("pincode")
            val pincode: String? = null
        ) : Serializable
    }
}
