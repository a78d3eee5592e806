package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrano.esigns.docsigns.activity_jap.JapMainActivity;
import com.cyrano.esigns.docsigns.rld_jap.core_jap.JapSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof JapDocApplication);
        JapSplashActivity splash = Robolectric.buildActivity(JapSplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(JapMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        JapMainActivity main = Robolectric.buildActivity(JapMainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.create_signjap));
    }
}
