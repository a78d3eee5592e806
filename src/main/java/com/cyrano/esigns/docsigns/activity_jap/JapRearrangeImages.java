/*
 * Lets the user reorder, remove, sort and add image paths, then hands the final list back to the
 * caller as an activity result. The caller builds the launch intent with getStartIntentjap, which
 * stores the paths under "preview_images". onCreate reads that list into mImagesjap. Every later
 * edit (up, down, remove, sort, gallery picks) changes that same list and then notifies the
 * adapter. Pressing done returns the list under "result" with RESULT_OK and closes the screen,
 * while the back button leaves without setting a result here.
 */
package com.cyrano.esigns.docsigns.activity_jap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.adapter_jap.JapRearrangeImagesAdapter;
import com.cyrano.esigns.docsigns.rld_jap.interfaces_jap.JapadmobCloseEvent;
import com.cyrano.esigns.docsigns.rld_jap.main_jap.CherisTool;
import com.cyrano.esigns.docsigns.rld_jap.utils_jap.JapMyPreferenceManager;
import com.cyrano.esigns.docsigns.util_jap.JapDialogUtils;
import com.cyrano.esigns.docsigns.util_jap.JapGlideEnginejap;
import com.cyrano.esigns.docsigns.util_jap.JapImageSortUtils;
import com.cyrano.esigns.docsigns.util_jap.JapImageToPdfFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class JapRearrangeImages extends Activity implements JapRearrangeImagesAdapter.OnClickListener {

    /**
     * Request code for the gallery picker; onActivityResult only handles results that carry this
     * code.
     */
    private static final int INTENT_REQUEST_GET_IMAGESjap = 13;
    Button addImagesjap, sortjap;
    /**
     * Working list of image paths shared by all edit handlers; its order is the order returned to
     * the caller.
     */
    private ArrayList<String> mImagesjap;
    private JapRearrangeImagesAdapter mRearrangeImagesAdapterjap;
    /**
     * Default shared preferences, used here only to remember the "don't show again" choice for
     * remove confirmations.
     */
    private SharedPreferences mSharedPreferencesjap;
    CherisTool AdsGlobalClassEveryTimejap;

    JapMyPreferenceManager MyPreferenceManagerjap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rearrange_images_jap);

        MyPreferenceManagerjap =new JapMyPreferenceManager(this);

        AdsGlobalClassEveryTimejap =new CherisTool();
        // Banner ad; if it fails to load, the banner container is hidden so it takes no space.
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

        mSharedPreferencesjap = PreferenceManager.getDefaultSharedPreferences(this);

        ImageView backBtn = findViewById(R.id.back_btnjap);
        backBtn.setOnClickListener(view -> onBackPressed());

        ImageView done = findViewById(R.id.btn_donejap);
        done.setOnClickListener(view -> passUrisjap());

        sortjap = findViewById(R.id.sortjap);
        addImagesjap = findViewById(R.id.addImagesjap);

        mImagesjap = getIntent().getStringArrayListExtra("preview_images");
        initRecyclerViewjap(mImagesjap);

        sortjap.setOnClickListener(view -> sortImagesjap());

        addImagesjap.setOnClickListener(view -> {
            // Remaining picker slots are the cap minus the images already held. For example, with
            // a cap of 10 and 7 images, at most 3 more can be picked; at 0 or below the toast is
            // shown instead of the picker.
            int maxImages = JapImageToPdfFragment.MAX_IMAGESjap - mImagesjap.size();
            if (maxImages > 0) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxImages)//最大图片选择数量 int
                        .isPreviewImage(false)//是否可预览图片 true or false
                        .imageEngine(JapGlideEnginejap.createGlideEnginejap())//图片加载引擎
                        .forResult(INTENT_REQUEST_GET_IMAGESjap);
            } else {
                Toast.makeText(getApplicationContext(), R.string.max_images, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses a vertical list and registers this activity as the adapter's click listener, so row
     * buttons call back into the onUpClickjap, onDownClickjap and onRemoveClickjap methods.
     */
    private void initRecyclerViewjap(ArrayList<String> images){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = findViewById(R.id.recyclerViewjap);
        recyclerView.setLayoutManager(layoutManager);
        mRearrangeImagesAdapterjap = new JapRearrangeImagesAdapter(this, images, this);
        recyclerView.setAdapter(mRearrangeImagesAdapterjap);
    }

    @Override
    public void onUpClickjap(int position) {
        // Moves an item one slot up by removing it and reinserting it one index earlier. For
        // example, [a, b, c] at position 2 removes c to give [a, b], then inserts at 1 to give [a,
        // c, b].
        mImagesjap.add(position - 1, mImagesjap.remove(position));
        mRearrangeImagesAdapterjap.positionChangedjap(mImagesjap);
    }
    @Override
    public void onDownClickjap(int position) {
        // Mirror of the up move: [a, b, c] at position 0 removes a to give [b, c], then inserts it
        // at 1 to give [b, a, c].
        mImagesjap.add(position + 1, mImagesjap.remove(position));
        mRearrangeImagesAdapterjap.positionChangedjap(mImagesjap);
    }
    @Override
    public void onRemoveClickjap(final int position) {
        // Once the user has ticked "don't show again", removal happens at once without the
        // confirmation dialog.
        if (mSharedPreferencesjap.getBoolean("CHOICE_REMOVE_IMAGE", false)) {
            mImagesjap.remove(position);
            mRearrangeImagesAdapterjap.positionChangedjap(mImagesjap);
        } else {

            MaterialDialog dialog = JapDialogUtils.createWarningDialogjap(this, R.string.remove_image_message)
                    .checkBoxPrompt(getString(R.string.dont_show_again), false, null)
                    .onPositive((dialog1, which) -> {
                        // The preference is saved only when the user confirms with the box
                        // checked; cancelling leaves both the list and the setting unchanged.
                        if (dialog1.isPromptCheckBoxChecked()) {
                            SharedPreferences.Editor editor = mSharedPreferencesjap.edit();
                            editor.putBoolean("CHOICE_REMOVE_IMAGE", true);
                            editor.apply();
                        }
                        mImagesjap.remove(position);
                        mRearrangeImagesAdapterjap.positionChangedjap(mImagesjap);
                    })
                    .build();
            dialog.show();
        }
    }

    private void passUrisjap() {
        Intent intent = new Intent();
        // The caller reads the reordered paths from the "result" extra.
        intent.putStringArrayListExtra("result", mImagesjap);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Static factory used to launch this screen; the path list goes under "preview_images", the
     * key onCreate reads back.
     */
    public static Intent getStartIntentjap(Context context, final ArrayList<String> uris) {
        Intent intent = new Intent(context, JapRearrangeImages.class);
        intent.putExtra("preview_images", uris);
        return intent;
    }

    private void sortImagesjap() {
        new MaterialDialog.Builder(this)
                .title(R.string.sort_by_title)
                .items(R.array.sort_options_images)
                .itemsCallback((dialog, itemView, which, text) -> {
                    // The chosen menu index picks the sort order, which is applied in place to
                    // mImagesjap before the adapter is refreshed.
                    JapImageSortUtils.performSortOperationjap(which, mImagesjap);
                    mRearrangeImagesAdapterjap.positionChangedjap(mImagesjap);
                })
                .negativeText(R.string.cancel)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Cancelled picks or a null intent leave the list unchanged.
        if (resultCode == Activity.RESULT_OK && resultIntent != null) {
            if (requestCode == INTENT_REQUEST_GET_IMAGESjap) {
                List<String> imagesEncodedList = new ArrayList<>();
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(resultIntent);
                for (int i = 0; i < mediaList.size(); i++) {
                    // Stores each picked file's real filesystem path, so new entries match the
                    // path strings already in the list.
                    imagesEncodedList.add(mediaList.get(i).getRealPath());
                }
                mImagesjap.addAll(imagesEncodedList);
                // The adapter is refreshed only when at least one image was picked.
                if (imagesEncodedList.size() > 0) {
                    mRearrangeImagesAdapterjap.notifyDataSetChanged();
                }
            }
        }
    }
}
