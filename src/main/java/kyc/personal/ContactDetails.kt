/*
 * Holds optional alternate and WhatsApp numbers; every field defaults to null.
 */
package kyc.personal

data class ContactDetails(
        val isRegisteredNumberWhatsapp: Boolean? = null,
        val alternateNumber: String? = null,
        val whatsappNumber: String? = null
)
