package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.PromoCodeFragment

// Shows or hides the progress indicator of the promo code screen.
internal suspend fun PromoCodeFragment.showPromoCodeProgress(show: Boolean) { showProgress(show) }
