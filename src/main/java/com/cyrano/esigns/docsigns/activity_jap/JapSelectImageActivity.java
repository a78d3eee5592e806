package com.cyrano.esigns.docsigns.activity_jap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.util_jap.JapImageToPdfFragment;

/**
 * Hosts JapImageToPdfFragment in contentjap.
 */
public class JapSelectImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image_jap);

        // replace rather than add keeps a single instance of the fragment in the container. A
        // recreated activity keeps the fragment restored with the user's images.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentjap, new JapImageToPdfFragment())
                    .commit();
        }
    }
}
