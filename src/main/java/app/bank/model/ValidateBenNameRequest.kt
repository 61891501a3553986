/*
 * Pairs an optional pass_key with a required, non-null beneficiary_name.
 */
package app.bank.model

data class ValidateBenNameRequest(val pass_key:String?, val beneficiary_name:String)
