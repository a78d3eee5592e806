/*
 * Stand-in for the OneSignal push SDK, which no reachable registry serves: the notification a user
 * opened.
 */
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
