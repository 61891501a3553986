/*
 * Starts repayment-history and rating requests on the API from StgApiHolder and sends each reply,
 * tagged with a request code, to the one listener passed in.
 */
package repayment

import app.network.ResponseCallback
import app.network.StgApiHolder
import app.loan3.PaidLoanDataResponse
import app.loan3.RatingRequest
import app.loan3.RatingResponse

class RepaymentHistoryFetcher(val callback: ResponseCallback.ResponseListener<Any>) {

    fun fetchRepaymentHistory(offset: Int?, limit: Int?, year: Int?, month: Int?, requestCode: Int) {

        val api = StgApiHolder.getStgApi().getRepaymentHistoryDataUser("R", offset, limit, year, month)
        // The shared listener is cast to the response type, and the caller's requestCode is what
        // tells this reply apart from others. The offset, limit, year and month values are
        // forwarded as given, null included.
        api.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<PaidLoanDataResponse>))
    }

    /**
     * Asks whether the rating prompt should be shown; the answer comes back under request code 5.
     */
    fun loanRating(request: RatingRequest) {
        val api = StgApiHolder.getStgApi().rating(request)
        api.enqueue(ResponseCallback(5, callback as ResponseCallback.ResponseListener<RatingResponse>))
    }
}
