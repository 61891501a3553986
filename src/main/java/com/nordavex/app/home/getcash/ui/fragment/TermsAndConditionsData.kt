package com.nordavex.app.home.getcash.ui.fragment

/** The Financial Accelerator's terms and privacy policy the loan request shows: the subscription's TermsAndConditionsMeta. */
typealias TermsAndConditionsData = com.nordavex.core.network.dto.nlb.TermsAndConditionsMeta
