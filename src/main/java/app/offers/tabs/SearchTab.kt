/*
 * Search tabs, each paired with a display string held in value.
 */
package app.offers.tabs

enum class SearchTab(var value: String) {
    OFFER("Offers"),
    STORE("Stores"),
    CATEGORY("Categories")
}
