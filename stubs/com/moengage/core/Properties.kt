// Stand-in for MoEngage SDK's com.moengage.core.Properties (not served by any registry here). The attributes go
// into the tree's own copy of the SDK's properties (app.landing.CoreProperties), which the event controller
// records.
package com.moengage.core

import app.landing.CoreProperties

class Properties {
    val coreProperties = CoreProperties()

    /** A blank name, a null value or an unsupported type is skipped (see CoreProperties.setAttribute). */
    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        coreProperties.setAttribute(attributeName, attributeValue)
        return this
    }
}
