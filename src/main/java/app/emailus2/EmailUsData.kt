/*
 * Carries a nullable dataset list and flag; toString labels it Data, not EmailUsData.
 */
package app.emailus2

import com.nordavex.app.help.email_us.model.Dataset

data class EmailUsData(
    val dataset: List<Dataset>? = null,
    val flag: Boolean? = null
) {
    override fun toString(): String {
        return "Data(dataset=$dataset, flag=$flag)"
    }
}
