package kyc.personal

/**
 * Basic-info profile record (user-profile-service/v1/profile/basic-info): read whole by GET, sent
 * by POST with only the fields of the page being saved; every field defaults to null.
 */
data class PersonalInfoDto(
        val firstName: String? = null,
        val middleName: String? = null,
        val lastName: String? = null,
        val gender: String? = null,
        val dob: String? = null,
        val maritalStatus: String? = null,
        val fatherName: String? = null,
        val motherName: String? = null,
        val highestQualification: String? = null,
        val contactNumber: ContactDetails? = null,
        val residenceStatusType: String? = null,
        val addressDetails: AddressDetails? = null,
        val kycNameMatchStatus: Boolean? = null
)
