/*
 * Holds an ItemProvider exposed as the public notificationRepo.
 */
package app.notification2

import app.salaried.list.ItemProvider

class NotificationHolder(val notificationRepo: ItemProvider)
