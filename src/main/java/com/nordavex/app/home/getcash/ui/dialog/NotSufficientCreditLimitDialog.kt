package com.nordavex.app.home.getcash.ui.dialog

/** The loan request screen's name for the credit-limit dialog. */
typealias NotSufficientCreditLimitDialog = InsufficientCreditDialog
