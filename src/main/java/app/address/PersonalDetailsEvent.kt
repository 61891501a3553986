/*
 * Sealed set of events for paging from a given page number, searching a permanent or current
 * pincode, or replacing the whole state; Empty carries no data.
 */
package app.address

sealed class PersonalDetailsEvent {
    object Empty : PersonalDetailsEvent()
    data class OnNextClicked(val currentPage: Int) : PersonalDetailsEvent()
    data class OnPreviousClicked(val currentPage: Int) : PersonalDetailsEvent()
    data class SearchPermanentPincode(val pincode: String) : PersonalDetailsEvent()
    data class SearchCurrentPincode(val pincode: String) : PersonalDetailsEvent()
    data class UpdateState(val state: PersonalDetailsState) : PersonalDetailsEvent()
}
