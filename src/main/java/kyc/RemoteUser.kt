package kyc

import java.io.Serializable
import wi.b_2

data class RemoteUser(
    @b_2("addressDetails")
    val addressDetails: AddressDetails
) : Serializable {

    data class AddressDetails(
        @b_2("permanentAddress")
        val permanentAddress: PermanentAddress,
        @b_2("currentAddress")
        val correspondenceAddress: CorrespondenceAddress
    ) : Serializable {

        data class PermanentAddress(
            @b_2("address")
            val address: String,
            @b_2("pincode")
            val pincode: String
        ) : Serializable
    
        /**
         * Unlike PermanentAddress, every field here may be null. Each nested type is Serializable
         * so Java serialization of RemoteUser reaches it.
         */
        data class CorrespondenceAddress(
            @b_2("isSameAsPermanentAddress")
            val isSameAsPermanentAddress: Boolean? = null,
            @b_2("address")
            val address: String? = null,
            @b_2("pincode")
            val pincode: String? = null
        ) : Serializable
    }
}
