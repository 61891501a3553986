/*
 * Subclassing Gson's TypeToken keeps RepaymentData available as a runtime type for Gson.
 */
package com.nordavex.app.repayments.presentation.navigation

import com.google.gson.reflect.TypeToken
import com.nordavex.app.repayments.payment.model.RepaymentData

internal class PaymentLoanListRouteLoanDataType: TypeToken<RepaymentData>()
