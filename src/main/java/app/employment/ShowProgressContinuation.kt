/*
 * Forwards isShow unchanged to the fragment's showProgress.
 */
package app.employment

fun SalariedBankFragment.showProgressContinuation(isShow: Boolean) {
   showProgress(isShow)
}
