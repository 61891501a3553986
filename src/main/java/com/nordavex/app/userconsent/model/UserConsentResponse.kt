package com.nordavex.app.userconsent.model

/**
 * The household income consent's answer under raws: the sheet's data, or message and
 * errorMessage; the same as income.consent.IncomeConsentResponse.
 */
typealias UserConsentResponse = income.consent.IncomeConsentResponse
