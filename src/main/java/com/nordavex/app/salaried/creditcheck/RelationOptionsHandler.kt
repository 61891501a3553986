package com.nordavex.app.salaried.creditcheck

import androidx.lifecycle.Observer
import app.kyc2.FamilyResponse

/**
 * Watches SalariedContactInfoActivity's relation list. Rows show relation names, so once a list
 * arrives the saved contact info (when already loaded) is turned into rows again; otherwise the
 * rows held so far are shown with the new relations.
 */
class RelationOptionsHandler(private val activity: SalariedContactInfoActivity) :
    Observer<List<FamilyResponse.FamilyMember>> {

    override fun onChanged(value: List<FamilyResponse.FamilyMember>) {
        val viewModel = activity.contactInfoViewModel
        val saved = viewModel.creditCheckResult.value?.data?.data?.cT
        if (saved != null) {
            viewModel.populateContacts(saved)
        } else {
            activity.contactAdapter.updateData(viewModel.contacts.value?.contacts ?: emptyList(), value)
        }
    }
}
