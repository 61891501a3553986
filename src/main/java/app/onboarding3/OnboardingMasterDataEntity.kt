/*
 * Pairs a master-data type label with its list of college id types.
 */
package app.onboarding3

import app.model.CollegeIdType

data class OnboardingMasterDataEntity(

    val dataType : String,

    val data: List<CollegeIdType>,

){
    override fun toString(): String = "OnboardingMasterDataEntity(dataType=$dataType, data=$data)"
}
