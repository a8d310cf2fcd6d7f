/*
 * Callbacks for the notification screen: going back and receiving the fetched list. A separate
 * class gives NotificationAdapter a click listener that does nothing.
 */
package com.garrizo.ui.notification

import android.view.View
import com.garrizo.data.model.response.NotificationResponse
import com.garrizo.ui.notification.adapter.NotificationAdapter
import com.garrizo.util.CommonNavigator

interface NotificationNavigator : CommonNavigator {
    fun clickOnBackButton()
    fun notificationResponse(notificationResponse: NotificationResponse)
}

/** Rows only show the notification; a tap has nothing further to open. */
class NotificationItemListClickListener : NotificationAdapter.OnItemListClickListener {
    override fun onItemClicked(view: View, position: Int) {}
}
