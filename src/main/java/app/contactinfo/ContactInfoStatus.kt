package app.contactinfo

/**
 * Sections of the salaried credit check, as sent in "next_section": after the vehicle section
 * comes the contact section, and COMPLETED ends the check.
 */
enum class ContactInfoStatus(val status: String) {
    VEHICLE("vehicle"),
    CONTACT("contact"),
    COMPLETED("completed")
}
