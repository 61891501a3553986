package com.nordavex.app.reversePennyDrop.ui.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.network.StgApiHolder
import app.utils.RemoteConfig
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.nordavex.app.home.getcash.model.GetCashErrorResponse
import com.nordavex.core.network.dto.reversePennyDrop.network.BankWalletsResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

/**
 * How the loan request screen adds a bank account and which accounts it pays into: the user's
 * bank accounts of a status (thinlayer/banks-wallets) and the ways of adding one (remote config
 * "reverse_penny_drop_config": by a UPI payment, reverse penny drop, and/or by hand).
 */
class SelectBankOptionViewModel(app: Application) : AndroidViewModel(app) {

    /** The ways of adding a bank account the config allows. */
    data class BankOptions(
        @SerializedName("reverse_penny_drop_enabled") val reversePennyDropEnabled: Boolean = false,
        @SerializedName("manual_adding_bank_enabled") val manualAddingBankEnabled: Boolean = true,
    )

    private val _bankListResponse = MutableSharedFlow<Resource<BankWalletsResponse>>(replay = 1)
    val bankListResponse: SharedFlow<Resource<BankWalletsResponse>> = _bankListResponse
    private val _reversePennyDropConfigFlow = MutableStateFlow<Resource<BankOptions>>(Resource.loading(null))
    val reversePennyDropConfigFlow: StateFlow<Resource<BankOptions>> = _reversePennyDropConfigFlow
    private val _apiErrorFlow = MutableSharedFlow<GetCashErrorResponse>(extraBufferCapacity = 1)
    val apiErrorFlow: SharedFlow<GetCashErrorResponse> = _apiErrorFlow

    /** The user's bank accounts whose status is [status] (e.g. "verified"). */
    fun fetchBankAccounts(status: String) {
        viewModelScope.launch {
            try {
                val response = StgApiHolder.getStgApi().getBankAccounts(status, "BANK").awaitResponse()
                if (response.isSuccessful) {
                    _bankListResponse.emit(Resource.success(response.body()?.data))
                } else {
                    val error = try { Gson().fromJson(response.errorBody()?.string(), GetCashErrorResponse::class.java) } catch (e: Exception) { null }
                    _apiErrorFlow.emit((error ?: GetCashErrorResponse()).copy(code = response.code()))
                }
            } catch (e: Exception) {
                _apiErrorFlow.emit(GetCashErrorResponse(code = 0, message = e.message))
            }
        }
    }

    /** The ways of adding an account; with no config only the manual way is offered. */
    fun fetchBankOptions() {
        val options = try {
            Gson().fromJson(RemoteConfig.getInstance().remoteConfig.getString("reverse_penny_drop_config"), BankOptions::class.java)
        } catch (e: Exception) {
            null
        }
        _reversePennyDropConfigFlow.value = Resource.success(options ?: BankOptions())
    }
}
