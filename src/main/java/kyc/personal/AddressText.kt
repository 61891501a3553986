package kyc.personal

/**
 * The city line shown under a pincode: city and state joined by a comma, leaving out missing parts.
 */
fun getCityAndState(address: Address): String =
    listOfNotNull(address.city, address.state).joinToString(", ")
