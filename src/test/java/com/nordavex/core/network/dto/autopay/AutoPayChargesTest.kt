package com.nordavex.core.network.dto.autopay

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** AutoPay set-up at disbursement: which flow's charge config applies, and whether any charge is shown. */
class AutoPayChargesTest {
    private fun parse(json: String) = Gson().fromJson(json, AutoPayCharges::class.java)

    private val charges = parse(
        """{"oldFlow":{"title":"Old","activationCharge":{"isEnabled":false},"maintenanceCharge":{"isEnabled":true}},
           "modernFlow":{"title":"Modern","activationCharge":{"isEnabled":true}}}"""
    )

    @Test fun eachFlowGetsItsOwnConfig() {
        assertEquals("Modern", charges.getAutoPayChargeConfig(true)?.title)
        assertEquals("Old", charges.getAutoPayChargeConfig(false)?.title)
    }

    @Test fun aMissingFlowConfigDoesNotFallBackToTheOther() =
        assertNull(parse("""{"oldFlow":{"title":"Old"}}""").getAutoPayChargeConfig(true))

    @Test fun anEnabledActivationOrMaintenanceChargeApplies() {
        assertTrue(charges.getAutoPayChargeConfig(true)!!.isChargeApplicable())
        assertTrue(charges.getAutoPayChargeConfig(false)!!.isChargeApplicable())
    }

    @Test fun disabledOrUnsetChargesDoNotApply() =
        assertFalse(parse("""{"modernFlow":{"activationCharge":{"isEnabled":false},"maintenanceCharge":{}}}""")
            .getAutoPayChargeConfig(true)!!.isChargeApplicable())
}
