package app.itemclick

/** Step three's helpers log a failure through the fragment. */
fun logWhatsappEvent(fragment: SalariedWhatsappFragment, message: String?) = fragment.logWhatsappEvent(message)
