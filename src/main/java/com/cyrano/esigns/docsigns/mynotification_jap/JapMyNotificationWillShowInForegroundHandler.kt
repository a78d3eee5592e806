/*
 * Lets a push notification that arrives while the app is open be displayed unchanged, then sends
 * an in-process broadcast with a fixed action and no extras, so receivers registered with
 * LocalBroadcastManager can react.
 */
package com.cyrano.esigns.docsigns.mynotification_jap

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class JapMyNotificationWillShowInForegroundHandler(private val application: Application) :
    OneSignal.OSNotificationWillShowInForegroundHandler {

    val BROADCAST_ACTION_NOTIFICATIONSjap =
        "com.cyrano.esigns.docsigns.notifications"

    override fun notificationWillShowInForeground(notificationReceivedEvent: OSNotificationReceivedEvent) {
        notificationReceivedEvent.complete(notificationReceivedEvent.notification)
        LocalBroadcastManager.getInstance(application.applicationContext)
            .sendBroadcast(Intent(BROADCAST_ACTION_NOTIFICATIONSjap))
    }
}
