package shared

import model.ResponseEnvelope

/** Status checks of the student dashboard. */
object SharedHelpers {
    /**
     * Whether all six profile sections are done: each "100%" or "approved" (any case), or equal to
     * [status] when that is not empty.
     */
    @JvmStatic
    fun hasStatus(envelope: ResponseEnvelope?, status: String): Boolean {
        val dataset = envelope?.getRaws()?.getData()?.getDataset() ?: return false
        return listOf(dataset.getKyc(), dataset.getPan(), dataset.getSelfi(), dataset.getPerInfo(),
            dataset.getStudInfo(), dataset.getVideo()).all { value ->
            value.equals("100%", ignoreCase = true) || value.equals("approved", ignoreCase = true) ||
                (status.isNotEmpty() && value.equals(status, ignoreCase = true))
        }
    }
}
