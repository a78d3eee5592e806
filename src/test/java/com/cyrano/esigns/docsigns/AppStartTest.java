/*
 * Checks start-up and generated glue. It covers the application's Hilt component and OneSignal
 * handlers, and the splash screen handing off to the main screen. It also covers the data-binding
 * mapper's check of a root view's layout tag, and whether the R ids compiled into the tests match
 * the packaged resources.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyrano.esigns.docsigns.activity_jap.JapMainActivity;
import com.cyrano.esigns.docsigns.databinding.ActivitySplashJapBindingImpl;
import com.cyrano.esigns.docsigns.mynotification_jap.JapMyNotificationWillShowInForegroundHandler;
import com.cyrano.esigns.docsigns.mynotification_jap.JapOneSignalNotificationOpenedHandler;
import com.cyrano.esigns.docsigns.rld_jap.core_jap.JapSplashActivity;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreen() {
        // The cast only succeeds if Robolectric created the app's own Application class; its
        // onCreate has already run, so its component and OneSignal handlers can be checked without
        // launching anything.
        JapDocApplication app = (JapDocApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof JapDocApplication_HiltComponents.SingletonC);
        assertTrue(OneSignal.getNotificationOpenedHandler() instanceof JapOneSignalNotificationOpenedHandler);
        assertTrue(OneSignal.getNotificationWillShowInForegroundHandler() instanceof JapMyNotificationWillShowInForegroundHandler);

        // No looper is idled here, so the splash must start the main screen and finish within its
        // lifecycle calls.
        JapSplashActivity splash = Robolectric.buildActivity(JapSplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(JapMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The main screen is built from the very intent the splash sent.
        JapMainActivity main = Robolectric.buildActivity(JapMainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.create_signjap));
    }

    @Test
    public void mapperBindsOnlyATaggedRoot() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflating with no parent leaves the layout's own root, which carries the tag the mapper
        // checks.
        View splash = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_splash_jap, null);
        assertTrue(mapper.getDataBinder(null, splash, R.layout.activity_splash_jap) instanceof ActivitySplashJapBindingImpl);
        // getLayoutId turns the tag string back into the layout id.
        assertEquals(R.layout.activity_splash_jap, mapper.getLayoutId("layout/activity_splash_jap_0"));
        // Asking for a layout other than the one inflated gives null, not a binding.
        assertNull(mapper.getDataBinder(null, splash, R.layout.activity_main_jap));

        View wrong = new FrameLayout(RuntimeEnvironment.getApplication());
        // A root whose tag names a different layout must make getDataBinder throw
        // IllegalArgumentException.
        wrong.setTag("layout/activity_start_jap_0");
        try {
            mapper.getDataBinder(null, wrong, R.layout.activity_splash_jap);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** Every committed R id is the packaged resource's id, or names a resource not shipped. */
    @Test
    public void committedIdsMatchThePackagedResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int matched = 0;
        // Both the app's R and the cardview library's R are compared against the app's package.
        for (Class<?> r : new Class<?>[]{R.class, androidx.cardview.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    // Styleable fields are skipped because their ints are attribute indexes, not
                    // resource ids; int[] fields fail the type check.
                    if (field.getType() != int.class || type.getSimpleName().equals("styleable")) {
                        continue;
                    }
                    // Style fields use underscores where resource names have dots, so a field
                    // Theme_App is looked up as "Theme.App".
                    String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                    int id = res.getIdentifier(name, type.getSimpleName(), "com.cyrano.esigns.docsigns");
                    // getIdentifier returns 0 for a name the package does not ship, and such
                    // fields are not compared.
                    if (id != 0) {
                        assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), id);
                        matched++;
                    }
                }
            }
        }
        // Requiring over 250 matches keeps the test from passing when lookups quietly return 0 for
        // everything.
        assertTrue(matched > 250);
    }
}
