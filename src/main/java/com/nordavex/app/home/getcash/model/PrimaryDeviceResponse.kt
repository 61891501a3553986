package com.nordavex.app.home.getcash.model

/**
 * settings/fetchIsPrimary's answer: the user's primary device (dataset), the count of devices and
 * whether the device check of version 2 applies.
 */
typealias PrimaryDeviceResponse = api.FetchIsPrimaryResponse
