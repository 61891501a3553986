package com.nordavex.app.notification.navigator

import com.nordavex.app.notification.viewModel.NotificationViewModel

/**
 * Navigation holder of the notification screen, created by its view model. The routing itself
 * (by notification code) is done by NotificationActivity.openNotificationTarget.
 */
class NotificationNavigator(val viewModel: NotificationViewModel)
