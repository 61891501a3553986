package com.nordavex.app.userconsent.listener

/** What the household income consent sheet tells its opener: the sheet is up, or the user gave consent. */
interface ConsentListener {
    fun consentGiven()
    fun bottomSheetLoaded()
}
