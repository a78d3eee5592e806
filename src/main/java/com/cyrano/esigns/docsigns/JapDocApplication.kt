/*
 * Sets up app-wide services at startup: the ads SDK, a logger adapter that rejects every message,
 * and OneSignal push with handlers for opened notifications and for notifications arriving in the
 * foreground. The companion object holds the keys under which notification extra data is read and
 * stored, and the opened-notification handler uses them.
 */
package com.cyrano.esigns.docsigns

import com.cyrano.esigns.docsigns.mynotification_jap.JapMyNotificationWillShowInForegroundHandler
import com.cyrano.esigns.docsigns.mynotification_jap.JapOneSignalNotificationOpenedHandler
import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class JapDocApplication : Hilt_JapDocApplication() {

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) { }

        // Logging is switched off entirely
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
        // OneSignal gets the context before the app id and handlers are set, and each handler
        // receives this Application so it can start activities or send broadcasts without an
        // Activity.
        OneSignal.initWithContext(this)

        OneSignal.setAppId(ONESIGNAL_APP_IDjap)
        OneSignal.setNotificationOpenedHandler(JapOneSignalNotificationOpenedHandler(this))
        OneSignal.setNotificationWillShowInForegroundHandler(
            JapMyNotificationWillShowInForegroundHandler(
                this
            )
        )

    }

    companion object {
        lateinit var appInstancejap: JapDocApplication

        /**
         * Each key names both a field in a notification's additional data and the preferences
         * entry it is copied into.
         */
        const val isInAppMessageJap = "iksh"
        const val imageUrlJap = "ewqp"
        const val text1Jap = "agwi"
        const val text2Jap = "dcba"
        const val buttonTextJap = "ugbj"
        const val buttonActionUrlJap = "oriu"


        var ONESIGNAL_APP_IDjap = "YOUR_ONESIGNAL_APP_ID"

    }
}
