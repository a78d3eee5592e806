/*
 * Opens JapRearrangeImages on three generated pictures, a, b and c, whose modification times run
 * in a different order from their names. The tests move, remove, sort and add rows through the
 * screen's buttons and dialogs. Each reads the final order from the "result" list that Done
 * returns. tap() idles the main looper and lays the list out before each click, so rows reflect
 * the last change.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyrano.esigns.docsigns.activity_jap.JapRearrangeImages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RearrangeImagesTest {
    private String a, b, c;
    private JapRearrangeImages activity;

    @Before
    public void openScreen() throws Exception {
        // The provider is created before the activity is built, as app start would do.
        TestSupport.startPicasso();
        // Names and times disagree, so each sort gives its own order.
        a = TestSupport.picture("DCIM/a.png");
        b = TestSupport.picture("DCIM/b.png");
        c = TestSupport.picture("DCIM/c.png");
        // Times give the order b (oldest), c, a (newest), while names give a, b, c.
        new File(a).setLastModified(3_000_000L);
        new File(b).setLastModified(1_000_000L);
        new File(c).setLastModified(2_000_000L);
        activity = Robolectric.buildActivity(JapRearrangeImages.class,
                JapRearrangeImages.getStartIntentjap(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(a, b, c)))).setup().get();
    }

    /**
     * Idling first lets updates posted by an earlier tap land before the list is laid out at
     * 480×800.
     */
    private void tap(int position, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.row(activity.findViewById(R.id.recyclerViewjap), position, 480, 800).findViewById(button).performClick();
    }

    /**
     * Done must set RESULT_OK; the returned list is the screen's current order.
     */
    private List<String> done() {
        activity.findViewById(R.id.btn_donejap).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringArrayListExtra("result");
    }

    @Test
    public void upDownAndRemoveEditTheReturnedList() {
        // Trace: [a, b, c]; up at 2 gives [a, c, b]; down at 0 gives [c, a, b]; removing position
        // 2 and confirming gives [c, a].
        tap(2, R.id.buttonUpjap);
        tap(0, R.id.buttonDownjap);
        tap(2, R.id.removeImagejap);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Arrays.asList(c, a), done());
    }

    @Test
    public void tickedBoxSkipsTheNextDialog() {
        // Removing position 0 with the box ticked gives [b, c]. The next removal at 0 deletes b
        // with no new dialog, leaving [c].
        tap(0, R.id.removeImagejap);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setPromptCheckBoxChecked(true);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        tap(0, R.id.removeImagejap);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList(c), done());
    }

    @Test
    public void eachSortOrdersAsItsLabelSays() {
        // Options in order: name ascending, name descending, oldest first (b, c, a), and newest
        // first (a, c, b).
        List<List<String>> expected = Arrays.asList(Arrays.asList(a, b, c), Arrays.asList(c, b, a),
                Arrays.asList(b, c, a), Arrays.asList(a, c, b));
        // Each sort is applied to the order the previous one left, and since each result depends
        // only on names or times, the order it starts from does not matter.
        for (int option = 0; option < 4; option++) {
            activity.findViewById(R.id.sortjap).performClick();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            TestSupport.row(dialog.getRecyclerView(), option, 480, 800).performClick();
            assertEquals(expected.get(option), done());
        }
    }

    @Test
    public void pickedImagesAreAppended() throws Exception {
        String d = TestSupport.picture("DCIM/d.png");
        ImageToPdfTest.pick(activity, R.id.addImagesjap, d);
        // The picked picture is appended after the existing three.
        assertEquals(Arrays.asList(a, b, c, d), done());
    }
}
