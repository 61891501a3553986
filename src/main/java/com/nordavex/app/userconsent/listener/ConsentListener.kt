package com.nordavex.app.userconsent.listener

/** The loan request screen's name for the household income consent sheet's listener (UserConsentListener). */
typealias ConsentListener = UserConsentListener
