package com.nordavex.app.userconsent.ui.viewmodel

/** The household income consent's view model, which the loan request and details screens use. */
typealias UserConsentViewModel = consent.UserConsentViewModel
