package com.nordavex.app.home.getcash.model

/**
 * settings/isPrimaryIntermediate's answer: only a code, message and errors.
 */
typealias PrimaryIntermediateResponse = api.IsPrimaryIntermediateResponse
