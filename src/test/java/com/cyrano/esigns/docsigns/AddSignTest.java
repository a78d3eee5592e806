/*
 * Drives the signature-placing screen under Robolectric with two generated photos. Each test opens
 * the screen on their paths, taps the first signature in its list when there is one, and checks
 * the saved image, the paths handed back, the toasts and the page counter. setUp makes AsyncTask
 * work run inline, so a save is done when its click returns, and only the main looper needs idling
 * before results are read. Each signature file is written before open(), because the list is
 * checked right after the screen is set up.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.activity_jap.JapAddSignActivity;
import com.cyrano.esigns.docsigns.activity_jap.JapBuild_Signature;
import com.cyrano.esigns.docsigns.adapter_jap.JapSigns_Adapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddSignTest {
    /**
     * Paths to two 200 by 100 PNGs, green and yellow, passed in that order; the yellow one is
     * never signed and must come back unchanged as the second result.
     */
    private String photo, second;

    @Before
    public void setUp() throws Exception {
        TestSupport.grantAll();
        TestSupport.startPicasso();
        // Runnable::run makes AsyncTask background work run on the calling thread, but its
        // completion callbacks are still posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        photo = TestSupport.picture("DCIM/photo.png", 200, 100, Color.GREEN);
        second = TestSupport.picture("DCIM/second.png", 200, 100, Color.YELLOW);
    }

    /**
     * setup() runs create, start and resume, so the first photo is showing and the signature list
     * is laid out when this returns.
     */
    private JapAddSignActivity open() {
        return Robolectric.buildActivity(JapAddSignActivity.class, JapAddSignActivity.getStartIntentjap(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(photo, second)))).setup().get();
    }

    /**
     * Fails early if the list is hidden, which is what the screen does when there are no
     * signatures (see the last test); position 0 has a view holder only because setup() laid the
     * list out.
     */
    private void tapFirstSignature(JapAddSignActivity activity) {
        RecyclerView signs = activity.findViewById(R.id.recyclerViewjap);
        assertEquals(View.VISIBLE, signs.getVisibility());
        signs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bg_itemjap).performClick();
    }

    /** Taps save, then back, and returns the paths handed back. */
    private static List<String> saveAndLeave(JapAddSignActivity activity) {
        activity.findViewById(R.id.savecurrentjap).performClick();
        // Runs the save's callbacks posted to the main looper, so the saved path is recorded
        // before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Back is what sets RESULT_OK and the "result" list that the next two lines read.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringArrayListExtra("result");
    }

    @Test
    public void signatureIsSavedIntoThePhoto() throws Exception {
        TestSupport.picture("SignPNG/MI_sign.png", 60, 60, Color.BLACK);
        JapAddSignActivity activity = open();
        // A new adapter over the same folder counts one signature, the file written two lines up.
        assertEquals(1, new JapSigns_Adapter(activity).get_sizejap());
        tapFirstSignature(activity);
        List<String> result = saveAndLeave(activity);
        // Only the photo on screen is replaced; the unsigned second path comes back as given.
        assertEquals(second, result.get(1));
        assertTrue(result.get(0).contains("/PhotoSign/MI_"));
        Bitmap saved = BitmapFactory.decodeFile(result.get(0));
        // The signature sits in the middle of the photo; beside it is still the photo.
        assertNotEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // One tenth of the width in from the left edge lies outside the signature, so that pixel
        // must still be the photo's pure green.
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 10, saved.getHeight() / 2));
    }

    @Test
    public void saveRunsOnceStorageAccessIsGranted() throws Exception {
        TestSupport.picture("SignPNG/MI_sign.png", 60, 60, Color.BLACK);
        // With write access denied before the screen opens, the save click has to request it
        // rather than save.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        JapAddSignActivity activity = open();
        tapFirstSignature(activity);
        activity.findViewById(R.id.savecurrentjap).performClick();
        // The request code and permissions are read back from the shadow so the callback is
        // answered with exactly what the activity asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        TestSupport.grantAll();
        // Robolectric shows no permission dialog, so the grant is delivered by calling the
        // activity's callback directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getResultIntent().getStringArrayListExtra("result").get(0).contains("/PhotoSign/MI_"));
    }

    @Test
    public void failedSaveKeepsThePhoto() throws Exception {
        TestSupport.picture("SignPNG/MI_sign.png", 60, 60, Color.BLACK);
        // A plain file stands where the saved photos' folder would be.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PhotoSign").createNewFile());
        JapAddSignActivity activity = open();
        tapFirstSignature(activity);
        List<String> result = saveAndLeave(activity);
        assertEquals(activity.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
        // After a failed save, both original paths come back unchanged, in order.
        assertEquals(Arrays.asList(photo, second), result);
    }

    @Test
    public void unsavedSignatureBlocksNext() throws Exception {
        TestSupport.picture("SignPNG/MI_sign.png", 60, 60, Color.BLACK);
        JapAddSignActivity activity = open();
        TextView counter = activity.findViewById(R.id.imagecountjap);
        // The counter reads one-based: first of the two photos.
        assertEquals("Showing 1 of 2", counter.getText().toString());
        tapFirstSignature(activity);
        activity.findViewById(R.id.nextimageButtonjap).performClick();
        assertEquals(activity.getString(R.string.save_first), ShadowToast.getTextOfLatestToast());
        // A placed but unsaved signature blocks moving on, so the counter does not change.
        assertEquals("Showing 1 of 2", counter.getText().toString());
    }

    @Test
    public void withoutSignaturesTheBuilderOpensForEditing() {
        JapAddSignActivity activity = open();
        // No file under SignPNG, so the list is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewjap).getVisibility());
        activity.findViewById(R.id.btn_signjap).performClick();
        Intent builder = shadowOf(activity).getNextStartedActivity();
        assertEquals(JapBuild_Signature.class.getName(), builder.getComponent().getClassName());
        // The builder is opened in editing mode, which BuildSignatureTest shows finishes back to
        // the caller instead of opening image selection.
        assertTrue(builder.getBooleanExtra("isEditing", false));

        // With nothing placed, next moves freely to the second photo.
        activity.findViewById(R.id.nextimageButtonjap).performClick();
        assertEquals("Showing 2 of 2", ((TextView) activity.findViewById(R.id.imagecountjap)).getText().toString());
    }
}
