package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.SendOtpDataResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.IOException
import java.net.ConnectException

/** Send-OTP failures become exactly one ApiResult.Error whose code and message the login screen shows. */
class SendOtpErrorMapperTest {
    private fun map(e: Throwable): ApiFailureException {
        val emitted = mutableListOf<ApiResult<SendOtpDataResponse>>()
        runBlocking { SendOtpErrorMapper(FlowCollector { emitted += it }, e) }
        assertEquals(1, emitted.size)
        return (emitted.single() as ApiResult.Error).error!!
    }

    @Test fun offlineBecomesCode1WithTheNoInternetText() {
        val e = map(NoNetworkException())
        assertEquals(1, e.code)
        assertEquals("No internet connection, Please check you mobile data or Wi-fi", e.message)
    }

    @Test fun unreachableServerBecomesCodeMinus2() {
        val e = map(ConnectException("refused"))
        assertEquals(-2, e.code)
        assertEquals("Failed to connect to the server, Please try after some time", e.message)
    }

    @Test fun malformedJsonBecomesParsingError() {
        val e = map(JsonSyntaxException("bad"))
        assertEquals("PARSING_ERROR", e.message)
        assertNull(e.code)
    }

    @Test fun anyOtherFailureKeepsItsCause() {
        val io = IOException("timeout")
        val e = map(io)
        assertSame(io, e.cause)
        assertNull(e.code)
    }
}
