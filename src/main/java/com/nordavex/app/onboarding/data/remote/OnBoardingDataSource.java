package com.nordavex.app.onboarding.data.remote;

import api.response.BaseListResponse;
import api.response.BaseResponse;
import app.bank.AaEnabledBank;
import app.bank.model.AddBankRequest;
import app.bank.model.ValidateBenNameRequest;
import app.bank.model.ValidateBenNameResponse;
import app.employment2.BankDetails;
import app.kyc4.CollegeDetailsData;
import app.kyc5.SelfieRequest;
import app.kyc5.SubmitKycInfoRequest;

import college.CollegeItem;

import kotlin.coroutines.Continuation;

import kyc.RemoteUser;

import ax.FetchForm60Request;
import ax.FetchForm60Response;
import ax.UpdateWorkDetailRequest;
import ax.ValidatePincodeResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for the onboarding screens. Each method is a Kotlin suspend function seen from
 * Java: the trailing Continuation receives the Response, and the Object return carries the
 * suspension marker or the result.
 */
public interface OnBoardingDataSource {
    @GET("thinlayer/masterData")
    Object getMasterData(@NotNull Continuation<? super Response<Object>> continuation);

    @POST("thinlayer/generatePanForm")
    Object fetchForm60(@Body @NotNull FetchForm60Request getFormRequest, @NotNull Continuation<? super Response<FetchForm60Response>> continuation);

    /**
     * Same path as postSelfie but with PATCH. The selfie, KYC, employment and college calls come
     * in such pairs, so callers must pick the verb.
     */
    @PATCH("profile-service/v1/profiles/me")
    Object patchSelfie(@Body @NotNull SelfieRequest selfieRequest, @NotNull Continuation<? super Response<BaseResponse<String>>> continuation);

    @POST("profile-service/v1/profiles/me")
    Object postSelfie(@Body @NotNull SelfieRequest selfieRequest, @NotNull Continuation<? super Response<BaseResponse<String>>> continuation);

    @POST("profile-service/v1/profiles/me/kyc-details")
    Object submitKycDetails(@Body @NotNull SubmitKycInfoRequest details, @NotNull Continuation<? super Response<BaseResponse<Object>>> continuation);

    @PATCH("profile-service/v1/profiles/me/kyc-details")
    Object updateKycDetails(@Body @NotNull SubmitKycInfoRequest details, @NotNull Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("user-profile-service/v1/profile/basic-info")
    Object saveAddress(@Body @NotNull RemoteUser details, @NotNull Continuation<? super Response<BaseResponse<String>>> continuation);

    @PATCH("profile-service/v1/profiles/me/employment-details")
    Object updateSalariedWorkDetails(@Body @NotNull UpdateWorkDetailRequest request, @NotNull Continuation<? super Response<BaseResponse<String>>> continuation);

    @POST("profile-service/v1/profiles/me/employment-details")
    Object saveSalariedWorkDetails(@Body @NotNull UpdateWorkDetailRequest request, @NotNull Continuation<? super Response<BaseResponse<String>>> continuation);

    @POST("profile-service/v1/profiles/me/college-details")
    Object saveCollegeDetails(@Body @NotNull CollegeDetailsData request, @NotNull Continuation<? super Response<BaseResponse<String>>> continuation);

    @PATCH("profile-service/v1/profiles/me/college-details")
    Object updateCollegeDetails(@Body @NotNull CollegeDetailsData request, @NotNull Continuation<? super Response<BaseResponse<String>>> continuation);

    @GET("profile-service/v1/master-data/pincode/{pincode}")
    Object validatePinCode(@Path("pincode") String pinCode, @NotNull Continuation<? super Response<BaseResponse<ValidatePincodeResponse>>> continuation);

    /**
     * No search term or query parameter is sent with this call.
     */
    @GET("thinlayer/searchCollege")
    Object searchMasterDataList(@NotNull Continuation<? super Response<BaseListResponse<CollegeItem>>> continuation);

    @POST("thinlayer/updateEligibilityStatus")
    Object saveStudentBankDetails(@Body @NotNull AddBankRequest request, @NotNull Continuation<? super Response<BaseResponse<ValidateBenNameResponse>>> continuation);

    /**
     * These three calls share thinlayer/validateJson and the response type. Only the body tells
     * them apart on the wire.
     */
    @POST("thinlayer/validateJson")
    Object uploadSICBankDetails(@Body BankDetails request, @NotNull Continuation<? super Response<BaseResponse<ValidateBenNameResponse>>> continuation);

    @POST("thinlayer/validateJson")
    Object uploadSIBBankDetails(@Body BankDetails request, @NotNull Continuation<? super Response<BaseResponse<ValidateBenNameResponse>>> continuation);

    @POST("thinlayer/validateJson")
    Object validateBeneficiaryName(@Body @NotNull ValidateBenNameRequest request, @NotNull Continuation<? super Response<BaseResponse<ValidateBenNameResponse>>> continuation);


    @GET("thinlayer/showBankList")
    Object showBankList(@NotNull Continuation<? super Response<BaseListResponse<AaEnabledBank>>> continuation);

}
