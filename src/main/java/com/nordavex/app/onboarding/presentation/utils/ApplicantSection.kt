/*
 * Maps a section code string to one of a closed set of applicant section objects, so callers can
 * branch on it with an exhaustive when.
 */
package com.nordavex.app.onboarding.presentation.utils

sealed class ApplicantSection {
    object Personal : ApplicantSection()
    object Kyc : ApplicantSection()
    object Selfie : ApplicantSection()
    object Business : ApplicantSection()
    object College : ApplicantSection()
    object Employment : ApplicantSection()
    object Unknown : ApplicantSection()
    companion object {
        /**
         * Matching is exact and case-sensitive, so "kyc" or " KYC" falls through to Unknown, like
         * any other code.
         */
        fun parseSection(section: String): ApplicantSection {
            return when (section) {
                "BUSINESS" -> Business

                "KYC" -> Kyc

                "PERSONAL" -> Personal
                "SELFIE" -> Selfie
                "EMPLOYMENT" -> Employment
                "COLLEGE" -> College
                else -> Unknown
            }
        }
    }
}
