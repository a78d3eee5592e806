/*
 * Stand-in for the OneSignal push SDK, which no reachable registry serves: a notification that
 * arrived while the app is in the foreground. complete() gives the notification to display, or null
 * to show none.
 */
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private OSNotification displayed;
    private boolean completed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification notificationToDisplay) {
        completed = true;
        displayed = notificationToDisplay;
    }

    public boolean isCompleted() {
        return completed;
    }

    public OSNotification getDisplayedNotification() {
        return displayed;
    }
}
