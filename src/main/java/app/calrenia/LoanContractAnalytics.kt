/*
 * Builds analytics payloads for loan contract acceptance and purchase, and sends them through the
 * injected AnalyticsTracker. Each accept method fills two maps: a flag-only map sent to the
 * MOENGAGE and APPSFLYER providers, and a richer map with value, currency and loan type sent to
 * FIREBASE. The three accept methods differ only in event name. trackPurchase sends one
 * value-and-currency map to APPSFLYER and FIREBASE. No state is kept between calls apart from the
 * tracker.
 */
package app.calrenia

import analytics2.AnalyticsTracker

class LoanContractAnalytics(analyticsRepository: AnalyticsTracker) {
    /**
     * Every method sends through this tracker, which also supplies loan_type via getName().
     */
    open val repository = analyticsRepository


    /**
     * loanAmount arrives as text and is passed on without being parsed as a number.
     */
    fun trackFirstLoanContractAccepted(loanAmount: String) {
        val moEngageHashMap: HashMap<String, Any> = HashMap()
        // Only the Firebase map carries value, currency and loan_type.
        val firebaseHashMap: HashMap<String, Any> = HashMap()

        moEngageHashMap["firstLoanContractAccepted"] = true
        firebaseHashMap["firstLoanContractAccepted"] = true
        // An empty amount or the literal text "null" becomes the Float 0.0f, and anything else is
        // stored as the original String, so value can hold either type: "" gives 0.0f, "null"
        // gives 0.0f, "25000" gives "25000".
        firebaseHashMap["value"] = when {
            loanAmount.isEmpty() or (loanAmount == "null") -> {
                0.0f
            }
            else -> {
                loanAmount
            }
        }
        firebaseHashMap["currency"] = "INR"
        // Read from the tracker at call time, not cached.
        firebaseHashMap["loan_type"] = repository.getName()

        repository.trackEvent("first_loan_contract_accepted", moEngageHashMap, AnalyticsTracker.Provider.MOENGAGE)
        // AppsFlyer receives the same flag-only map as MoEngage, not the Firebase map.
        repository.trackEvent("first_loan_contract_accepted", moEngageHashMap, AnalyticsTracker.Provider.APPSFLYER)
        repository.trackEvent("first_loan_contract_accepted", firebaseHashMap, AnalyticsTracker.Provider.FIREBASE)
    }

    /**
     * Same payloads and providers as trackFirstLoanContractAccepted, under the _salaried event
     * name.
     */
    fun trackFirstLoanContractAcceptedSalaried(loanAmount: String) {
        val moEngageHashMap: HashMap<String, Any> = HashMap()
        val firebaseHashMap: HashMap<String, Any> = HashMap()

        moEngageHashMap["firstLoanContractAccepted"] = true
        firebaseHashMap["firstLoanContractAccepted"] = true
        firebaseHashMap["value"] = when {
            loanAmount.isEmpty() or (loanAmount == "null") -> {
                0.0f
            }
            else -> {
                loanAmount
            }
        }
        firebaseHashMap["currency"] = "INR"
        firebaseHashMap["loan_type"] = repository.getName()

        repository.trackEvent(
            "first_loan_contract_accepted_salaried",
            moEngageHashMap,
            AnalyticsTracker.Provider.MOENGAGE
        )
        repository.trackEvent(
            "first_loan_contract_accepted_salaried",
            moEngageHashMap,
            AnalyticsTracker.Provider.APPSFLYER
        )
        repository.trackEvent(
            "first_loan_contract_accepted_salaried",
            firebaseHashMap,
            AnalyticsTracker.Provider.FIREBASE
        )
    }

    /**
     * Same payloads and providers as trackFirstLoanContractAccepted, under the _student event
     * name.
     */
    fun trackFirstLoanContractAcceptedStudent(loanAmount: String) {
        val moEngageHashMap: HashMap<String, Any> = HashMap()
        val firebaseHashMap: HashMap<String, Any> = HashMap()

        moEngageHashMap["firstLoanContractAccepted"] = true
        firebaseHashMap["firstLoanContractAccepted"] = true
        firebaseHashMap["value"] = when {
            loanAmount.isEmpty() or (loanAmount == "null") -> {
                0.0f
            }
            else -> {
                loanAmount
            }
        }
        firebaseHashMap["currency"] = "INR"
        firebaseHashMap["loan_type"] = repository.getName()

        repository.trackEvent(
            "first_loan_contract_accepted_student",
            moEngageHashMap,
            AnalyticsTracker.Provider.MOENGAGE
        )
        repository.trackEvent(
            "first_loan_contract_accepted_student",
            moEngageHashMap,
            AnalyticsTracker.Provider.APPSFLYER
        )
        repository.trackEvent(
            "first_loan_contract_accepted_student",
            firebaseHashMap,
            AnalyticsTracker.Provider.FIREBASE
        )
    }

    /**
     * Sends no acceptance flag and no loan type, and does not send to MOENGAGE.
     */
    fun trackPurchase(loanAmount: String) {
        val firebaseHashMap: HashMap<String, Any> = HashMap()
        // Same rule as the accept methods: an empty amount or "null" gives 0.0f, and any other
        // text is kept as the String.
        firebaseHashMap["value"] = when {
            loanAmount.isEmpty() or (loanAmount == "null") -> {
                0.0f
            }
            else -> {
                loanAmount
            }
        }
        firebaseHashMap["currency"] = "INR"

        // The same map object is passed to both providers.
        repository.trackEvent(
            "purchase",
            firebaseHashMap,
            AnalyticsTracker.Provider.APPSFLYER
        )

        repository.trackEvent(
            "purchase",
            firebaseHashMap,
            AnalyticsTracker.Provider.FIREBASE
        )
    }
}
