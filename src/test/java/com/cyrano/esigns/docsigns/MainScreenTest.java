/*
 * Robolectric tests of the JapMainActivity screen. Each test builds the activity through start(),
 * then clicks a card, a drawer row or Back, and checks the intent, permission request or dialog
 * that follows. start() drains what onCreate itself launched, so each later getNextStartedActivity
 * or permission check sees only what the test's own click caused. Tests pass true to reach the
 * screens behind the cards, and false to see the permission request instead.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.cyrano.esigns.docsigns.activity_jap.JapAll_Photos_Creation;
import com.cyrano.esigns.docsigns.activity_jap.JapBuild_Signature;
import com.cyrano.esigns.docsigns.activity_jap.JapMainActivity;
import com.cyrano.esigns.docsigns.activity_jap.JapMyCreation;
import com.cyrano.esigns.docsigns.activity_jap.JapSelectImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Builds the activity through setup(), which runs create, start and resume. With granted
     * false, no permissions are granted, so the screen's own checks fail.
     */
    private JapMainActivity start(boolean granted) {
        if (granted) {
            TestSupport.grantAll();
        }
        JapMainActivity main = Robolectric.buildActivity(JapMainActivity.class).setup().get();
        // The first request comes from onCreate itself.
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).getLastRequestedPermission();
        return main;
    }

    @Test
    public void cardsOpenTheirScreensWhenPermitted() {
        // Permissions are granted, so each card should open its screen directly rather than ask
        // first.
        JapMainActivity main = start(true);
        // Parallel arrays: clicking cards[i] must start screens[i], compared by class name.
        int[] cards = {R.id.create_signjap, R.id.sign_on_photojap, R.id.my_creationjap, R.id.all_signsjap};
        Class<?>[] screens = {JapBuild_Signature.class, JapSelectImageActivity.class, JapMyCreation.class, JapAll_Photos_Creation.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // getBooleanExtra defaults to true here, so the assertion passes only if the intent sets
        // isEditing to false explicitly.
        main.findViewById(R.id.create_signjap).performClick();
        assertFalse(shadowOf(main).getNextStartedActivity().getBooleanExtra("isEditing", true));
    }

    @Test
    public void cardsAskForPermissionsOtherwise() {
        // No permissions are granted, so the click is expected to ask for them instead of opening
        // the picture screen.
        JapMainActivity main = start(false);
        main.findViewById(R.id.sign_on_photojap).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Three permissions under request code 101, the same count that TestSupport.grantAll
        // grants.
        assertEquals(101, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);
        Intent started = shadowOf(main).getNextStartedActivity();
        // Either nothing was started or something other than the select-image screen; the test
        // requires only that the screen was not opened.
        assertTrue(started == null || !started.getComponent().getClassName().contains("JapSelectImageActivity"));
    }

    @Test
    public void drawerRowsSendTheirIntents() {
        JapMainActivity main = start(true);
        // A one-element array, because the anonymous listener can only write to an effectively
        // final variable.
        int[] drawerState = {DrawerLayout.STATE_IDLE};
        ((DrawerLayout) main.findViewById(R.id.drawerLayoutJap)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });
        main.findViewById(R.id.ivMenuJap).performClick();
        // Robolectric draws no frames, so the drawer stays where its opening slide starts.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);

        main.findViewById(R.id.rlShareJap).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The share text sits in the intent wrapped as EXTRA_INTENT inside the chooser, not in the
        // chooser itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.cyrano.esigns.docsigns", share.getStringExtra(Intent.EXTRA_TEXT));

        // rows has four entries and links has three. The fourth row, rate us, has no string
        // resource and expects the market URI built in the ternary below.
        int[] rows = {R.id.rlTAndCJap, R.id.rlPrivacyPolicyJap, R.id.rlMoreAppsJap, R.id.rlRateUsJap};
        int[] links = {R.string.terms_and_condition_link, R.string.privacy_policy_link, R.string.more_apps_link};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // For example, i = 3 is not less than links.length (3), so the expected data is the
            // market URI.
            String expected = i < links.length ? main.getString(links[i]) : "market://details?id=com.cyrano.esigns.docsigns";
            assertEquals(expected, view.getDataString());
        }
    }

    @Test
    public void backAsksBeforeExiting() {
        JapMainActivity main = start(true);
        // The nadViewjap view in the dialog is also expected to be gone; neither view is shown in
        // a test run.
        assertEquals(View.GONE, main.findViewById(R.id.native_containerjap).getVisibility());

        // The first Back only shows the confirmation dialog. Answering no must dismiss it and
        // leave the activity running.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.nadViewjap).getVisibility());
        dialog.findViewById(R.id.txt_nojap).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A second Back shows a fresh dialog, so it is fetched again; answering yes finishes the
        // activity.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yesjap).performClick();
        assertTrue(main.isFinishing());
    }
}
