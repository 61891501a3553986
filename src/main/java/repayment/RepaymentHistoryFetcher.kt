package repayment

import com.nordavex.app.network.RetrofitCallbacks
import app.network.StgApiHolder
import com.nordavex.app.norravia.models.PaidLoanDataResponse

class RepaymentHistoryFetcher(val callback: RetrofitCallbacks.Callback<Any>) {

    fun fetchRepaymentHistory(offset: Int?, limit: Int?, year: Int?, month: Int?, requestCode: Int) {

        val api = StgApiHolder.stgApi.getRepaymentHistoryDataUser("R", offset, limit, year, month)
        // The generic cast is unchecked and cannot fail at runtime. requestCode is passed along
        // with the callback.
        api.enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<PaidLoanDataResponse>))
    }

}
