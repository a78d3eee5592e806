/*
 * Drives the app's OneSignal handlers directly, as OneSignal would on a tap or a foreground push,
 * and checks where each one leads. A tapped notification without data restarts the task on
 * JapMainActivity. One with data goes to JapSplashActivity, and showInAppMessage follows that
 * splash into the main screen to fetch the JapNotificationDialog it shows. Started intents are
 * read from the application's shadow, because the handlers start them from the application
 * context.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyrano.esigns.docsigns.activity_jap.JapMainActivity;
import com.cyrano.esigns.docsigns.mynotification_jap.JapNotificationDialog;
import com.cyrano.esigns.docsigns.rld_jap.core_jap.JapSplashActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Intents started from the application context are queued on this shadow, not on any
     * activity's.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantPermissions() {
        // Granted before every test, since MainScreenTest shows that without them the main screen
        // asks for permissions.
        TestSupport.grantAll();
    }

    /**
     * Builds a notification from data, passes it to the registered opened-handler and returns the
     * activity that the handler then started.
     */
    private Intent open(JSONObject data) {
        OneSignal.getNotificationOpenedHandler().notificationOpened(new OSNotificationOpenedResult(new OSNotification(data)));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedWithoutDataGoesToMainScreen() {
        // Both a null payload and an empty JSON object count as having no data.
        for (JSONObject data : new JSONObject[]{null, new JSONObject()}) {
            Intent started = open(data);
            assertEquals(JapMainActivity.class.getName(), started.getComponent().getClassName());
            // Equality on the whole flag set, so the intent must carry exactly these two flags and
            // no others.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        }
    }

    /** Opens a notification with data and follows the splash to the main screen's dialog. */
    private Dialog showInAppMessage(JSONObject data) {
        Intent splashIntent = open(data);
        assertEquals(JapSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        // The splash is built with the intent the handler produced, so it receives the
        // notification's data.
        JapSplashActivity splash = Robolectric.buildActivity(JapSplashActivity.class, splashIntent).setup().get();
        // The intent the splash started is fed into a new main screen, whose setup shows the
        // dialog that ShadowDialog then reports as the latest.
        Robolectric.buildActivity(JapMainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void openedWithDataShowsTheMessageOnceAndItsLinkOpens() throws Exception {
        Dialog dialog = showInAppMessage(new JSONObject().put("agwi", "Contract <b>ready</b>")
                .put("ugbj", "Open").put("oriu", "https://example.com/news"));
        assertTrue(dialog instanceof JapNotificationDialog);
        assertTrue(dialog.isShowing());
        android.widget.TextView text1 = dialog.findViewById(R.id.text1TJap);
        // The bold tag is rendered away, so the text reads without markup and fits on one line.
        assertEquals("Contract ready", text1.getText().toString());
        assertEquals(1, text1.getLineCount());
        // No second text and no image were sent: both are hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.text2TJap).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.notificationImageJap).getVisibility());
        assertEquals("Open", ((android.widget.Button) dialog.findViewById(R.id.positive_buttonJap)).getText().toString());
        assertFalse(app.getSharedPreferences(app.getPackageName() + "onee", Context.MODE_PRIVATE).contains("iksh"));

        // Tapping the button must open the link from the payload and also dismiss the dialog.
        dialog.findViewById(R.id.positive_buttonJap).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyLinkOrCloseOnlyDismisses() throws Exception {
        // With an empty string as the link, the button only dismisses the dialog; nothing is
        // started on the application.
        Dialog dialog = showInAppMessage(new JSONObject().put("agwi", "Hi").put("oriu", ""));
        dialog.findViewById(R.id.positive_buttonJap).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A non-empty payload whose only key is none of those above still goes through the splash.
        // The close image then dismisses the dialog without starting anything.
        dialog = showInAppMessage(new JSONObject().put("dcba", "Hi"));
        dialog.findViewById(R.id.closeImageJap).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void foregroundNotificationIsShownAndBroadcast() {
        boolean[] received = {false};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = true;
            }
        }, new IntentFilter("com.cyrano.esigns.docsigns.notifications"));
        OSNotification notification = new OSNotification(new JSONObject());
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        // Runs the handler as OneSignal would for a push arriving while the app is in front.
        OneSignal.getNotificationWillShowInForegroundHandler().notificationWillShowInForeground(event);
        // LocalBroadcastManager delivers on the main looper, so without idling, the receiver would
        // not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(event.isCompleted());
        // The event is completed with the very notification it carried, so that notification is
        // the one displayed.
        assertSame(notification, event.getDisplayedNotification());
        assertTrue(received[0]);
    }
}
