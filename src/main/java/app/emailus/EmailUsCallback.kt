package app.emailus

import com.nordavex.app.help.email_us.model.Dataset

/**
 * Told which email-us option was tapped: the whole dataset when it opens a destination, or only
 * its title when it starts an email.
 */
interface EmailUsCallback {
    fun onDatasetClick(dataset: Dataset)

    fun onEmailClick(emailTitle: String?)
}
