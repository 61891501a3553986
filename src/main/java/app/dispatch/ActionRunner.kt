package app.dispatch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import session.SessionPrefs
import app.credit.UserTypeResponseListener

/**
 * Which casts apply depends on kind. A wrong combination fails with ClassCastException only when
 * run, not when constructed. Kind 6 (PopupClickListener) and 7 (UserTypeResponseListener) are the
 * app's calls; any other kind does nothing.
 */
class ActionRunner(first:Any,second:Any,third:Any,kind:Int):Runnable {
    val kind: Int
    val first: Any
    val second: Any
    val third: Any

    init {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun run() {
     when(kind){
         6->{
             val student= first as SessionPrefs
             val activity= second as Activity
             val dialog=third as Dialog
             // Both flags are set to "N" before the next screen starts.
             student.setsame_college("N")
             student.setsame_degree("N")
             val intent= Intent(activity, StudentsCreditCheckDifferentCollegeActivity::class.java)
             // The dialog is dismissed and this activity finished only after the next activity is
             // started.
             activity.startActivity(intent)
             dialog.dismiss()
             activity.finish()

         }
         7->{
             val inline_view= first as UserTypeResponseListener
             val data= second as Bundle
             val listener= third as String
             // The submit result is delivered only while the fragment is attached. The toast text
             // comes from third.
             if(inline_view.fragment.activity!=null){
                 (inline_view.fragment.activity as StudentsCreditCheckActivitySameCollegeDifferentDegree).restoreStage(true,data)
             }

             // a detached fragment has no context to show the message in
             if(inline_view.fragment.activity!=null){
                 Toast.makeText(inline_view.fragment.activity,listener,Toast.LENGTH_SHORT).show()
             }

         }
     }
    }


}
