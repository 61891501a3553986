package com.nordavex.app.home.getcash.ui.dialog

/** The loan screens' name for the household income consent sheet. */
typealias IncomeConsentDialog = app.userconsent.income.HouseholdIncomeSheet
