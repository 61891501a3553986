package com.nordavex.app

import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.banner.ActionType
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J07: a student taps the home's "got a job?" banner, sees the current statuses the server offers,
 * and picks working full time: the server records the status and the full-time details screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class ProfessionChangeTest : StandInTest() {
    @Test
    fun studentReportsAFullTimeJobFromTheHomeBanner() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543241")
        server.state().addBanner(user, ActionType.student_salary_check.id, "Got a job? Tell us")

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val pages = content.binding.topPager.getChildAt(0) as RecyclerView
        assertTrue("banner shown", StandIn.idleUntil { pages.findViewHolderForAdapterPosition(0) != null })
        StandIn.tap(pages.findViewHolderForAdapterPosition(0)!!.itemView)
        val next = StandIn.nextStarted(home)
        assertEquals(EmploymentDetailsActivity::class.java.name, next?.component?.className)

        val screen = StandIn.launch(EmploymentDetailsActivity::class.java, next, visible = true)
        StandIn.tap(screen.findViewById(R.id.tv_selectoption))
        val list = screen.findViewById<ListView>(R.id.currentStatusList)
        // The screen leaves out the last of the server's statuses ("None of these").
        val rows = { (0 until list.childCount).flatMap { StandIn.texts(list.getChildAt(it)) } }
        assertTrue("statuses shown: ${rows()}", StandIn.idleUntil {
            list.isShown && rows() == listOf("Working full time", "Working part time", "Looking for a job", "Still studying")
        })

        StandIn.tap(list.getChildAt(0).findViewById<View>(R.id.mainlay))
        val fullTime = StandIn.nextStarted(screen)
        assertEquals(WorkingFullTimeActivity::class.java.name, fullTime?.component?.className)
        assertEquals("1", fullTime?.getStringExtra("salary_status_id"))
        assertEquals("1", user.salaryStatusId)
    }
}
