package app.account.model

import wi.b_2

/**
 * data may be null; check it before reading any dataset field.
 */
data class PersonInfoData(
    @b_2(value = "dataset")
    var `data`: PersonInfoDataset?
)
