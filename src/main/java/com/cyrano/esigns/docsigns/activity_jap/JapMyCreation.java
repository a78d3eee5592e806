/*
 * Lists the files saved by the app and lets the user delete them all. On creation it colours the
 * status bar, requests a banner ad, fills photosignsListsjap with absolute file paths from the
 * default storage folder, and passes that same list object to JapCreationAdapter. The clear-all
 * handler deletes the folder's files, empties the list in place and notifies the adapter, so the
 * screen updates only if the adapter reads that same list. The list is built only in onCreate.
 */
package com.cyrano.esigns.docsigns.activity_jap;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.adapter_jap.JapCreationAdapter;
import com.cyrano.esigns.docsigns.rld_jap.interfaces_jap.JapadmobCloseEvent;
import com.cyrano.esigns.docsigns.rld_jap.main_jap.CherisTool;
import com.cyrano.esigns.docsigns.rld_jap.utils_jap.JapMyPreferenceManager;
import com.cyrano.esigns.docsigns.util_jap.JapDialogUtils;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;

import java.io.File;
import java.util.ArrayList;

public class JapMyCreation extends AppCompatActivity {
    JapMyPreferenceManager MyPreferenceManagerjap;

    ArrayList<String> photosignsListsjap;
    RecyclerView imagegridjap;
    ImageView back_btnjap;
    GridLayoutManager gridLayoutManagerjap;
    TextView tvClearAll;

    JapCreationAdapter creation_adapterjap;
    CherisTool AdsGlobalClassEveryTimejap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation_jap);

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required and translucency must be cleared for
        // setStatusBarColor to take effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        MyPreferenceManagerjap=new JapMyPreferenceManager(JapMyCreation.this);
        AdsGlobalClassEveryTimejap = new CherisTool();
        // If the banner fails, its whole container is hidden; the other two callbacks do nothing.
        AdsGlobalClassEveryTimejap.showBannerAdjap(
                JapMyCreation.this, new JapadmobCloseEvent() {
                    @Override
                    public void setFailedjap() {
                        findViewById(R.id.banner_containerjap).setVisibility(View.GONE);
                    }

                    @Override
                    public void setSuccessjap() {

                    }

                    @Override
                    public void setAdmobCloseEventjap() {

                    }
                },
                MyPreferenceManagerjap.getGBannerIDjap(),
                 findViewById(R.id.containerjap)
        );
        back_btnjap = findViewById(R.id.back_btnjap);
        tvClearAll = findViewById(R.id.tvClearAll);

        // A span count of 1 gives a single-column list.
        gridLayoutManagerjap=new GridLayoutManager(JapMyCreation.this, 1);
        imagegridjap = findViewById(R.id.recycler_viewjap);
        imagegridjap.setNestedScrollingEnabled(false);
        imagegridjap.setLayoutManager(gridLayoutManagerjap);
        // Must run before the adapter is built, because it creates the list; otherwise the adapter
        // would receive null.
        getPDF_From_Sdcardjap();
        creation_adapterjap=new JapCreationAdapter(JapMyCreation.this, photosignsListsjap);
        imagegridjap.setAdapter(creation_adapterjap);

        back_btnjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list shows a toast and skips the confirmation dialog.
                if (photosignsListsjap.size() == 0){
                    Toast.makeText(JapMyCreation.this, "No data.", Toast.LENGTH_SHORT).show();
                    return;
                }
                JapDialogUtils.createWarningDialogjap(JapMyCreation.this,
                        R.string.remove_all_pdf_message)
                        .onPositive((dialog, which) -> {
                            // Only the direct children of the app-name storage folder are deleted,
                            // one File.delete each, with no recursion into subfolders.
                            File dir = new File(JapStringUtils
                                    .getStorageLocationjap(JapMyCreation.this,
                                            getString(R.string.app_name)));
                            if (dir.isDirectory())
                            {
                                String[] children = dir.list();
                                // File.list returns null if the directory cannot be read, so the
                                // loop is skipped in that case.
                                if (children != null) {
                                    for (String child : children) {
                                        new File(dir, child).delete();
                                    }
                                }
                            }
                            // Cleared in place rather than replaced, so the adapter, which holds
                            // this same list, sees it empty.
                            photosignsListsjap.clear();
                            creation_adapterjap.notifyDataSetChanged();
                            Toast.makeText(JapMyCreation.this, "All PDF Deleted.", Toast.LENGTH_SHORT).show();
                        }).show();
            }
        });

    }

    // Collects the paths of the files saved in the default storage folder
    public void getPDF_From_Sdcardjap() {
        // Each call creates a fresh list; entries follow listFiles order, which is unspecified,
        // and subfolders are included because nothing is filtered.
        photosignsListsjap = new ArrayList<>();
        File home = new File(JapStringUtils.getDefaultStorageLocationjap(this));

        if (home.isDirectory()) {
            File[] files = home.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    photosignsListsjap.add(files[i].getAbsolutePath());
                }
            }
        }
    }

    /**
     * Adds nothing to the default, so files saved while this screen is in the background do not
     * appear until it is recreated.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
