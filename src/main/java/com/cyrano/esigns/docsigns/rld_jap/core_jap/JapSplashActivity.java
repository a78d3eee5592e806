package com.cyrano.esigns.docsigns.rld_jap.core_jap;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.activity_jap.JapMainActivity;

/**
 * Launcher: shows the splash layout, then opens the main screen, which also shows any in-app
 * message a notification stored.
 */
public class JapSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash_jap);
        startActivity(new Intent(this, JapMainActivity.class));
        finish();
    }
}
