/*
 * A proof tile's label and drawable id, defaulting to other_bank.
 */
package app.bank

import com.nordavex.app.R

data class BankProof(val name: String, val imagePath: Int = R.drawable.other_bank)
