/*
 * Subclassing Gson's TypeToken keeps RepaymentLoanDataV3 available as a runtime type for Gson.
 */
package com.nordavex.app.repayments.presentation.navigation

import com.google.gson.reflect.TypeToken
import com.nordavex.core.network.dto.repayment.RepaymentLoanDataV3

internal class InstalmentDetailsRouteLoanDataType: TypeToken<RepaymentLoanDataV3>()
