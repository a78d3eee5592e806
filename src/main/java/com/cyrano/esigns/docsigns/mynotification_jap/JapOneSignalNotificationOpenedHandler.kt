/*
 * Decides where tapping a push notification leads. With no additional data, the main activity
 * starts in a fresh task. Otherwise, each known field present in the data is copied into a private
 * preferences file along with an in-app-message flag, and the splash activity is started in a
 * fresh task. This handler does not write keys that are absent from the data, so any earlier value
 * under such a key is left untouched.
 */
package com.cyrano.esigns.docsigns.mynotification_jap

import android.app.Application
import android.content.Intent
import com.cyrano.esigns.docsigns.JapDocApplication
import com.cyrano.esigns.docsigns.activity_jap.JapMainActivity
import com.cyrano.esigns.docsigns.rld_jap.core_jap.JapSplashActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class JapOneSignalNotificationOpenedHandler(private val contextJap: Application) :
        OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {

        val dataJap = result.notification.additionalData
        // length() counts the keys of the JSON object, so an empty object {} takes the same path
        // as null.
        if (dataJap == null || dataJap.length() <= 0) {
            val intent = Intent(contextJap, JapMainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK replaces any existing task. NEW_TASK is needed
            // because the start comes from an Application context rather than an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            contextJap.startActivity(intent)
        } else {

            // Store the notification payload so the splash screen can show it as an in-app message
            val editorJap = contextJap.getSharedPreferences(contextJap.packageName + "onee", Application.MODE_PRIVATE).edit()
            editorJap.putBoolean(JapDocApplication.isInAppMessageJap, true).apply()

            if (dataJap.has(JapDocApplication.imageUrlJap)) {
                // getString also accepts numbers or booleans and stores their text form.
                editorJap.putString(JapDocApplication.imageUrlJap, dataJap.getString(JapDocApplication.imageUrlJap)).apply()
            }
            if (dataJap.has(JapDocApplication.text1Jap)) {
                editorJap.putString(JapDocApplication.text1Jap, dataJap.getString(JapDocApplication.text1Jap)).apply()
            }
            if (dataJap.has(JapDocApplication.text2Jap)) {
                editorJap.putString(JapDocApplication.text2Jap, dataJap.getString(JapDocApplication.text2Jap)).apply()
            }
            if (dataJap.has(JapDocApplication.buttonTextJap)) {
                editorJap.putString(JapDocApplication.buttonTextJap, dataJap.getString(JapDocApplication.buttonTextJap)).apply()
            }
            if (dataJap.has(JapDocApplication.buttonActionUrlJap)) {
                editorJap.putString(JapDocApplication.buttonActionUrlJap, dataJap.getString(JapDocApplication.buttonActionUrlJap)).apply()
            }
            val intent = Intent(contextJap, JapSplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            contextJap.startActivity(intent)
        }
    }
}
