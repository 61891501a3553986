/*
 * Handles key presses on in-app message views, choosing HTML or native behaviour by caseId. Case 0
 * logs every key and, on back-key down, dismisses the HTML view's container through
 * InAppDismisser. Any other case treats the owner as a native view: on back-key down it removes
 * the view from its parent and, for primary campaigns, applies an exit animation first if the
 * container style defines one, then notifies the view handler. Exceptions are caught and logged,
 * and the return value tells Android whether the key was consumed.
 */
package app.inapp.htmlview

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.action.DismissAction
import app.action3.ActionType
import app.inapp.messaging.InAppDismisser
import app.inapp.messaging.InAppManager
import app.tracking2.BackPressFailedLogMessage
import app.tracking2.BackPressLogMessage
import logging.Logger
import widgetstyle.ContainerStyle

class InAppKeyListener : View.OnKeyListener {
    val caseId: Int
    val owner: BaseInAppView
    constructor(owner: BaseInAppView, caseId: Int) {
        this.caseId = caseId
        this.owner = owner
    }
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        return when (caseId) {
     0 -> {
        val htmlInAppView = owner as HtmlInAppView
        var handled = false
        try {
      htmlInAppView.sdkInstance.logger.log(message = KeyPressMessage(htmlInAppView, keyCode, event))
      // action 0 is ACTION_DOWN, key code 4 is KEYCODE_BACK
      if (event.action == 0 && keyCode == 4) {
        htmlInAppView.sdkInstance.logger.log(message = HandleBackPressMessage(htmlInAppView))
        val relativeLayout = htmlInAppView.container
        if (relativeLayout != null) {
          InAppDismisser(htmlInAppView.activity, htmlInAppView.sdkInstance).dismiss(
              relativeLayout, DismissAction(ActionType.DISMISS),
              htmlInAppView.payload,
          )
        }
        // The back press is consumed even when container is null and nothing was dismissed.
        handled = true
      }
    } catch (e: Exception) {
      htmlInAppView.sdkInstance.logger.log(
          1, e, OnKeyMessage(htmlInAppView),)
    }
        // Stays false for other keys or actions, and when an exception is thrown before the flag
        // is set.
        handled
    }
 else -> {
        val nativeInAppView = owner as NativeInAppView
        var handled = false
        try {
      // action 0 is ACTION_DOWN, key code 4 is KEYCODE_BACK
      if (event.action == 0 && keyCode == 4) {
        nativeInAppView.sdkInstance.logger.log(message = BackPressLogMessage.INSTANCE)
        val payload = nativeInAppView.payload
        // Primary messages are removed, reported as dismissed and the key consumed; non-primary
        // ones are only removed from their parent and the key is passed on.
        if (payload.isPrimary) {
          val animation = (payload.primaryContainer.style as ContainerStyle).animation
          if (animation != null) {
            val exitAnimationRes = animation.exitAnimationRes
            // When exitAnimationRes is -1, no animation is loaded and the view is removed straight
            // away.
            if (exitAnimationRes != -1) {
              val exitAnimation = AnimationUtils.loadAnimation(nativeInAppView.context, exitAnimationRes)
              exitAnimation.setFillAfter(true)
              view.setAnimation(exitAnimation)
            }
          }
          (view.parent as ViewGroup).removeView(view)
          InAppManager.stateFor(nativeInAppView.sdkInstance).viewHandler.onViewDismissed(nativeInAppView.payload)
          handled = true
        } else {
          (view.parent as ViewGroup).removeView(view)
        }
      }
    } catch (e: Exception) {
      nativeInAppView.sdkInstance.logger.log(1, e, BackPressFailedLogMessage.INSTANCE)
    }
        handled
      }
    }
    }
}
