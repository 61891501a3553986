package com.nordavex.core.network.exceptionhandler

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** What an API failure tells the screens: the message shown to the user and the kind of HTTP failure. */
class ApiFailureExceptionTest {
    private val generic = "Something went wrong! Please try again!"

    @Test fun serverMessageIsShownAsIs() =
        assertEquals("Invalid OTP", ApiFailureException("Invalid OTP", code = 400).userReadableMessage)

    @Test fun parsingErrorIsShownAsTheGenericText() =
        assertEquals(generic, ApiFailureException("PARSING_ERROR").userReadableMessage)

    @Test fun missingMessageIsShownAsTheGenericText() {
        assertEquals(generic, ApiFailureException().userReadableMessage)
        assertEquals(generic, ApiFailureException("").userReadableMessage)
    }

    @Test fun messageWithCauseReportsTheCauseAndKeepsIt() {
        val cause = IOException("timeout")
        val e = ApiFailureException("timeout", cause)
        assertEquals(cause.toString(), e.message)
        assertSame(cause, e.cause)
    }

    @Test fun only5xxCodesAreServerErrors() {
        assertTrue(ApiFailureException(code = 500).isServerError)
        assertTrue(ApiFailureException(code = 599).isServerError)
        assertFalse(ApiFailureException(code = 499).isServerError)
        assertFalse(ApiFailureException(code = 600).isServerError)
        assertFalse(ApiFailureException(code = null).isServerError)
    }

    @Test fun code422IsUnprocessableEntity() {
        assertTrue(ApiFailureException(code = 422).isUnprocessableEntity)
        assertFalse(ApiFailureException(code = 400).isUnprocessableEntity)
    }
}
