package com.nordavex.core.network.dto.userprofile

/**
 * Body of the profile-service selfie update (OnBoardingDataSource.postSelfie / patchSelfie). No
 * caller builds one yet, so it carries no fields of its own.
 */
class SelfieUpdateRequest
