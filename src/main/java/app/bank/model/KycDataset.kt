/*
 * Wraps a single nullable KycDocumentData in the field data.
 */
package app.bank.model

data class KycDataset(
    val data: KycDocumentData?
) {
    override fun toString(): String {
        return "Dataset(data=$data)"
    }
}
