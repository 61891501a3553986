package com.nordavex.app

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banner.ActionType
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendState

/**
 * J07: a student taps the home's "got a job?" banner, sees the current statuses the server offers,
 * and picks working full time: the server records the status and the full-time details form opens,
 * whose back arrow returns to the statuses. A student whose check is at its second step opens the
 * got-a-job details from the home's banner, where the dropdown lists the statuses.
 */
@RunWith(RobolectricTestRunner::class)
class ProfessionChangeTest : StandInTest() {
    @Test
    fun studentReportsAFullTimeJobFromTheHomeBanner() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543241")
        val next = tapHomeBanner(user, ActionType.student_salary_check, "Got a job? Tell us")
        assertEquals(EmploymentDetailsActivity::class.java.name, next?.component?.className)

        val screen = StandIn.launch(EmploymentDetailsActivity::class.java, next, visible = true)
        val popup = screen.findViewById<View>(R.id.rl_CurrentStatuspopup)
        StandIn.tap(screen.findViewById(R.id.tv_selectoption))
        val list = screen.findViewById<ListView>(R.id.currentStatusList)
        // The screen leaves out the last of the server's statuses ("None of these").
        val rows = { (0 until list.childCount).flatMap { StandIn.texts(list.getChildAt(it)) } }
        assertTrue("statuses shown: ${rows()}", StandIn.idleUntil {
            popup.isShown && rows() == listOf("Working full time", "Working part time", "Looking for a job", "Still studying")
        })

        StandIn.tap(list.getChildAt(0).findViewById<View>(R.id.mainlay))
        val fullTime = StandIn.nextStarted(screen)
        assertEquals(WorkingFullTimeActivity::class.java.name, fullTime?.component?.className)
        assertEquals("1", fullTime?.getStringExtra("salary_status_id"))
        assertEquals("1", user.salaryStatusId)

        val form = StandIn.launch(WorkingFullTimeActivity::class.java, fullTime, visible = true)
        assertEquals("Currently Working", form.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Congrats! Tell us about your job", form.findViewById<TextView>(R.id.tv_congrats).text.toString())
        StandIn.tap(form.findViewById(R.id.linLeft))
        assertEquals(EmploymentDetailsActivity::class.java.name, StandIn.nextStarted(form)?.component?.className)
    }

    @Test
    fun gotJobDetailsDropdownListsTheStatuses() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9807000702")
        val next = tapHomeBanner(user, ActionType.student_salary_check_2nd_condition, "Tell us about your job")
        assertEquals(EmploymentDetailsActivityGotJob::class.java.name, next?.component?.className)

        val screen = StandIn.launch(EmploymentDetailsActivityGotJob::class.java, next, visible = true)
        StandIn.tap(screen.findViewById(R.id.dropdown))
        val list = screen.findViewById<ListView>(R.id.currentStatusList)
        val rows = { (0 until list.childCount).flatMap { StandIn.texts(list.getChildAt(it)) } }
        assertTrue("statuses shown: ${rows()}", StandIn.idleUntil {
            screen.currentStatusPopup.isShown && rows() == listOf("Working full time", "Working part time", "Looking for a job", "Still studying", "None of these")
        })

        StandIn.tap(list.getChildAt(0).findViewById<View>(R.id.mainlay))
        val fullTime = StandIn.nextStarted(screen)
        assertEquals(WorkingFullTimeActivity::class.java.name, fullTime?.component?.className)
        assertEquals("1", fullTime?.getStringExtra("salary_status_id"))
    }

    /** The screen that the home's banner of [type], the user's only one, starts when tapped. */
    private fun tapHomeBanner(user: BackendState.User, type: ActionType, title: String): Intent? {
        StandIn.server.state().addBanner(user, type.id, title)
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val pages = content.binding.topPager.getChildAt(0) as RecyclerView
        assertTrue("banner shown", StandIn.idleUntil { pages.findViewHolderForAdapterPosition(0) != null })
        StandIn.tap(pages.findViewHolderForAdapterPosition(0)!!.itemView)
        return StandIn.nextStarted(home)
    }
}
