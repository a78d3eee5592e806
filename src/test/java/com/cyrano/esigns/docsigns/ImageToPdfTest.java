/*
 * Drives the image-selection screen that builds PDFs. Pictures picked in PictureSelector land in
 * the static JapImageToPdfFragment.mImagesUrijap. Each enhancement option starts a screen whose OK
 * result replaces that whole list. Create asks for a name in a MaterialDialog and writes one page
 * per image into the default storage folder. Results are fed back with receiveResult against the
 * intent each tap started, so request codes match.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyrano.esigns.docsigns.activity_jap.JapAddSignActivity;
import com.cyrano.esigns.docsigns.activity_jap.JapCropImageActivity;
import com.cyrano.esigns.docsigns.activity_jap.JapPhotoEditor;
import com.cyrano.esigns.docsigns.activity_jap.JapRearrangeImages;
import com.cyrano.esigns.docsigns.activity_jap.JapSelectImageActivity;
import com.cyrano.esigns.docsigns.util_jap.JapImageToPdfFragment;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;
import com.itextpdf.text.pdf.PdfReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ImageToPdfTest {
    /**
     * Kept so a test can recreate the activity as a rotation would.
     */
    private ActivityController<JapSelectImageActivity> controller;
    private JapSelectImageActivity activity;
    private String first, second;

    @Before
    public void openScreen() throws Exception {
        TestSupport.grantAll();
        TestSupport.resetFileProvider();
        first = TestSupport.picture("DCIM/first.png");
        second = TestSupport.picture("DCIM/second.png");
        controller = Robolectric.buildActivity(JapSelectImageActivity.class).setup();
        activity = controller.get();
    }

    /** Picks the pictures in PictureSelector's gallery, as its result hands them back. */
    static void pick(Activity activity, int button, String... paths) throws Exception {
        // PictureSelector ignores a tap within 800 ms of its last one, a time that outlives a test.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Zeroing the static time makes the next tap count as far from any earlier one.
        lastClick.setLong(null, 0);
        activity.findViewById(button).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The add button must open PictureSelector's own gallery screen.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.getComponent().getClassName());
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (String path : paths) {
            LocalMedia item = new LocalMedia();
            // Only the real path is filled in, and the screen is expected to list exactly these
            // paths.
            item.setRealPath(path);
            media.add(item);
        }
        // putIntentResult packs the list as the gallery would, and receiveResult delivers it with
        // the request code of the gallery intent.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
    }

    /**
     * Positions, as the tests use them: 0 crop, 1 rearrange, 2 add signature, 3 photo editor.
     * Returns the started intent, or null when the tap starts nothing.
     */
    private Intent tapOption(int position) {
        RecyclerView options = activity.findViewById(R.id.enhancement_options_recycle_viewjap);
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pickedImagesFillTheListAndEachOptionReplacesIt() throws Exception {
        pick(activity, R.id.addImagesjap, first, second);
        assertEquals(Arrays.asList(first, second), JapImageToPdfFragment.mImagesUrijap);
        // The count is formatted into images_selected, here with 2.
        assertEquals(activity.getString(R.string.images_selected, 2), ((TextView) activity.findViewById(R.id.tvNoOfImagesjap)).getText().toString());
        // A rotation keeps the picked images.
        activity = controller.recreate().get();
        // After recreate the count and the static list both survive.
        assertEquals(activity.getString(R.string.images_selected, 2), ((TextView) activity.findViewById(R.id.tvNoOfImagesjap)).getText().toString());
        assertEquals(Arrays.asList(first, second), JapImageToPdfFragment.mImagesUrijap);

        Intent crop = tapOption(0);
        assertEquals(JapCropImageActivity.class.getName(), crop.getComponent().getClassName());
        HashMap<Integer, Uri> cropped = new HashMap<>();
        cropped.put(0, Uri.fromFile(new File("/sdcard/PDFfiles/cropped_first.png")));
        cropped.put(1, Uri.fromFile(new File(second)));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", cropped));
        // The crop map, keyed by index, becomes the list of its paths in index order: the cropped
        // first image, then the untouched second.
        assertEquals(Arrays.asList("/sdcard/PDFfiles/cropped_first.png", second), JapImageToPdfFragment.mImagesUrijap);

        Class<?>[] screens = {JapRearrangeImages.class, JapAddSignActivity.class, JapPhotoEditor.class};
        for (int i = 0; i < screens.length; i++) {
            Intent option = tapOption(i + 1);
            assertEquals(screens[i].getName(), option.getComponent().getClassName());
            ArrayList<String> result = new ArrayList<>(Arrays.asList("/sdcard/result" + i + ".png"));
            shadowOf(activity).receiveResult(option, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
            // Each option's "result" list replaces the whole list, here with one path per pass.
            assertEquals(result, JapImageToPdfFragment.mImagesUrijap);
        }
        // A cancelled screen leaves the list as it was.
        Intent signs = tapOption(2);
        // A cancelled result with no data intent must leave the list alone.
        shadowOf(activity).receiveResult(signs, Activity.RESULT_CANCELED, null);
        // Still the list from the last loop pass, i = 2.
        assertEquals(Arrays.asList("/sdcard/result2.png"), JapImageToPdfFragment.mImagesUrijap);
    }

    @Test
    public void createsAPageForEachImageInTheDefaultFolder() throws Exception {
        pick(activity, R.id.addImagesjap, first, second);
        activity.findViewById(R.id.pdfCreatejap).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("Signed photos");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The file name is the typed name plus ".pdf", in the same default folder the screen uses.
        File pdf = new File(JapStringUtils.getDefaultStorageLocationjap(activity), "Signed photos.pdf");
        // Two picked images give two pages.
        assertEquals(2, new PdfReader(pdf.getPath()).getNumberOfPages());
        assertTrue(TestSupport.showsText(activity, R.string.snackbar_pdfCreated));

        activity.findViewById(R.id.pdfOpenjap).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The space in the name is percent-encoded in the content URI.
        assertEquals("content://com.cyrano.esigns.docsigns.provider/external_files/DocSigns/Signed%20photos.pdf", open.getDataString());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void blankNameAndNoImagesAreRefused() throws Exception {
        activity.findViewById(R.id.pdfCreatejap).performClick();
        assertTrue(TestSupport.showsText(activity, R.string.snackbar_no_images));
        // With no images, create shows a snackbar and opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        tapOption(0);
        // The crop option starts nothing while the list is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());

        pick(activity, R.id.addImagesjap, first);
        activity.findViewById(R.id.pdfCreatejap).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A name of only spaces counts as blank.
        dialog.getInputEditText().setText("   ");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(TestSupport.showsText(activity, R.string.snackbar_name_not_blank));
        // The refused name must not even create the default folder.
        assertFalse(new File(JapStringUtils.getDefaultStorageLocationjap(activity)).exists());
    }
}
