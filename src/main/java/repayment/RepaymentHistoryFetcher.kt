package repayment

import app.network.ResponseCallback
import app.network.StgApiHolder
import com.nordavex.app.norravia.models.PaidLoanDataResponse

class RepaymentHistoryFetcher(val callback: ResponseCallback.ResponseListener<Any>) {

    fun fetchRepaymentHistory(offset: Int?, limit: Int?, year: Int?, month: Int?, requestCode: Int) {

        val api = StgApiHolder.getStgApi().getRepaymentHistoryDataUser("R", offset, limit, year, month)
        // The generic cast is unchecked and cannot fail at runtime. requestCode is passed along
        // with the callback.
        api.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<PaidLoanDataResponse>))
    }

}
