/*
 * Runs the crop screen over two pictures placed in JapImageToPdfFragment.mImagesUrijap before the
 * activity is built. Rotate and crop write cropped_<name>.png into PDFfiles. Done returns, as
 * CROP_IMAGE_EXTRA_RESULT, a map from image index to Uri, giving the original file's Uri for an
 * image left alone. Moving between images with an unsaved edit is refused with save_first until
 * the edit is saved or skipped.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrano.esigns.docsigns.activity_jap.JapCropImageActivity;
import com.cyrano.esigns.docsigns.util_jap.JapImageToPdfFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CropImageTest {
    private JapCropImageActivity activity;
    private String wide, other;

    @Before
    public void openScreen() throws Exception {
        // 40 by 20 and red, so a quarter turn is visible as 20 by 40.
        wide = TestSupport.picture("DCIM/wide.png", 40, 20, Color.RED);
        other = TestSupport.picture("DCIM/other.png");
        // The static list must be set before the activity is built, because the screen reads it on
        // creation.
        JapImageToPdfFragment.mImagesUrijap = new ArrayList<>(Arrays.asList(wide, other));
        activity = Robolectric.buildActivity(JapCropImageActivity.class).setup().get();
    }

    /**
     * The counter shows only the one-based index.
     */
    private String shownNumber() {
        return ((TextView) activity.findViewById(R.id.imagecountjap)).getText().toString();
    }

    @Test
    public void rotateThenDoneReturnsTheRotatedCrop() {
        activity.findViewById(R.id.rotateButtonjap).performClick();
        HashMap<Integer, Uri> result = done();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Key 0 is the first image, the one rotated.
        File cropped = new File(result.get(0).getPath());
        assertEquals("cropped_wide.png", cropped.getName());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size, without decoding pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getPath(), size);
        assertEquals(20, size.outWidth);
        // The 40 by 20 source saved as 20 by 40, so the rotation was kept.
        assertEquals(40, size.outHeight);
        // An image never edited comes back as its original file Uri.
        assertEquals(Uri.fromFile(new File(other)), result.get(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editedImageMustBeSavedOrSkippedBeforeMoving() {
        activity.findViewById(R.id.rotateButtonjap).performClick();
        activity.findViewById(R.id.nextimageButtonjap).performClick();
        assertEquals("1", shownNumber());
        // A rotated but unsaved image blocks next, and save_first is shown.
        assertTrue(TestSupport.showsText(activity, R.string.save_first));

        // Skip drops the edit and moves on to image 2.
        shadowOf(activity).clickMenuItem(R.id.action_skipjap);
        assertEquals("2", shownNumber());
        activity.findViewById(R.id.nextimageButtonjap).performClick();
        // Next on the last image wraps to the first, and previous on the first wraps to the last.
        assertEquals("1", shownNumber());
        activity.findViewById(R.id.previousImageButtonjap).performClick();
        assertEquals("2", shownNumber());
    }

    @SuppressWarnings("unchecked")
    private HashMap<Integer, Uri> done() {
        shadowOf(activity).clickMenuItem(R.id.action_donejap);
        // Runs done's posted work, so the result intent is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (HashMap<Integer, Uri>) shadowOf(activity).getResultIntent().getSerializableExtra("CROP_IMAGE_EXTRA_RESULT");
    }

    @Test
    public void nextWaitsUntilTheCropIsSaved() {
        activity.findViewById(R.id.cropButtonjap).performClick();
        activity.findViewById(R.id.nextimageButtonjap).performClick();
        // Until the looper runs, the crop counts as unsaved, so next stays on image 1.
        assertEquals("1", shownNumber());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.nextimageButtonjap).performClick();
        assertEquals("2", shownNumber());
        HashMap<Integer, Uri> result = done();
        assertEquals("cropped_wide.png", new File(result.get(0).getPath()).getName());
        assertEquals("cropped_other.png", new File(result.get(1).getPath()).getName());
    }

    @Test
    public void failedCropKeepsTheImage() throws Exception {
        // A plain file stands where the crops' folder would be.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PDFfiles").createNewFile());
        activity.findViewById(R.id.cropButtonjap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.image_successfully_cropped)));
        // After the failure, image 0 still maps to the original file.
        assertEquals(Uri.fromFile(new File(wide)), done().get(0));
    }

    @Test
    public void cropKeepsTheCroppedFileForThatImage() {
        activity.findViewById(R.id.nextimageButtonjap).performClick();
        activity.findViewById(R.id.cropButtonjap).performClick();
        // The cropped file exists as soon as the click returns; only the screen's state waits for
        // the looper, as nextWaitsUntilTheCropIsSaved shows.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "PDFfiles/cropped_other.png").isFile());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Up navigation returns RESULT_CANCELED, so the crop already written is not handed back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_containerjap).getVisibility());
    }
}
