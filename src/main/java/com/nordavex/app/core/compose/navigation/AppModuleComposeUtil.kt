package com.nordavex.app.core.compose.navigation

/** The name LoanDetailsFragment opens the app's modules by: the same as ComposeNavigation. */
typealias AppModuleComposeUtil = ComposeNavigation
