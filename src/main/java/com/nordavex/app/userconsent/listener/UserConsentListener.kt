package com.nordavex.app.userconsent.listener

/**
 * The loan details screen's name for what the household income consent sheet tells its opener:
 * ConsentListener (the sheet is up, or the user gave consent).
 */
typealias UserConsentListener = ConsentListener
