/*
 * Exercises the signature-drawing screen. A finger stroke is replayed on its InkView, and save
 * writes a PNG into SignPNG, then either opens image selection or, when started with isEditing,
 * just finishes. Other tests cover a blocked folder, an empty or erased canvas, and the brush size
 * and colour pickers. AsyncTask work runs inline, so after the save click only the main looper
 * needs idling.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.cyrano.esigns.docsigns.activity_jap.JapBuild_Signature;
import com.cyrano.esigns.docsigns.activity_jap.JapSelectImageActivity;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;
import com.simplify.ink.InkView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BuildSignatureTest {

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The isEditing extra decides where a successful save leads; setup() brings the screen to
     * resumed.
     */
    static JapBuild_Signature open(boolean editing) {
        return Robolectric.buildActivity(JapBuild_Signature.class,
                new Intent().putExtra("isEditing", editing)).setup().get();
    }

    /** Draws a stroke across the ink view as a finger would. */
    static void draw(InkView ink) {
        // All events share this down time. Moves come every 16 ms, each 20 px right and 10 px down
        // from (10, 10), so the tenth lands at (210, 110), where the UP at 200 ms ends the stroke.
        long time = SystemClock.uptimeMillis();
        ink.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            ink.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 16, MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 10, 0));
        }
        ink.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 210, 110, 0));
    }

    static File[] savedSignatures(JapBuild_Signature activity) {
        // Uses the same folder helper and string as the screen. listFiles gives null when the
        // folder is missing or is a plain file, and that becomes an empty array, so counts can be
        // asserted directly.
        File[] files = new File(JapStringUtils.getStorageLocationjap(activity, activity.getString(R.string.sign_png))).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Reflection exposes private fields of the library's InkView, so the test can check the stroke
     * widths and paint the screen set.
     */
    private static Object inkField(InkView ink, String name) throws Exception {
        Field field = InkView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(ink);
    }

    private static JapBuild_Signature drawAndSave(boolean editing) {
        JapBuild_Signature activity = open(editing);
        draw(activity.findViewById(R.id.inkjap));
        activity.findViewById(R.id.pen_save_btnjap).performClick();
        // Runs the save's posted callback, which starts the next screen or finishes.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void drawnSignatureIsSavedThenImagesAreSelected() {
        JapBuild_Signature activity = drawAndSave(false);
        File[] saved = savedSignatures(activity);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals(JapSelectImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingGoesBackToTheCaller() {
        JapBuild_Signature activity = drawAndSave(true);
        assertEquals(1, savedSignatures(activity).length);
        // In editing mode no screen is started; the activity only finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedWriteKeepsTheScreenOpen() throws Exception {
        // A plain file stands where the signatures' folder would be.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "SignPNG").createNewFile());
        // The SignPNG file above makes the write fail.
        JapBuild_Signature activity = drawAndSave(false);
        assertEquals(activity.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The error toast shows and the screen stays open for another try.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void nothingDrawnOrErasedSavesNothing() {
        JapBuild_Signature activity = open(false);
        // A save on a blank canvas must write nothing.
        activity.findViewById(R.id.pen_save_btnjap).performClick();
        draw(activity.findViewById(R.id.inkjap));
        // Erasing returns the canvas to empty, so the second save must write nothing either.
        activity.findViewById(R.id.er_btnjap).performClick();
        activity.findViewById(R.id.pen_save_btnjap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, savedSignatures(activity).length);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void brushSizeAndColourReachTheInk() throws Exception {
        JapBuild_Signature activity = open(false);
        InkView ink = activity.findViewById(R.id.inkjap);
        activity.findViewById(R.id.pen_sel_btnjap).performClick();
        // The pen selector switches the label to "Brush".
        assertEquals("Brush", ((android.widget.TextView) activity.findViewById(R.id.tvPenSelJap)).getText().toString());
        activity.findViewById(R.id.pen_size_btnjap).performClick();
        ListView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.listviewjap);
        // The dialog's list has no rows until they are populated, and performItemClick needs them.
        shadowOf(sizes).populateItems();
        assertTrue(shadowOf(sizes).performItemClick(2));
        float density = activity.getResources().getDisplayMetrics().density;
        // Entry 2 gives 12 dp in pixels, for example 12 at density 1 or 24 at density 2; min and
        // max are equal, so the stroke has one fixed width.
        assertEquals(12f * density, (float) inkField(ink, "minStrokeWidth"), 0.01f);
        assertEquals(12f * density, (float) inkField(ink, "maxStrokeWidth"), 0.01f);

        activity.findViewById(R.id.pen_clr_btnjap).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup swatches = (ViewGroup) picker.findViewById(android.R.id.content);
        // Walks down first children from the dialog's content until it reaches the GridLayout that
        // holds the swatches.
        while (!(swatches instanceof android.widget.GridLayout)) {
            swatches = (ViewGroup) swatches.getChildAt(0);
        }
        // The first swatch is expected to be color1.
        View red = swatches.getChildAt(0);
        red.performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.color1), ((Paint) inkField(ink, "paint")).getColor());
        // Choosing a swatch both sets the paint and closes the picker.
        assertTrue(!picker.isShowing());
        assertTrue(((Paint) inkField(ink, "paint")).getColor() != Color.BLUE);
    }
}
