package com.nordavex.app.ads.domain.model

/** A banner ad's placement as the remote config sets it (AdDetailsUseCase): the same thing as AdContainer. */
typealias AdDetails = AdContainer
