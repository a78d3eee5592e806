/*
 * Keeps one list of image paths as shared state: onCreate reads it from the intent, showImagejap
 * decodes the entry at mCurrentImagejap into the editor view, and the arrow buttons move that
 * index with wraparound. A filter tap arrives through JapOnFilterItemClickedListener as a position
 * in the same filter list the adapter shows. A successful save replaces the current entry with the
 * new file's path, and back or up returns the whole list, replacements included, to the caller.
 */
package com.cyrano.esigns.docsigns.activity_jap;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.adapter_jap.JapImageFiltersAdapter;
import com.cyrano.esigns.docsigns.interfaces_jap.JapOnFilterItemClickedListener;
import com.cyrano.esigns.docsigns.model.FilterItem;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * Shows the images passed under "images" one at a time with a list of filters. A tapped filter is
 * applied to the current image; saving writes the filtered image to the filter folder in place of
 * that path. Back returns the paths under "result".
 */
public class JapPhotoEditor extends AppCompatActivity implements JapOnFilterItemClickedListener {

    /**
     * Filled only by addFilterjap in onCreate, and handed to the adapter as the same list, so an
     * adapter position indexes it directly in onItemClickjap.
     */
    private final ArrayList<FilterItem> mFilterItemsjap = new ArrayList<>();
    /**
     * Needs at least one path, because onCreate calls showImagejap(0) at once and the arrow
     * handlers take the size modulo.
     */
    private ArrayList<String> mImagepathsjap;
    /**
     * Kept in the range 0 to size minus 1 by the modulo steps in the arrow handlers.
     */
    private int mCurrentImagejap = 0;
    private PhotoEditor mPhotoEditorjap;
    private PhotoEditorView mPhotoEditorViewjap;
    private TextView mImgcountjap;

    /**
     * The list travels under the same "images" key that onCreate reads back.
     */
    public static Intent getStartIntentjap(Context context, ArrayList<String> imagepaths) {
        Intent intent = new Intent(context, JapPhotoEditor.class);
        intent.putExtra("images", imagepaths);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor_jap);
        Toolbar toolbar = findViewById(R.id.toolbarPhotoEditorJap);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_jap);

        mImagepathsjap = getIntent().getStringArrayListExtra("images");
        mImgcountjap = findViewById(R.id.imagecountjap);
        mPhotoEditorViewjap = findViewById(R.id.photoEditorViewjap);
        // The editor is bound to this view, so filters and saving act on whatever image
        // showImagejap last put into its source.
        mPhotoEditorjap = new PhotoEditor.Builder(this, mPhotoEditorViewjap).build();

        // The call order fixes the row order in the filter strip and the position each filter has
        // in onItemClickjap.
        addFilterjap(R.drawable.none_jap, R.string.filter_none, PhotoFilter.NONE);
        addFilterjap(R.drawable.auto_fix_jap, R.string.filter_autofix, PhotoFilter.AUTO_FIX);
        addFilterjap(R.drawable.brightness_jap, R.string.filter_brightness, PhotoFilter.BRIGHTNESS);
        addFilterjap(R.drawable.contrast_jap, R.string.filter_contrast, PhotoFilter.CONTRAST);
        addFilterjap(R.drawable.cross_process_jap, R.string.filter_cross, PhotoFilter.CROSS_PROCESS);
        addFilterjap(R.drawable.documentary_jap, R.string.filter_documentary, PhotoFilter.DOCUMENTARY);
        addFilterjap(R.drawable.due_tone_jap, R.string.filter_duetone, PhotoFilter.DUE_TONE);
        addFilterjap(R.drawable.fill_light_jap, R.string.filter_filllight, PhotoFilter.FILL_LIGHT);
        addFilterjap(R.drawable.flip_vertical_jap, R.string.filter_filpver, PhotoFilter.FLIP_VERTICAL);
        addFilterjap(R.drawable.flip_horizontal_jap, R.string.filter_fliphor, PhotoFilter.FLIP_HORIZONTAL);
        addFilterjap(R.drawable.grain_jap, R.string.filter_grain, PhotoFilter.GRAIN);
        addFilterjap(R.drawable.black_jap, R.string.filter_grayscale, PhotoFilter.GRAY_SCALE);
        addFilterjap(R.drawable.lomish_jap, R.string.filter_lomish, PhotoFilter.LOMISH);
        addFilterjap(R.drawable.negative_jap, R.string.filter_negative, PhotoFilter.NEGATIVE);
        addFilterjap(R.drawable.poster_jap, R.string.filter_poster, PhotoFilter.POSTERIZE);
        addFilterjap(R.drawable.rotate_jap, R.string.filter_rotate, PhotoFilter.ROTATE);
        addFilterjap(R.drawable.saturate_jap, R.string.filter_saturate, PhotoFilter.SATURATE);
        addFilterjap(R.drawable.sepia_jap, R.string.filter_sepia, PhotoFilter.SEPIA);
        addFilterjap(R.drawable.sharpen_jap, R.string.filter_sharpen, PhotoFilter.SHARPEN);
        addFilterjap(R.drawable.temp_jap, R.string.filter_temp, PhotoFilter.TEMPERATURE);
        addFilterjap(R.drawable.tint_jap, R.string.filter_tint, PhotoFilter.TINT);
        addFilterjap(R.drawable.vignette_jap, R.string.filter_vig, PhotoFilter.VIGNETTE);
        RecyclerView filters = findViewById(R.id.recyclerViewjap);
        filters.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The activity is passed both as context and as the listener that receives filter taps.
        filters.setAdapter(new JapImageFiltersAdapter(mFilterItemsjap, this, this));

        // Adding the size first keeps the left operand non-negative, because Java's % keeps a
        // negative sign. With 3 images at index 0: (0 - 1 + 3) % 3 = 2, so previous wraps to the
        // last image.
        findViewById(R.id.previousImageButtonjap).setOnClickListener(v ->
                showImagejap((mCurrentImagejap - 1 + mImagepathsjap.size()) % mImagepathsjap.size()));
        // With 3 images at index 2: (2 + 1) % 3 = 0, so next wraps to the first image.
        findViewById(R.id.nextimageButtonjap).setOnClickListener(v ->
                showImagejap((mCurrentImagejap + 1) % mImagepathsjap.size()));
        findViewById(R.id.savecurrentjap).setOnClickListener(v -> saveCurrentjap());
        showImagejap(0);
    }

    private void addFilterjap(int drawableRes, int nameRes, PhotoFilter filter) {
        mFilterItemsjap.add(new FilterItem(drawableRes, getString(nameRes), filter));
    }

    /**
     * Also records the index, which saveCurrentjap reads. decodeFile returns null for an
     * unreadable file, and the view then shows no image.
     */
    private void showImagejap(int index) {
        mCurrentImagejap = index;
        mPhotoEditorViewjap.getSource().setImageBitmap(BitmapFactory.decodeFile(mImagepathsjap.get(index)));
        // The count is 1-based: index 2 of 3 images passes 3 and 3 to the format string.
        mImgcountjap.setText(String.format(getString(R.string.showing_image), index + 1, mImagepathsjap.size()));
    }

    @Override
    public void onItemClickjap(View view, int position) {
        // Skips NO_POSITION (-1), which the adapter forwards unchanged.
        if (position >= 0) {
            mPhotoEditorjap.setFilterEffect(mFilterItemsjap.get(position).getFilter());
        }
    }

    private void saveCurrentjap() {
        // mkdir creates only the last folder level, and its result is not checked.
        File folder = new File(JapStringUtils.getStorageLocationjap(this, getString(R.string.filter_folder)));
        if (!folder.exists()) {
            folder.mkdir();
        }
        // The stamp has a resolution of one second, so two saves in the same second produce the
        // same file name.
        String name = getString(R.string.filter_file_name) + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".png";
        // The index is copied now, so a later arrow tap before the callback runs does not change
        // which entry is replaced.
        final int index = mCurrentImagejap;
        mPhotoEditorjap.saveAsFile(new File(folder, name).getPath(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(String imagePath) {
                // The entry now points at the filtered file, which is what onBackPressed returns
                // for this image.
                mImagepathsjap.set(index, imagePath);
                Toast.makeText(JapPhotoEditor.this, R.string.filter_saved, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Exception exception) {
                // On failure the path list is left as it was.
                Toast.makeText(JapPhotoEditor.this, R.string.filter_not_saved, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set whether or not anything was saved.
        Intent result = new Intent();
        result.putStringArrayListExtra("result", mImagepathsjap);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow returns the result the same way back does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
