/*
 * Shows saved creations in a three-column grid, with a banner ad above it. The ad is loaded
 * through CherisTool using the banner id from JapMyPreferenceManager, and the ad view is hidden if
 * loading fails. The grid's adapter is rebuilt each time the screen resumes, and the back button
 * simply leaves the screen.
 */
package com.cyrano.esigns.docsigns.activity_jap;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.adapter_jap.JapAdapter_For_Creations;
import com.cyrano.esigns.docsigns.interfaces_jap.JapShow_Image_Callback;
import com.cyrano.esigns.docsigns.rld_jap.interfaces_jap.JapadmobCloseEvent;
import com.cyrano.esigns.docsigns.rld_jap.main_jap.CherisTool;
import com.cyrano.esigns.docsigns.rld_jap.utils_jap.JapMyPreferenceManager;

import java.util.ArrayList;

public class JapAll_Photos_Creation extends AppCompatActivity implements JapShow_Image_Callback {
    RecyclerView imagegridjap;
    ImageView back_btnjap;
    GridLayoutManager gridLayoutManagerjap;
    JapAdapter_For_Creations creation_adapterjap;
    JapMyPreferenceManager MyPreferenceManagerjap;
    CherisTool AdsGlobalClassEveryTimejap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation__all__images_jap);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        MyPreferenceManagerjap = new JapMyPreferenceManager(this);
        AdsGlobalClassEveryTimejap = new CherisTool();

        // Only the failure callback acts: it hides the ad view so no empty slot is left.
        AdsGlobalClassEveryTimejap.showBannerAdjap(this, new JapadmobCloseEvent() {
            @Override
            public void setSuccessjap() {

            }

            @Override
            public void setAdmobCloseEventjap() {

            }

            @Override
            public void setFailedjap() {
                findViewById(R.id.nadViewjap).setVisibility(View.GONE);

            }

        }, MyPreferenceManagerjap.getGBannerIDjap(), findViewById(R.id.containerjap));


        back_btnjap = findViewById(R.id.back_btnjap);
        // Three columns per row.
        gridLayoutManagerjap = new GridLayoutManager(this, 3);
        imagegridjap = findViewById(R.id.recycler_viewjap);
        imagegridjap.setNestedScrollingEnabled(false);
        imagegridjap.setLayoutManager(gridLayoutManagerjap);
        creation_adapterjap = new JapAdapter_For_Creations(this);
        imagegridjap.setAdapter(creation_adapterjap);


        back_btnjap.setOnClickListener(view -> onBackPressed());


    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows onCreate, so a fresh adapter replaces the one set there on the
        // first showing and on every return to this screen.
        creation_adapterjap = new JapAdapter_For_Creations(this);
        imagegridjap.setAdapter(creation_adapterjap);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void image_click_callbackjap(int position, ArrayList<String> image_path) {


    }


}
