/*
 * Opens JapPhotoEditor on one generated 80×40 green picture. The tests check the filter list: its
 * size, its round previews, and that a tap sets the library's current effect. They also check that
 * saving replaces the picture's path in the result returned on Back. The library's private fields
 * are read by reflection, because only they show which filter was applied. The save test waits for
 * the library's background write by polling for the toast.
 */
package com.cyrano.esigns.docsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.activity_jap.JapPhotoEditor;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    /**
     * Rebuilt by openScreen before each test, so no state carries over between tests.
     */
    private JapPhotoEditor activity;
    private String photo;

    @Before
    public void openScreen() throws Exception {
        TestSupport.grantAll();
        photo = TestSupport.picture("DCIM/photo.png", 80, 40, Color.GREEN);
        // The screen is started through its own intent factory with a one-element path list.
        activity = Robolectric.buildActivity(JapPhotoEditor.class, JapPhotoEditor.getStartIntentjap(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(photo)))).setup().get();
    }

    private View filterRow(int position) {
        // Wide enough for every filter to have a row.
        return TestSupport.row(activity.findViewById(R.id.recyclerViewjap), position, 4000, 300);
    }

    @Test
    public void listsRoundPreviewsAndATapAppliesTheFilter() throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerViewjap);
        // 22 filters in the list; the row at position 17 is expected to be sepia.
        assertEquals(22, list.getAdapter().getItemCount());
        View sepia = filterRow(17);
        assertEquals(activity.getString(R.string.filter_sepia), ((TextView) sepia.findViewById(R.id.filter_Namejap)).getText().toString());
        Bitmap preview = ((BitmapDrawable) ((ImageView) sepia.findViewById(R.id.filter_previewjap)).getDrawable()).getBitmap();
        // The corner pixel is transparent while the centre pixel is fully opaque (alpha 255),
        // which is how the preview is checked to be round.
        assertEquals(Color.TRANSPARENT, preview.getPixel(0, 0));
        assertEquals(255, Color.alpha(preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2)));

        sepia.performClick();
        // PhotoEditorView keeps its filter view in the private field mImageFilterView, and that
        // view keeps the applied filter in mCurrentEffect. Renaming either field in the library
        // breaks this test.
        Field filterViewField = PhotoEditorView.class.getDeclaredField("mImageFilterView");
        filterViewField.setAccessible(true);
        View filterView = (View) filterViewField.get(activity.findViewById(R.id.photoEditorViewjap));
        Field effect = filterView.getClass().getDeclaredField("mCurrentEffect");
        effect.setAccessible(true);
        // The tap must make the filter view visible and set SEPIA as its effect, although no
        // pixels are filtered in this test.
        assertEquals(View.VISIBLE, filterView.getVisibility());
        assertEquals(PhotoFilter.SEPIA, effect.get(filterView));
    }

    /** Saving goes through the library; a filter itself renders only with OpenGL, not here. */
    @Test
    public void savedPictureTakesThePhotosPlace() throws Exception {
        activity.findViewById(R.id.savecurrentjap).performClick();
        // The library writes the file on a background dispatcher, then reports on the main thread.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            // At most 50 waits of 100 ms each, about five seconds; the loop stops as soon as a
            // toast appears.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.filter_saved), ShadowToast.getTextOfLatestToast());
        // Back returns RESULT_OK with the list under "result", whose first entry is now the saved
        // file under FilterImages.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<String> result = shadowOf(activity).getResultIntent().getStringArrayListExtra("result");
        assertTrue(result.get(0).contains("/FilterImages/filter_"));
        assertTrue(new File(result.get(0)).isFile());
    }
}
