package com.nordavex.app.home.primarydevice.ui.viewmodel

/** The primary-device screens' view model, which the loan request and details screens also use for the device list. */
typealias PrimaryDeviceViewModel = app.primarydevice.viewmodel.PrimaryDeviceChangeViewModel
