/*
 * Base for view models holding the Application and receiving untyped responses.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.network.ResponseCallback

abstract class BaseAndroidViewModel(app: Application) :
    AndroidViewModel(app), ResponseCallback.ResponseListener<Any>
