/*
 * Covers the two lists of saved work. The PDF list reads DocSigns and lets the user open, share,
 * delete and clear all, each change confirmed in a MaterialDialog. The grid of signature PNGs in
 * SignPNG opens a viewer that shares through the app's FileProvider and deletes the image it
 * shows. Files are written straight into Robolectric's external storage before each screen is
 * built, since the lists read their folders on creation.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyrano.esigns.docsigns.activity_jap.JapAll_Photos_Creation;
import com.cyrano.esigns.docsigns.activity_jap.JapMyCreation;
import com.cyrano.esigns.docsigns.activity_jap.JapShow_image;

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

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * Both folders resolve against Robolectric's external storage root; JUnit builds a new
     * instance, and so new fields, for each test.
     */
    private final File pdfs = new File(Environment.getExternalStorageDirectory(), "DocSigns");
    private final File signs = new File(Environment.getExternalStorageDirectory(), "SignPNG");

    @Before
    public void setUp() throws Exception {
        TestSupport.startPicasso();
        TestSupport.resetFileProvider();
    }

    /**
     * Presses the positive button of the latest dialog, the one just opened by delete or clear
     * all.
     */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static View row(RecyclerView list, int position) {
        return TestSupport.row(list, position, 480, 800);
    }

    @Test
    public void myCreationListsOpensDeletesAndClearsPdfs() throws Exception {
        pdfs.mkdirs();
        assertTrue(new File(pdfs, "one.pdf").createNewFile());
        assertTrue(new File(pdfs, "two.pdf").createNewFile());
        JapMyCreation activity = Robolectric.buildActivity(JapMyCreation.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_viewjap);
        assertEquals(2, list.getAdapter().getItemCount());
        String firstName = ((TextView) row(list, 0).findViewById(R.id.filter_Namejap)).getText().toString();
        // Folder listing order is not fixed, so either name may come first; every later check uses
        // firstName.
        assertTrue(firstName.equals("one.pdf") || firstName.equals("two.pdf"));

        row(list, 0).performClick();
        // The started intent carries the real view intent in EXTRA_INTENT, as a chooser does.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        // The file is exposed as a content URI under the provider's external_files root, not as a
        // file path.
        assertEquals("content://com.cyrano.esigns.docsigns.provider/external_files/DocSigns/" + firstName, view.getDataString());
        row(list, 0).findViewById(R.id.iv_sharejap).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // Share streams the same URI that view opened.
        assertEquals(view.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));

        row(list, 0).findViewById(R.id.iv_deletejap).performClick();
        confirm();
        assertFalse(new File(pdfs, firstName).exists());
        // Delete removes both the file and its row.
        assertEquals(1, list.getAdapter().getItemCount());

        activity.findViewById(R.id.tvClearAll).performClick();
        confirm();
        assertEquals(0, pdfs.list().length);
        assertEquals(0, list.getAdapter().getItemCount());
        // Once the list is empty, the banner container is hidden too.
        assertEquals(View.GONE, activity.findViewById(R.id.banner_containerjap).getVisibility());
    }

    @Test
    public void allSignsOpensTheViewerWhichSharesAndDeletes() throws Exception {
        String a = TestSupport.picture("SignPNG/MI_a.png");
        TestSupport.picture("SignPNG/MI_b.png");
        JapAll_Photos_Creation grid = Robolectric.buildActivity(JapAll_Photos_Creation.class).setup().get();
        RecyclerView list = grid.findViewById(R.id.recycler_viewjap);
        assertEquals(2, list.getAdapter().getItemCount());
        // The nadViewjap view is expected hidden on this screen.
        assertEquals(View.GONE, grid.findViewById(R.id.nadViewjap).getVisibility());
        row(list, 1).findViewById(R.id.image_vjap).performClick();
        Intent show = shadowOf(grid).getNextStartedActivity();
        assertEquals(JapShow_image.class.getName(), show.getComponent().getClassName());
        // The viewer gets the tapped index and the full path list, so it can page through every
        // signature.
        assertEquals(1, show.getIntExtra("pos", -1));
        ArrayList<String> paths = show.getStringArrayListExtra("array");

        JapShow_image viewer = Robolectric.buildActivity(JapShow_image.class, show).setup().get();
        viewer.findViewById(R.id.btn_sharejap).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.cyrano.esigns.docsigns.provider", stream.getAuthority());
        // The shared URI maps the file under SignPNG through the same provider authority.
        assertEquals("/external_files/SignPNG/" + new File(paths.get(1)).getName(), stream.getPath());

        viewer.findViewById(R.id.btn_deljap).performClick();
        confirm();
        assertFalse(new File(paths.get(1)).exists());
        assertTrue(new File(paths.get(0)).exists());
        assertTrue(viewer.isFinishing());
        // Only the shown image is gone; the folder keeps exactly one file, the other signature.
        assertTrue(signs.list().length == 1 && new File(a).getParentFile().equals(signs));
    }

    @Test
    public void viewerDeletesTheImageItShowsWhateverTheFolderOrder() throws Exception {
        TestSupport.picture("SignPNG/MI_a.png");
        TestSupport.picture("SignPNG/MI_b.png");
        File[] listed = signs.listFiles();
        // Paths are passed in reverse of listFiles order, so position 0 is listed[1]; deleting the
        // wrong one would show up whatever order the folder lists in.
        ArrayList<String> shown = new ArrayList<>(Arrays.asList(listed[1].getPath(), listed[0].getPath()));
        Intent show = new Intent(RuntimeEnvironment.getApplication(), JapShow_image.class).putStringArrayListExtra("array", shown).putExtra("pos", 0);
        JapShow_image viewer = Robolectric.buildActivity(JapShow_image.class, show).setup().get();
        viewer.findViewById(R.id.btn_deljap).performClick();
        confirm();
        assertFalse(listed[1].exists());
        assertTrue(listed[0].exists());
    }
}
