/*
 * Swaps the adapter's contents for the sub-professions in a response and redraws the whole list in
 * one pass.
 */
package app.loginandregistration.coroutines

import app.model3.ProfessionTypeData
import app.emi.callback.CashModeAdapter
import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment

// Replaces the adapter items with the received sub-professions.
internal suspend fun CashModeSelectionFragment.updateCashModeSubProfessions(response: ProfessionTypeData) {
            // A null data or subProfession leaves the current items in place rather than clearing
            // them.
            response.data?.subProfession?.let {
                adapter.apply {
                    items.clear()
                    items.addAll(it)
                    notifyDataSetChanged()
                }
            } }
