/*
 * Lets the user place saved signature images as stickers over a series of document images and save
 * each image with its signatures merged in. The launch intent supplies a list of image paths,
 * which are paged through one at a time in a background view beneath a sticker overlay. Saving
 * snapshots the frame holding both, scales it to the background view's size and writes a PNG on a
 * background task. The task then swaps the new file's path into the working list at the index that
 * was showing when saving began. Leaving by back returns that list to the caller.
 */
package com.cyrano.esigns.docsigns.activity_jap;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.adapter_jap.JapSigns_Adapter;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class JapAddSignActivity extends AppCompatActivity implements JapSigns_Adapter.OnCardClickListner {
    public StickerView stickerViewjap;
    /**
     * Snapshot of the frame, taken on the UI thread when saving starts; Save_Taskjap scales it and
     * writes it out.
     */
    Bitmap cachejap = null;

    File mediaStorageDirjap;
    String mImageNamejap;
    ProgressDialog progressDialogjap;
    /**
     * Size of the background image view at capture time. The snapshot is scaled to this size, so
     * the saved file matches the view rather than the whole frame.
     */
    int measuredHeightjap = 0;
    int measuredWidthjap = 0;
    /**
     * Number of stickers on the overlay. The sticker listener raises and lowers it, and a save
     * resets it to zero. While it is above zero, paging between images is refused.
     */
    int stickerCountjap = 0;
    FrameLayout mian_framejap;
    final int STORAGE_PERMISSION_REQjap = 121;
    ImageView bk_imgjap;
    ImageView ivFinal2jap;
    Button btnFinaljap;
    Button btn_signjap;
    Button savecurrentjap;
    ImageView mNextButtonjap;
    ImageView mPreviousButtonjap;
    TextView mImgcountjap;
    RecyclerView recyclerViewjap;
    /**
     * Paths exactly as received under the 'first' extra; only read during onCreate.
     */
    private ArrayList<String> mFilterUrisjap = new ArrayList<>();
    /**
     * Working copy of the paths. A successful save swaps its new path in at the same index. Paging
     * decodes from this list, and back returns it.
     */
    private final ArrayList<String> mImagepathsjap = new ArrayList<>();
    /**
     * Index of the last image, one less than the image count; with 3 images it is 2.
     */
    private int mImagesCountjap;
    /**
     * Zero-based index of the image now shown in bk_imgjap.
     */
    private int mCurrentImagejap = 0;
    private int mDisplaySizejap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sign_pop);

        Toolbar toolbar = findViewById(R.id.toolbarAddSignJap);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_jap);
        }
        mian_framejap = findViewById(R.id.mian_framejap);
        mNextButtonjap = findViewById(R.id.nextimageButtonjap);
        mImgcountjap = findViewById(R.id.imagecountjap);
        mPreviousButtonjap = findViewById(R.id.previousImageButtonjap);
        savecurrentjap = findViewById(R.id.savecurrentjap);
        btn_signjap = findViewById(R.id.btn_signjap);
        bk_imgjap = findViewById(R.id.bk_imgjap);
        btnFinaljap = findViewById(R.id.btnFinaljap);
        ivFinal2jap = findViewById(R.id.ivFinal2jap);
        stickerViewjap = findViewById(R.id.sticker_viewjap);
        // The 'first' extra must hold at least one path, since index 0 is decoded straight away.
        mFilterUrisjap = getIntent().getStringArrayListExtra("first");
        mDisplaySizejap = mFilterUrisjap.size();

        mImagesCountjap = mDisplaySizejap - 1;
        bk_imgjap.setImageBitmap(BitmapFactory.decodeFile(mFilterUrisjap.get(0)));
        setImageCountjap();
        recyclerViewjap = findViewById(R.id.recyclerViewjap);
        mImagepathsjap.addAll(mFilterUrisjap);
        // With a single image there is nothing to page to, so next is hidden from the start.
        if (mDisplaySizejap == 1) {
            mNextButtonjap.setVisibility(View.INVISIBLE);
        }
        // Any touch unlocks the overlay again, since saving locks it. Returning false leaves the
        // event for the sticker view to handle as usual.
        stickerViewjap.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                stickerViewjap.setLocked(false);
                return false;
            }
        });
        stickerViewjap.configDefaultIcons();
        stickerViewjap.setBackgroundColor(Color.TRANSPARENT);
        stickerViewjap.setLocked(false);
        stickerViewjap.setConstrained(true);


        // Keeps stickerCountjap in step with additions and deletions. Clicking a text sticker sets
        // its text colour to red and redraws the view. The other callbacks do nothing.
        stickerViewjap.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                stickerCountjap++;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).setTextColor(Color.RED);
                    stickerViewjap.replace(sticker);
                    stickerViewjap.invalidate();
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                stickerCountjap--;
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }
        });

        btn_signjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the signature builder; onResume refreshes the signature list when this
                // screen returns.
                Intent i = new Intent(JapAddSignActivity.this, JapBuild_Signature.class);
                i.putExtra("isEditing", true);
                startActivity(i);
            }
        });

        mPreviousButtonjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                previousImgjap();
            }
        });
        mNextButtonjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                nextImgjap();
            }
        });
        btnFinaljap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ivFinal2jap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If write permission is missing, it is requested and nothing is saved now. A
                // grant later replays the save through savecurrentjap.
                if (check_Storage_Permissionjap()) {
                    stickerCountjap = 0;
                    // The overlay is locked and the count reset before capture. Turning the
                    // drawing cache off and on discards any older snapshot, so buildDrawingCache
                    // renders the frame as it is now, signatures included.
                    stickerViewjap.setLocked(true);
                    mian_framejap.setDrawingCacheEnabled(false);
                    mian_framejap.setDrawingCacheEnabled(true);
                    mian_framejap.buildDrawingCache();
                    cachejap = mian_framejap.getDrawingCache();
                    // Measured here, before the task starts, so the background thread only reads
                    // plain fields.
                    measuredWidthjap = bk_imgjap.getMeasuredWidth();
                    measuredHeightjap = bk_imgjap.getMeasuredHeight();
                    new Save_Taskjap().execute();
                }
            }
        });

        savecurrentjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same capture steps as the ivFinal2jap handler, ending in the same save task.
                if (check_Storage_Permissionjap()) {
                    stickerCountjap = 0;
                    stickerViewjap.setLocked(true);
                    mian_framejap.setDrawingCacheEnabled(false);
                    mian_framejap.setDrawingCacheEnabled(true);
                    mian_framejap.buildDrawingCache();
                    cachejap = mian_framejap.getDrawingCache();
                    measuredWidthjap = bk_imgjap.getMeasuredWidth();
                    measuredHeightjap = bk_imgjap.getMeasuredHeight();
                    new Save_Taskjap().execute();
                }
            }
        });
    }

    void nextImgjap() {
        // Paging is refused while stickers are on the overlay, so they cannot be carried onto a
        // different image. The user is asked to save first.
        if (stickerCountjap == 0) {
            nextjap();
            incrementImageCountjap();
        } else {
            Toast.makeText(getApplicationContext(), R.string.save_first, Toast.LENGTH_SHORT).show();
        }

    }

    void previousImgjap() {
        if (stickerCountjap == 0) {
            previousjap();
            decrementImageCountjap();
        } else {
            Toast.makeText(getApplicationContext(), R.string.save_first, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after nextjap has moved the index. Example with 3 images: moving to index 1 shows
     * previous; moving to index 2, the last, also hides next.
     */
    private void incrementImageCountjap() {
        if (mCurrentImagejap < mImagesCountjap) {
            setImageCountjap();
            mPreviousButtonjap.setVisibility(View.VISIBLE);

        } else if (mCurrentImagejap == mImagesCountjap) {
            setImageCountjap();
            mNextButtonjap.setVisibility(View.INVISIBLE);
            mPreviousButtonjap.setVisibility(View.VISIBLE);
        } else {
            mNextButtonjap.setEnabled(false);
        }
    }

    /**
     * Runs after previousjap has moved the index. Any step back shows next, and reaching index 0
     * also hides previous.
     */
    private void decrementImageCountjap() {
        if (mCurrentImagejap > 0) {
            setImageCountjap();
            mNextButtonjap.setVisibility(View.VISIBLE);
        } else if (mCurrentImagejap == 0) {
            setImageCountjap();
            mPreviousButtonjap.setVisibility(View.INVISIBLE);
            mNextButtonjap.setVisibility(View.VISIBLE);
        } else {
            mPreviousButtonjap.setEnabled(false);
        }
    }

    private void setImageCountjap() {
        // Shows a one-based position against the total; index 0 of 3 images gives 1 and 3.
        mImgcountjap.setText(String.format(getString(R.string.showing_image), mCurrentImagejap + 1, mDisplaySizejap));
    }

    private void nextjap() {
        try {
            // Moves only when a later image exists, so on the last image nothing changes. Images
            // are decoded from the working list, so a saved image shows its new version.
            if (mCurrentImagejap + 1 <= mImagesCountjap) {
                bk_imgjap.setImageBitmap(BitmapFactory.decodeFile(mImagepathsjap.get(mCurrentImagejap + 1)));
                mCurrentImagejap = mCurrentImagejap + 1;
            }


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void previousjap() {

        try {
            // Moves only when an earlier image exists; at index 0 nothing changes.
            if (mCurrentImagejap - 1 >= 0) {
                bk_imgjap.setImageBitmap(BitmapFactory.decodeFile(mImagepathsjap.get(mCurrentImagejap - 1)));
                mCurrentImagejap = mCurrentImagejap - 1;

            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Lays the saved signatures out in a horizontal row. Each card click comes back through
     * OnCardClickedjap.
     */
    private void initRecyclerViewjap() {

        recyclerViewjap.setHasFixedSize(false);
        recyclerViewjap.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        JapSigns_Adapter adapter = new JapSigns_Adapter(this);
        recyclerViewjap.setAdapter(adapter);
        adapter.setOnCardClickListnerjap(JapAddSignActivity.this);

    }

    @Override
    public void onBackPressed() {
        // Returns the working list as 'result' with RESULT_OK, with the paths of any saved images
        // already swapped in. btnFinaljap also leaves through here.
        Intent result = new Intent();
        result.putStringArrayListExtra("result", mImagepathsjap);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Builds the launch intent, putting the paths under the 'first' key that onCreate reads.
     */
    public static Intent getStartIntentjap(Context context, ArrayList<String> imagepaths) {
        Intent intent = new Intent(context, JapAddSignActivity.class);
        intent.putExtra("first", imagepaths);
        return intent;
    }

    @Override
    public void OnCardClickedjap(View view, String path) {
        // Makes the chosen signature image the sticker's drawable. The text is a single
        // transparent dot at size 1, so only the image shows. Adding it fires onStickerAdded,
        // which raises the sticker count.
        BitmapDrawable bitmapDrawable =
                new BitmapDrawable(getResources(), BitmapFactory.decodeFile(path));
        TextSticker sticker = new TextSticker(JapAddSignActivity.this);
        sticker.setDrawable(bitmapDrawable);
        sticker.setText(".");
        sticker.setMaxTextSize(1f);
        sticker.setMinTextSize(1f);
        sticker.setTextColor(Color.TRANSPARENT);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();

        stickerViewjap.addSticker(sticker);
    }

    public final void notifyMediaStoreScannerjap(final Context context, final File file) {
        try {
            // Inserts the file into the shared image collection and broadcasts a scan request for
            // it. If the file is missing, the FileNotFoundException is only logged.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public File getOutputMediaFilejap() {
        // Output folder from JapStringUtils, created on first use.
        mediaStorageDirjap = new File(JapStringUtils.getStorageLocationjap(this, getString(R.string.photo_sign)));
        // mkdirs also creates missing parents.
        if (!mediaStorageDirjap.exists()) {
            mediaStorageDirjap.mkdirs();
        }

        {
            // Names have one-second resolution. Two saves in the same second get the same name,
            // and the later write replaces the earlier file.
            String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
            mImageNamejap = "MI_" + timeStamp + ".png";
            return new File(mediaStorageDirjap.getPath() + File.separator + mImageNamejap);
        }

    }

    public boolean check_Storage_Permissionjap() {
        // Returns true when running below API 23 or when write access is already granted.
        // Otherwise it asks for access, first showing an explanation dialog if the system says one
        // is due, and returns false so the caller skips this save.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(JapAddSignActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // Marshmallow+
            if (ActivityCompat.shouldShowRequestPermissionRationale(JapAddSignActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //This is called if user has denied the permission before
                //In this case I am just asking the permission again
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                builder.setTitle("Permission necessary");
                builder.setMessage("Camera permission is needed in order to use this feature");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(JapAddSignActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQjap);

                    }
                });
                builder.create().show();
            } else {
                ActivityCompat.requestPermissions(JapAddSignActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQjap);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled here. A denial or an empty result does nothing.
        if (requestCode == STORAGE_PERMISSION_REQjap) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Taps save again, so the frame and sizes are captured now that access is granted.
                savecurrentjap.performClick();
            }
        }
    }

    /**
     * Saves the current snapshot. onPreExecute shows a progress dialog, doInBackground scales the
     * snapshot and writes a PNG, and onPostExecute updates the overlay and the list. indexjap is
     * set when the task object is built, which happens in the click handler.
     */
    public class Save_Taskjap extends AsyncTask<String, String, String> {
        // The image being saved; the user may move to another one before saving finishes.
        final int indexjap = mCurrentImagejap;

        @Override
        public void onPreExecute() {
            progressDialogjap = new ProgressDialog(JapAddSignActivity.this);
            progressDialogjap.setTitle("Saving....");
            progressDialogjap.setCanceledOnTouchOutside(false);
            progressDialogjap.show();
        }

        @Override
        public String doInBackground(String... strings) {
            File pictureFile = getOutputMediaFilejap();
            if (pictureFile == null) {
                Log.d("TAG",
                        "Error creating media file, check storage permissions: ");
            }

            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                // Scales the whole snapshot to the view's size without filtering. For example, a
                // 1080x1600 frame and a 1080x1400 view give a 1080x1400 image, stretched or
                // squashed when their shapes differ.
                Bitmap out = Bitmap.createScaledBitmap(cachejap, measuredWidthjap, measuredHeightjap, false);

                // PNG is lossless, so the quality value of 100 has no effect here.
                out.compress(Bitmap.CompressFormat.PNG, 100, fos);

                fos.close();
            } catch (FileNotFoundException e) {
                // A failed write returns null, which onPostExecute reports as an error.
                Log.d("TAG", "File not found: " + e.getMessage());
                return null;
            } catch (IOException e) {
                Log.d("TAG", "Error accessing file: " + e.getMessage());
                return null;
            }

            // Runs only when the write above succeeded.
            notifyMediaStoreScannerjap(JapAddSignActivity.this, pictureFile);
            return pictureFile.getAbsolutePath();
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the UI thread. The overlay is unlocked whether or not the write worked.
            progressDialogjap.dismiss();
            stickerViewjap.setLocked(false);
            // Stickers are now baked into the saved image, or lost when saving failed, so they are
            // cleared from the overlay.
            stickerViewjap.removeAllStickers();
            if (result == null) {
                Toast.makeText(JapAddSignActivity.this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
                return;
            }
            // Replaces in place, keeping list size and order, at the index saving started from.
            mImagepathsjap.remove(indexjap);
            mImagepathsjap.add(indexjap, result);
            // Redisplays whichever image is current now. If the user stayed on the saved image,
            // this shows its new version.
            bk_imgjap.setImageBitmap(BitmapFactory.decodeFile(mImagepathsjap.get(mCurrentImagejap)));
            Toast.makeText(JapAddSignActivity.this, "Successfully Saved Current Image.", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // A separate adapter is built only to count saved signatures. With none, the list is
        // hidden and the create button shown instead. Because this runs on every resume,
        // signatures made in the builder appear on return.
        if (new JapSigns_Adapter(JapAddSignActivity.this).get_sizejap() > 0) {
            recyclerViewjap.setVisibility(View.VISIBLE);
            btn_signjap.setVisibility(View.GONE);
            initRecyclerViewjap();
        } else {
            recyclerViewjap.setVisibility(View.GONE);
            btn_signjap.setVisibility(View.VISIBLE);
            Toast.makeText(this, "You haven't create any Signature.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow leaves with RESULT_CANCELED and no paths, unlike the back button,
        // which returns the working list.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
