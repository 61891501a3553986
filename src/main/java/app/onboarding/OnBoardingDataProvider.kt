/*
 * Gives onboarding code access to three repository calls (college id types, college list, pincode
 * validation). It also derives profile values from session preferences and remote config. The age
 * bounds depend on getProfessionType: a Student profession uses the student limits, and any other
 * result, including null, uses the salaried limits.
 */
package app.onboarding

import ax.ValidatePincodeResponse
import repository.OnBoardingRepository
import api.response.ApiResult
import api.response.BaseListResponse
import api.response.BaseResponse
import app.model.CollegeIdType
import college.CollegeItem
import kotlinx.coroutines.flow.Flow
import session.SessionPrefs
import app.utils.RemoteConfig
import validation.Profession

class OnBoardingDataProvider(
    val onBoardingRepo: OnBoardingRepository,
    val preference: SessionPrefs,
    val remoteConfig: RemoteConfig
)  {
    suspend fun fetchProfileData(profileType: String): Flow<ApiResult<List<CollegeIdType>>> {
        return onBoardingRepo.getCollegeIdTypes(profileType)
    }

    suspend fun fetchStatusList(statusId: String, systemCode: String): Flow<ApiResult<BaseListResponse<CollegeItem>>> {
        return onBoardingRepo.getCollegeList()
    }

    suspend fun fetchCategories(pinCode: String): Flow<ApiResult<BaseResponse<ValidatePincodeResponse>>> {
        return onBoardingRepo.validatePincode(
            pinCode
        )
    }

    fun getGender(): String? {
        return preference.gender
    }

    fun getProfessionType(): Profession? {
        val professionId = preference.loginData.fkProfessionTypeId
        val isCashModeUser = preference.loginData.isCashMode
        // Returns null unless both the profession id and the cash-mode flag are present in the
        // stored login data.
        return if (professionId != null && isCashModeUser != null)
            Profession.fromProfessionId(professionId, isCashModeUser) else null
    }

    fun getMaximumAge(): Int {
        // A null profession also takes the salaried branch, so users with no profession data get
        // the salaried age bounds.
        return if(getProfessionType() is Profession.Student) {
            remoteConfig.studentUserMaxAge().toInt()
        }else{
            remoteConfig.salariedUserMaxAge().toInt()
        }
    }

    fun getMinimumAge(): Int {
        return if(getProfessionType() is Profession.Student) {
            remoteConfig.studentUserMinAge().toInt()
        }else{
            remoteConfig.salariedUserMinAge().toInt()
        }
    }

}
