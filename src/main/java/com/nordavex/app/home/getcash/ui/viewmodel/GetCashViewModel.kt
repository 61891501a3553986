package com.nordavex.app.home.getcash.ui.viewmodel

/** The Get Cash view model, which the home's Get Cash tab and GetCashActivity's loan request and details screens share. */
typealias GetCashViewModel = app.getcash.GetCashViewModel
