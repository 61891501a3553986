/*
 * Nests address proof and tax proof records for KYC; every field at each level is nullable and
 * defaults to null, so a partly filled record still builds.
 */
package app.kyc4

import ax.MediaDetails

data class KYCDetailsDto(
    val addressProof: AddressProof? = null,
    val taxProof: TaxProof? = null
) {
    data class TaxProof(
        val pan: PANDetails? = null,
        val formSixty: String? = null
    ) {
        data class PANDetails(
            val number: String? = null,
        )
    }


    data class AddressProof(
        val idType: String? = null,
        val idNumber: String? = null,
        val frontImage: MediaDetails? = null,
        val backImage: MediaDetails? = null,
        val state: String? = null
    )

}
