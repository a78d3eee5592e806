/*
 * Steps through the image paths in JapImageToPdfFragment.mImagesUrijap so the user can crop or
 * rotate each one. It then returns a map from image index to the image's final URI. The map starts
 * with a file URI for every path, and each successful crop replaces its entry through the
 * completion listener. The edited flag blocks next and previous navigation until a pending crop or
 * rotation has been saved. Done sets the finish flag before cropping, so the listener returns
 * RESULT_OK once that last save completes. A banner ad is also shown, and its container is hidden
 * if the ad fails.
 */
package com.cyrano.esigns.docsigns.activity_jap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.rld_jap.interfaces_jap.JapadmobCloseEvent;
import com.cyrano.esigns.docsigns.rld_jap.main_jap.CherisTool;
import com.cyrano.esigns.docsigns.rld_jap.utils_jap.JapMyPreferenceManager;
import com.cyrano.esigns.docsigns.util_jap.JapFileUtils;
import com.cyrano.esigns.docsigns.util_jap.JapImageToPdfFragment;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class JapCropImageActivity extends AppCompatActivity {

    CropImageView mCropImageViewjap;
    Button cropImageButtonjap, rotateButtonjap;
    AppCompatImageView nextimageButtonjap, previousImageButtonjap;
    /**
     * Index of the image on screen. The completion listener stores the crop result under this
     * index, so it must not change while a crop is in progress.
     */
    private int mCurrentImageIndexjap = 0;
    private ArrayList<String> mImagesjap;
    private boolean mFinishedclickedjap = false;
    /**
     * True after a rotate or crop request until the crop result arrives or another image loads.
     * While it is true, next and previous only show a snackbar.
     */
    private boolean mCurrentImageEditedjap = false;
    /**
     * Keyed by position in mImagesjap. This is returned whole as the result, so untouched images
     * keep their original file URI.
     */
    private HashMap<Integer, Uri> mCroppedImageUrisjap = new HashMap<>();
    TextView mImagecountjap;
    JapMyPreferenceManager MyPreferenceManagerjap;
    CherisTool AdsGlobalClassEveryTimejap;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image_activity_jap);


        //******************  banner ad here  ***********************//
        MyPreferenceManagerjap=new JapMyPreferenceManager(JapCropImageActivity.this);
        AdsGlobalClassEveryTimejap = new CherisTool();
        // The failure callback hides banner_containerjap. The other two callbacks do nothing.
        AdsGlobalClassEveryTimejap.showBannerAdjap(JapCropImageActivity.this, new JapadmobCloseEvent() {
            @Override
            public void setAdmobCloseEventjap() {

            }

            @Override
            public void setSuccessjap() {

            }

            @Override
            public void setFailedjap() {
                findViewById(R.id.banner_containerjap).setVisibility(View.GONE);
            }
        },MyPreferenceManagerjap.getGBannerIDjap(),findViewById(R.id.containerjap));
        // *****************************************************************//
        Toolbar mToolbar = findViewById(R.id.toolbarjap);
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_jap);
        mImagecountjap = findViewById(R.id.imagecountjap);
        mCropImageViewjap = findViewById(R.id.cropImageViewjap);

        setUpCropImageViewjap();

        cropImageButtonjap = findViewById(R.id.cropButtonjap);
        cropImageButtonjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is re-enabled after 700 ms, so a second tap within that time cannot
                // start another save.
                cropImageButtonjap.setEnabled(false);
                cropButtonClickedjap();
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                cropImageButtonjap.setEnabled(true);
                            }
                        },
                        700);
            }
        });

        rotateButtonjap = findViewById(R.id.rotateButtonjap);
        rotateButtonjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateButtonClickedjap();
            }
        });

        previousImageButtonjap = findViewById(R.id.previousImageButtonjap);
        previousImageButtonjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prevImgBtnClickedjap();
            }
        });

        nextimageButtonjap = findViewById(R.id.nextimageButtonjap);
        nextimageButtonjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextImageClickedjap();
            }
        });
        // This is the fragment's list object itself, so the indices here match the list the caller
        // holds.
        mImagesjap = JapImageToPdfFragment.mImagesUrijap;
        mFinishedclickedjap = false;

        // With zero images this loop does nothing and finish() is called. The range check in
        // setImagejap then keeps the call below from loading anything.
        for (int i = 0; i < mImagesjap.size(); i++) {
            mCroppedImageUrisjap.put(i, Uri.fromFile(new File(mImagesjap.get(i))));
        }
        if (mImagesjap.size() == 0) {
            finish();
        }
        setImagejap(mCurrentImageIndexjap);
    }

    public void cropButtonClickedjap() {
        // Next and previous wait until the crop is saved, so it is stored for this image.
        mCurrentImageEditedjap = true;
        // Crops are written to the pdfSaved folder. mkdir creates only the last level of the path,
        // unlike mkdirs.
        String storageDir = JapStringUtils.getStorageLocationjap(this, getString(R.string.pdfSaved_folder));
        File extStore = new File(storageDir + File.separator);
        if (!extStore.exists())
            extStore.mkdir();
        // The cropped file is named "cropped_" plus the file name JapFileUtils derives from the
        // current image's path. The fallback name is used when the URI has no path.
        String tmpName = mCropImageViewjap.getImageUri().getPath();
        if (tmpName != null) {
            tmpName = "cropped_" + JapFileUtils.getFileNamejap(tmpName);
        } else {
            tmpName = "cropped_im";
        }

        File imgFile = new File(extStore, tmpName);
        // The save is asynchronous; its result arrives in the listener set up in
        // setUpCropImageViewjap.
        mCropImageViewjap.saveCroppedImageAsync(Uri.fromFile(imgFile));

    }

    public void rotateButtonClickedjap() {
        mCurrentImageEditedjap = true;
        // Rotation counts as an edit, so navigation stays blocked until Crop saves the rotated
        // image or Skip discards it.
        mCropImageViewjap.rotateImage(90);
    }

    public void nextImageClickedjap() {
        if (!mCurrentImageEditedjap) {
            // The modulo wraps forward: with 3 images, index 2 goes to 0.
            setImagejap(mCurrentImageIndexjap = ((mCurrentImageIndexjap + 1) % mImagesjap.size()));
        } else {
            JapStringUtils.showSnackbarjap(this, R.string.save_first);
        }
    }

    public void prevImgBtnClickedjap() {
        // For example, with 3 images, index 0 gives (0-1+3)%3 = 2.
        if (!mCurrentImageEditedjap) {
            // wrap around to the last image when going back from the first one
            setImagejap(mCurrentImageIndexjap = ((mCurrentImageIndexjap - 1 + mImagesjap.size()) % mImagesjap.size()));
        } else {
            JapStringUtils.showSnackbarjap(this, R.string.save_first);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.activity_crop_image, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_donejap:
                // The flag is set before cropping, so the completion listener returns the result
                // only after the current image's crop is saved or has failed.
                mFinishedclickedjap = true;
                cropButtonClickedjap();
                return true;

            case R.id.action_skipjap:
                // Clearing the flag first lets Skip move on even with an unsaved edit. setImagejap
                // then reloads the next image from its stored URI.
                mCurrentImageEditedjap = false;
                nextImageClickedjap();
                return true;
            case android.R.id.home:
                // Returns no map; the caller gets RESULT_CANCELED.
                setResult(RESULT_CANCELED);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    private void setUpCropImageViewjap() {
        mCropImageViewjap.setOnCropImageCompleteListener((view, result) -> {
            // Runs once per completed save, success or failure, and re-enables navigation.
            mCurrentImageEditedjap = false;
            // Replaces the stored URI for this index, so revisiting the image and the returned map
            // both use the cropped file. A failed crop keeps the URI the image had.
            if (result.isSuccessful()) {
                mCroppedImageUrisjap.put(mCurrentImageIndexjap, result.getUri());
                Toast.makeText(this, R.string.image_successfully_cropped, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
            }
            // Reloads the view from the stored URI, so after a success the screen shows the saved
            // crop.
            mCropImageViewjap.setImageUriAsync(mCroppedImageUrisjap.get(mCurrentImageIndexjap));
            if (mFinishedclickedjap) {
                Intent returnIntent = new Intent();
                // HashMap is Serializable, so the whole index-to-URI map travels as a single
                // extra.
                returnIntent.putExtra("CROP_IMAGE_EXTRA_RESULT", mCroppedImageUrisjap);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    private void setImagejap(int index) {
        // Loading an image always clears the edited flag. An out-of-range index leaves the view
        // and counter unchanged.
        mCurrentImageEditedjap = false;
        if (index >= 0 && index < mImagesjap.size()) {
            // The counter is 1-based, so index 0 displays "1".
            mImagecountjap.setText(String.valueOf(index + 1));
            mCropImageViewjap.setImageUriAsync(mCroppedImageUrisjap.get(index));
        }
    }


}
