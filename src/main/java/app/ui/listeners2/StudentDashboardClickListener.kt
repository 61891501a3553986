/*
 * Handles taps on the student credit-check dashboard by navigating to the next screen. Code 0
 * always goes to the pocket-money screen. Any other code reads the module-progress LiveData and
 * navigates to the screen for the first module whose status is pending. A remote-config flag
 * decides which module list order applies. Nothing happens when no checked module is pending.
 */
package app.ui.listeners2

import android.view.View
import analytics.CommonUtils
import app.utils.RemoteConfig
import com.nordavex.app.R
import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckDashboardFragment

/**
 * The code is fixed at construction, so each clickable view needs its own instance.
 */
class StudentDashboardClickListener(private val fragment: StudentCreditCheckDashboardFragment, private val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                // The binding root is passed both as the view to navigate from and as the view
                // argument, with no arguments bundle.
                CommonUtils.navigate(
                    fragment.binding.root,
                    "binding.root",
                    fragment.binding.root,
                    R.id.action_studentClDashboardFragment_to_pocketMoneyFragment,
                    null
                )
            }
            else -> {
                // Opens the first module whose status is still pending
                if(RemoteConfig.getInstance().isAfiStudentEnable) {
                    // With the flag on, only positions 0 and 1 are checked, and they map to the
                    // laptop and additional-contact screens.
                    when {
                        // The comparison ignores case, so "PENDING" matches. A null progress
                        // value, modules list or status gives false and falls through to the next
                        // check. Example: statuses done, Pending leads to the second branch.
                        fragment.viewModel.moduleProgressLive.value?.modules?.get(0)?.status.equals("pending", true) -> {
                            CommonUtils.navigate(
                                fragment.binding.root,
                                "binding.root",
                                fragment.binding.root,
                                R.id.action_studentClDashboardFragment_to_laptopFragment,
                                null
                            )
                        }

                        fragment.viewModel.moduleProgressLive.value?.modules?.get(1)?.status.equals("pending", true) -> {
                            CommonUtils.navigate(
                                fragment.binding.root,
                                "binding.root",
                                fragment.binding.root,
                                R.id.action_studentClDashboardFragment_to_additionalContactFragment,
                                null
                            )
                        }
                    }
                } else {
                    // With the flag off, positions 0 to 3 map in turn to the pocket-money,
                    // residence, laptop and additional-contact screens.
                    when {
                        fragment.viewModel.moduleProgressLive.value?.modules?.get(0)?.status.equals("pending", true) -> {
                            CommonUtils.navigate(
                                fragment.binding.root,
                                "binding.root",
                                fragment.binding.root,
                                R.id.action_studentClDashboardFragment_to_pocketMoneyFragment,
                                null
                            )
                        }

                        fragment.viewModel.moduleProgressLive.value?.modules?.get(1)?.status.equals("pending", true) -> {
                            CommonUtils.navigate(
                                fragment.binding.root,
                                "binding.root",
                                fragment.binding.root,
                                R.id.action_studentClDashboardFragment_to_residenceFragment,
                                null
                            )
                        }

                        // Reached only when positions 0 and 1 are both not pending, for example
                        // done, done, pending, pending leading to the laptop screen.
                        fragment.viewModel.moduleProgressLive.value?.modules?.get(2)?.status.equals("pending", true) -> {
                            CommonUtils.navigate(
                                fragment.binding.root,
                                "binding.root",
                                fragment.binding.root,
                                R.id.action_studentClDashboardFragment_to_laptopFragment,
                                null
                            )
                        }

                        // This when has no else branch, so if none of the four statuses is pending
                        // the tap does nothing.
                        fragment.viewModel.moduleProgressLive.value?.modules?.get(3)?.status.equals("pending", true) -> {
                            CommonUtils.navigate(
                                fragment.binding.root,
                                "binding.root",
                                fragment.binding.root,
                                R.id.action_studentClDashboardFragment_to_additionalContactFragment,
                                null
                            )
                        }


                    }
                }

            }
        }
    }
}
