/*
 * Pairs a named section and its id with an integer order value.
 */
package com.nordavex.app.home.presentation.screens.homepage

import androidx.annotation.Keep

@Keep
data class SectionOrder(val id: Int, val order: Int, val sectionName: String)
