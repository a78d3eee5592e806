/*
 * Shows a swipeable pager of image files starting at a given index, and lets the user share or
 * delete the image on screen. The launching intent supplies the path list under "array" and the
 * start index under "pos". posjap starts at that index and is updated by the page listener, so the
 * share and delete buttons both act on whichever page is visible. Deleting asks for confirmation
 * first, then removes the file and closes the screen on success.
 */
package com.cyrano.esigns.docsigns.activity_jap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.adapter_jap.JapPager_Adapter;
import com.cyrano.esigns.docsigns.rld_jap.interfaces_jap.JapadmobCloseEvent;
import com.cyrano.esigns.docsigns.rld_jap.main_jap.CherisTool;
import com.cyrano.esigns.docsigns.rld_jap.utils_jap.JapMyPreferenceManager;
import com.cyrano.esigns.docsigns.util_jap.JapDialogUtils;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;

import java.io.File;
import java.util.ArrayList;

public class JapShow_image extends AppCompatActivity {
    ViewPager viewPagerjap;
    ImageView btn_sharejap, btn_deljap;
    JapPager_Adapter pagerAdapterjap;
    ArrayList<String> photosignsListsjap;
    /**
     * Index of the visible page into photosignsListsjap; the share and delete handlers both read
     * it.
     */
    int posjap;
    CherisTool AdsGlobalClassEveryTimejap;
    JapMyPreferenceManager MyPreferenceManagerjap;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_jap);

        MyPreferenceManagerjap =new JapMyPreferenceManager(this);

        AdsGlobalClassEveryTimejap =new CherisTool();
        // Banner ad; if it fails to load, the banner container is hidden.
        AdsGlobalClassEveryTimejap.showBannerAdjap(this, new JapadmobCloseEvent() {
            @Override
            public void setSuccessjap() {
            }
            @Override
            public void setFailedjap() {
                findViewById(R.id.banner_containerjap).setVisibility(View.GONE);
            }
            @Override
            public void setAdmobCloseEventjap() {
            }

        }, MyPreferenceManagerjap.getGBannerIDjap(), findViewById(R.id.containerjap));

        btn_sharejap = findViewById(R.id.btn_sharejap);
        btn_deljap = findViewById(R.id.btn_deljap);

        viewPagerjap = findViewById(R.id.view_pagerjap);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            photosignsListsjap = bundle.getStringArrayList("array");
            posjap = bundle.getInt("pos");
        }
        pagerAdapterjap = new JapPager_Adapter(this, photosignsListsjap);
        viewPagerjap.setAdapter(pagerAdapterjap);
        viewPagerjap.setCurrentItem(posjap);

        viewPagerjap.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps posjap in step with swipes; without this, share and delete would act on
                // the starting image.
                posjap = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        btn_sharejap.setOnClickListener(v -> {

            // The authority is the package name plus ".provider", which has to match a
            // FileProvider declared for this app, otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri bmpUri = FileProvider.getUriForFile(JapShow_image.this, getPackageName()+".provider", new File(photosignsListsjap.get(posjap)));
            Intent share = new Intent(Intent.ACTION_SEND);
            // Gives the receiving app temporary read access to the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, bmpUri);
            share.putExtra(Intent.EXTRA_TEXT,"Hey please check this awesome application "+getString(R.string.app_name)+" \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            // Declares the content as a PNG image so the chooser offers apps that accept images.
            share.setType("image/png");
            startActivity(Intent.createChooser(share, "Share with"));
        });

        btn_deljap.setOnClickListener(v -> {

            MaterialDialog dialog = JapDialogUtils.createWarningDialogjap(this, R.string.remove_image_message)
                    .onPositive((dialog1, which) -> deleteImagejap())
                    .build();
            dialog.show();
        });
    }
    public void deleteImagejap() {
        // Deletes the file shown at the pager position, from the signature storage folder.
        File dirs = new File(JapStringUtils.getStorageLocationjap(this, getString(R.string.sign_png)));
        // Nothing is deleted if the signature storage folder does not exist as a directory.
        if (!dirs.isDirectory()) {
            return;
        }
        // File.delete returns false rather than throwing when the file is missing or cannot be
        // removed, which leads to the error toast.
        boolean deleted = new File(photosignsListsjap.get(posjap)).delete();
        if (deleted) {
            Toast.makeText(this, "Deleted", Toast.LENGTH_SHORT).show();
            // Closing on success returns to the previous screen, so the pager is not left showing
            // a deleted file.
            finish();
        } else {
            Toast.makeText(this, "Error while deleting the item", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this activity.
        finish();
    }
}
